package ndrive;

/**
 * Callback with one method that receives a long time value on each tick.
 */
public interface FrameCallback {
    public void onTick(long time);
}
