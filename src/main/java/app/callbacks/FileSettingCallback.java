/*
 * Callback that receives a FileSettingConfigureParam once a file setting has been configured.
 */
package app.callbacks;

import com.dj.victure.bean.FileSettingConfigureParam;

public interface FileSettingCallback {
    void onSettingConfigured(FileSettingConfigureParam param);
}
