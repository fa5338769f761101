/*
 * Keeps one pending finish task on a single-thread scheduler. The constructor starts the
 * countdown, each onActivity call replaces the pending task with a fresh 300-second one, and
 * shutdown cancels it and stops the executor.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the activity once no activity has been reported for five minutes.
 */
public final class ActivityTimeout {

    private final Activity activity;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> timeoutTask;

    public ActivityTimeout(Activity activity) {
        this.executor = Executors.newSingleThreadScheduledExecutor(new TimeoutThreadFactory());
        this.timeoutTask = null;

        this.activity = activity;
        // Starts the countdown at construction, so the activity still finishes even if onActivity
        // is never called.
        onActivity();
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    public void onActivity() {
        cancelTimeout();
        timeoutTask = executor.schedule(new FinishActivityTask(activity), 5 * 60L, TimeUnit.SECONDS);
    }

    public void shutdown() {
        cancelTimeout();
        // Once this has run, a later onActivity call makes schedule throw
        // RejectedExecutionException.
        executor.shutdown();
    }

}
