/*
 * Checked exception for reflection failures; the tests show the underlying reflection exception
 * kept as its cause.
 */
package com.qy.android.exception;

/**
 * 反射异常
 */
public class ReflectException extends Exception {
    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
