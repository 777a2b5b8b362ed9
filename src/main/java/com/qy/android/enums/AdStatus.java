/*
 * Life stages an ad entity moves through, from loaded to destroyed.
 */
package com.qy.android.enums;

/**
 * 广告状态
 */
public enum AdStatus {
    loaded,
    timeout,
    showing,
    destroyed
}
