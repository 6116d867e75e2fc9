/*
 * Callback that receives add, update, save and remove requests for the preset point at a list
 * position, with its PresetPointConfigure except on removal.
 */
package app.callbacks;

import com.dorbevo.sdk.api.network.base.bean.entity.PresetPointConfigure;

public interface PresetPointCallback {
    void addPresetPoint(int position, PresetPointConfigure configure);

    void updatePresetPoint(int position, PresetPointConfigure configure);

    void savePresetPoint(int position, PresetPointConfigure configure);

    void removePresetPoint(int position);
}
