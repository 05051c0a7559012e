/*
 * Callback run with the current runtime state (e); it only reads the state and returns nothing.
 */
package com.batch.android.runtime;

public interface f {
    void a(e state);
}
