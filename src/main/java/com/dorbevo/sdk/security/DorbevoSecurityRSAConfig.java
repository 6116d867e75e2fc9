package com.dorbevo.sdk.security;

public class DorbevoSecurityRSAConfig extends DorbevoSecurityConfig {
    private final String keyPath;

    public DorbevoSecurityRSAConfig(String keyPath) {
        this.keyPath = keyPath;
    }

    public String getKeyPath() {
        return keyPath;
    }
}
