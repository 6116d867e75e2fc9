package app.media.callback;

import com.dj.victure.smart.media.bean.BaseCameraMediaBean;

/**
 * 相机媒体文件监听器
 */
public interface CameraMediaListener {
    /**
     * 当媒体文件变化时调用
     */
    void onCameraMediaChanged(BaseCameraMediaBean file);
    
    /**
     * 当需要刷新时调用
     */
    void onRefresh();
}
