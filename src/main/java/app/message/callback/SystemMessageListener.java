package app.message.callback;

import androidx.annotation.NonNull;

import com.dj.victure.message.bean.HandleMessageType;
import com.dj.victure.message.bean.SystemMessage;

import java.util.List;

/**
 * 系统消息监听器
 */
public interface SystemMessageListener {
    /**
     * 系统消息数量更新回调
     */
    void onSystemMessageCount(String status, int total);

    /**
     * 系统消息列表更新回调
     */
    void onSystemMessagesLoaded(@NonNull List<SystemMessage> messages);

    /**
     * 消息处理类型变化回调
     */
    void onHandleTypeChanged(HandleMessageType handleMessageType);

    /**
     * 系统消息删除回调
     */
    void onSystemMessageDeleted(String messageId);
}
