/*
 * String checks; isNotEmpty is true only for a non-null string of length one or more.
 */
package com.qy.android.util;

/**
 * 字符串工具
 */
public class StringUtil {
    public static boolean isNotEmpty(String value) {
        return null != value && value.length() > 0;
    }
}
