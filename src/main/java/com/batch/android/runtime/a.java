/*
 * Runtime state change: given the current state (e) it returns the state the runtime moves to.
 */
package com.batch.android.runtime;

public interface a {
    e a(e state);
}
