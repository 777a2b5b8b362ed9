/*
 * Runs tasks in the background on one shared thread pool.
 */
package com.qy.android.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程辅助类
 */
public class ThreadHelper {
    /**
     * A cached pool reuses idle threads and creates new ones on demand; its threads keep default
     * pool-N names.
     */
    protected static final ExecutorService s_executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        s_executor.execute(runnable);
    }
}
