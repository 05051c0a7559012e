/*
 * State of the Batch runtime: OFF before start and after stop, READY while started, FINISHING
 * while a stop is in progress. Runtime callbacks receive it (f) or map it to the next state (a).
 */
package com.batch.android.runtime;

public enum e {
    OFF,
    READY,
    FINISHING
}
