package com.velvovan.idphotobeautyedition.app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on one shared pool. Callers post back to the main looper
 * themselves before touching views.
 */
public class AsyncExecutor {
    private static final AsyncExecutor INSTANCE = new AsyncExecutor();

    /**
     * A cached pool starts a new thread whenever no idle thread exists, so the number of tasks
     * running at once has no bound.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private AsyncExecutor() {
    }

    public static AsyncExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Tasks may run in parallel and in no set order.
     */
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
