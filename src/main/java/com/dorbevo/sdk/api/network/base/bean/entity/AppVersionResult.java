/*
 * Read-only holder of one version string, which is null while the field is unset.
 */
package com.dorbevo.sdk.api.network.base.bean.entity;

public class AppVersionResult {
    private String version;

    public String getVersion() {
        return version;
    }
}
