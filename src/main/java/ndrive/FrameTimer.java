package ndrive;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

/**
 * Calculates frame timing.
 */
@TargetApi(16)
public final class FrameTimer {

  public final long refreshIntervalNanos;
  public final long thresholdNanos;
  public final boolean supported;
  public final ChoreographerFrameHandler mode;

  public long baseNanos;
  public long offsetNanos;

  public boolean started;
  public long lastVsyncNanos;
  public long maxDelayNanos;
  public long accumulatedNanos;
  public long lastFrameNanos;

  public FrameTimer(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService("window");
    double value;
    if (windowManager.getDefaultDisplay() != null) {
      value = windowManager.getDefaultDisplay().getRefreshRate();
    } else {
      value = -1.0;
    }
    supported = value != -1;
    if (supported) {
      mode = ChoreographerFrameHandler.INSTANCE;
      refreshIntervalNanos = (long) (1_000_000_000 / value);
      thresholdNanos = (refreshIntervalNanos * 80) / 100;
    } else {
      mode = null;
      refreshIntervalNanos = -1;
      thresholdNanos = -1;
    }
  }

  public final boolean isOutOfSync(long nanosFunction, long cachedRefreshRate) {
    long elapsed = nanosFunction - baseNanos;
    long delta = cachedRefreshRate - offsetNanos - elapsed;
    return Math.abs(delta) > 20_000_000L;
  }

}
