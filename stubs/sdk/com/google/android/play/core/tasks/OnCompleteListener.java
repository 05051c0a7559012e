/*
 * Stand-in for the Play Core library (not served by any registry here): told when a Play Core
 * Task has finished, whether it succeeded or failed.
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {

    void onComplete(Task<ResultT> task);
}
