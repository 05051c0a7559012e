/*
 * How BufferedFlowable treats items its subscriber has not asked for yet. BUFFER keeps them all
 * (the store catalog prefetch of MultiStepMapper kind 0).
 */
package ndrive;

public enum BackpressureMode {
    BUFFER
}
