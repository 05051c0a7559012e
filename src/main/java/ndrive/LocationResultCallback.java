package ndrive;

import com.google.android.gms.location.LocationResult;

public final class LocationResultCallback implements ResultDispatcher.Callback {

  public final LocationResult result;

  public LocationResultCallback(LocationResult result) {
    this.result = result;
  }

  @Override
  public final void deliver(Object listener) {
    ((LocationListener) listener).onLocationResult(result);
  }

  @Override
  public final void onFinished() {
    // Do nothing.
  }
}
