/*
 * Stand-in for the Play Core library (not served by any registry here): an asynchronous Play Core
 * operation with a result of type ResultT (no member of it is called by the app).
 */
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
}
