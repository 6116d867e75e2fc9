package app.message.callback;

import androidx.annotation.NonNull;

import com.dorbevo.common.bean.DataEffect;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceMessage;

import java.util.List;

/**
 * 设备消息监听器
 */
public interface DeviceMessageListener {
    /**
     * 设备消息更新回调
     */
    void onMessageUpdated(String deviceId, boolean hasMore, int messageCount, boolean isFirstLoad, int state);

    /**
     * 推送消息处理回调
     */
    void onPushReceived(int stateType, String optionType, String messageId, boolean messageMd5);

    /**
     * 单个消息处理回调
     */
    void onAlarmReceived(String state, String optionType);

    /**
     * 消息列表加载回调
     */
    void onMessagesLoaded(String deviceId, @NonNull List<DeviceMessage> messages, boolean hasMore);

    /**
     * 消息同步完成回调
     */
    void onMessageSynced(String messageId, String deviceId);

    /**
     * 消息效果应用回调
     */
    void onEffectApplied(String deviceId, String result, DataEffect effect);
}
