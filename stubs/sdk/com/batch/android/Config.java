/*
 * Stand-in for the Batch push SDK class com.batch.android.Config, not served here; push is off in
 * this app. Only the constructor BatchPushModule calls, with the Batch API key; nothing reads it.
 */
package com.batch.android;

public final class Config {

    public Config(String apiKey) {
    }
}
