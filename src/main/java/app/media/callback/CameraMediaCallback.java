package app.media.callback;

import com.dj.victure.smart.media.bean.BaseCameraMediaBean;

/**
 * 相机媒体文件回调
 */
public interface CameraMediaCallback {
    /**
     * 当收到相机媒体文件时调用
     */
    void onCameraMedia(BaseCameraMediaBean file);
}
