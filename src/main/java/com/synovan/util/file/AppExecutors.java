/*
 * Supplies a background executor to callers. getExecutor returns a single-thread executor, so
 * submitted tasks run one at a time, in the order submitted, on the same background thread.
 */
package com.synovan.util.file;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor executor;

    //constructor
    public AppExecutors() {
        this(
                Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    // only the single-thread executor is kept
    private AppExecutors(Executor diskIO, Executor networkIO,
                         Executor mainThread) {
        this.executor = diskIO;
    }

    public Executor getExecutor() {
        return executor;
    }

    /**
     * Runs each command on the main thread by posting it to a Handler bound to the main looper.
     */
    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
