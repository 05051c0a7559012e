/*
 * Stand-in for the Batch push SDK base class com.batch.android.BatchNotificationInterceptor, not
 * served here; push is off in this app. It is only the type that Batch.Push.setNotificationInterceptor
 * takes; with no notifications shown by Batch, nothing calls an interceptor.
 */
package com.batch.android;

public abstract class BatchNotificationInterceptor {
}
