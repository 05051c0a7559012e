/*
 * Bound service that hands clients a RouteFinderBinder wrapping itself. It keeps a single-threaded
 * dispatcher, so submitted work runs one task at a time, in order. Each binding gets a fresh job
 * in activeJob: onBind creates it, and onUnbind cancels the current one and creates a replacement.
 */
package com.sysator.mi9.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import ndrive.AppDefaults;
import ndrive.MainDispatcher;
import ndrive.RouteFinderBinder;
import ndrive.RouteFinderCallbacks;
import ndrive.ViewUtils;

public final class RouteFinderService extends Service implements RouteFinderCallbacks {
    public final RouteFinderBinder binder;
    public final ExecutorCoroutineDispatcher dispatcher;
    /**
     * Volatile, so a job swapped in by onBind or onUnbind is seen by other threads that read the
     * field.
     */
    public volatile CompletableJob activeJob;

    public RouteFinderService() {
        AppDefaults defaults = AppDefaults.INSTANCE;
        Objects.requireNonNull(AppDefaults.defaultStyle);
        // One worker thread backs the dispatcher, so tasks never run concurrently.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        this.dispatcher = ExecutorsKt.from(executor);
        this.binder = new RouteFinderBinder(this);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
        // Throws a NullPointerException if MainDispatcher.context is unset before unbinding goes
        // on.
        Objects.requireNonNull(MainDispatcher.context);
        // Read into a local once, so the null check and cancel act on the same job even if the
        // field is swapped meanwhile.
        Job job = this.activeJob;
        if (job != null) {
            job.cancel(null);
        }
        // start over with a fresh job for the next binding
        this.activeJob = ViewUtils.createCoroutineScope();
        return super.onUnbind(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        this.activeJob = ViewUtils.createCoroutineScope();
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        this.dispatcher.close();
        super.onDestroy();
    }
}
