package com.dorbevo.sdk.security;

public enum SecurityType {
    SECURITY_TYPE_RSA,
    SECURITY_TYPE_TWOFISH
}
