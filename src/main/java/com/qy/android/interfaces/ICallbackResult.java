/*
 * One-method callback that receives an operation's result of type R.
 */
package com.qy.android.interfaces;

/**
 * 结果回调
 */
public interface ICallbackResult<R> {
    void onResultCallback(R result);
}
