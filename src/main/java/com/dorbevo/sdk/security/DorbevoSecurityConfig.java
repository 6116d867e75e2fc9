package com.dorbevo.sdk.security;

public abstract class DorbevoSecurityConfig {
}
