package app.media.save;

import com.dj.victure.smart.media.bean.BaseMediaBean;

/**
 * 媒体保存监听器
 */
public interface MediaSaveListener {
    /**
     * 媒体保存成功
     */
    void onMediaSaved(String previewPath, String md5, BaseMediaBean.TYPE type);
    
    /**
     * 媒体保存失败
     */
    void onMediaFailed(String previewPath, String md5, BaseMediaBean.TYPE type);
    
    /**
     * 媒体保存进度更新
     */
    void onMediaProgress(String previewPath, String md5, BaseMediaBean.TYPE type, boolean start_download);
    
    /**
     * 媒体另存完成
     */
    void onMediaSavedAs(String previewPath, String md5, BaseMediaBean.TYPE type, String path);

    /**
     * 媒体类型变化
     */
    void onMediaTypeChanged(BaseMediaBean.TYPE newType);
}
