package com.dorbevo.sdk.security;

public class DorbevoSecurityTwofishConfig extends DorbevoSecurityConfig {
    private final String key;

    public DorbevoSecurityTwofishConfig(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
