/*
 * Checked exception that carries only a code, in a message such as "retry 3".
 */
package com.dorbevo.sdk.bean;

public class RetryException extends Exception {
    public RetryException(int code) {
        super("retry " + code);
    }
}
