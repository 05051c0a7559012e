/*
 * Checks what location updates need and logs the device's configuration. getPermissionErrors
 * gathers every problem found into one list: the fine location permission, the GPS provider and
 * its enabled state, and, when push is configured, the push client's permissions and Play services
 * availability. logDeviceState reads SDK, feature, accuracy, push, sensor, network and proxy
 * details, each gated on the logger's minimum level, and stops before the network part when
 * ACCESS_NETWORK_STATE is not granted.
 */
package ndrive;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/** A class that checks the Device Status */
public final class DeviceStatusChecker {

  public final Context context;
  public final LocationConfig config;

  public DeviceStatusChecker(Context context, LocationConfig location) {
    this.context = context;
    this.config = location;
  }

  /**
   * Checks the permissions, hardware and services needed for location updates.
   *
   * @return the problems found, or an empty list if there are none
   */
  public final List<LocationUpdate> getPermissionErrors(PushCallback push) {
    LocationUpdate locationUpdatePermissionStatus = LocationUpdate.MissingPermission;
    List<LocationUpdate> errors = new ArrayList<>();
    final Logger3 logger = Logger3.DEFAULT;

    // Check location permissions
    if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      logger.info("c", "Location permission not granted");
      errors.add(locationUpdatePermissionStatus);
    }

    // Check if location service providers are enabled
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Provider checks run only when the LocationManager exists and fine location is granted. Both
    // UnsupportedHardware and LocationServiceDisabled can be added for the same device.
    if (locationManager != null && !errors.contains(locationUpdatePermissionStatus)) {
      if (locationManager.getProvider(
          LocationManager.GPS_PROVIDER) == null) {
        logger.info("c", "No GPS hardware available");
        errors.add(LocationUpdate.UnsupportedHardware);
      }

      if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        logger.info("c", "Location service is disabled.");
        errors.add(LocationUpdate.LocationServiceDisabled);
      }
    }

    // Check push permissions and Play services
    if (this.config.pushConfig != null && push != null) {
      PushClient client = (PushClient) push;
      List<LocationUpdate> pushErrors = new LinkedList<>();
      if (client.context.checkCallingOrSelfPermission(Manifest.permission.INTERNET)
          != PackageManager.PERMISSION_GRANTED) {
        logger.info(client.tag, "Location permission has not been granted.");
        // Each missing push permission adds another MissingPermission, so the returned list can
        // hold that value up to three times. Callers that count entries see these duplicates.
        pushErrors.add(locationUpdatePermissionStatus);
      }
      if (client.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
          != PackageManager.PERMISSION_GRANTED) {
        logger.info(client.tag, "Network state permission has not been granted.");
        pushErrors.add(locationUpdatePermissionStatus);
      }
      // Any nonzero availability result counts as Play services being unavailable.
      if (PlayServicesChecker.instance.availabilityOf(client.context) != 0) {
        logger.info(client.tag, "Play services not available or up to date.");
        pushErrors.add(LocationUpdate.PlayServicesNotAvailable);
      }
      // Push problems always follow the location problems, so the list order is permission,
      // hardware, service, then push.
      errors.addAll(pushErrors);
    }

    return errors;
  }


  public final void logDeviceState() {
    final Logger3 logger = Logger3.DEFAULT;

    // Every detail below is read only when the logger's minLevel is at most 4.
    if (logger.level <= 4) {
      SdkInfo.CURRENT.toString();
    }

    final LocationConfig locationLayerOptions = this.config;
    LocationMode mode = locationLayerOptions.mode;

    if (logger.level <= 4) {
      Arrays.toString(FeatureList.VALUES);
    }


    int accuracy = this.config.accuracy;
    // An accuracy of 0 skips the level name lookup.
    if (accuracy != 0) {
      if (logger.level <= 4) {
        EnumLookup.getLevelName(accuracy);
      }
    }

    PushConfig pushConfig = this.config.pushConfig;
    if (pushConfig != null && logger.level <= 4)
      (pushConfig).toString();

    SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    List<Sensor> sensors = new ArrayList<>();

    // Only accelerometer and gyroscope sensors are gathered. A missing SensorManager leaves the
    // list empty.
    if (sensorManager != null) {
      sensors.addAll(sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER));
      sensors.addAll(sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE));
    }

    if (!sensors.isEmpty()) {
      for (Sensor sensor : sensors) {
        if (sensor != null) {
          if (Logger3.DEFAULT.level <= 4) {
            sensor.toString();
          }
        }
      }
    }

    // Without ACCESS_NETWORK_STATE the method returns early, because the connectivity queries
    // below need that permission.
    if (this.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            != PackageManager.PERMISSION_GRANTED) {
      return;
    }

    // Check if proxy is specified
    ConnectivityManager connMgr = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connMgr != null && connMgr.getActiveNetworkInfo() != null) {
      if (Logger3.DEFAULT.level <= 4) {
        connMgr.getActiveNetworkInfo().getTypeName();
      }

      // The default proxy is read only when there is an active network.
      ProxyInfo proxyInfo = connMgr.getDefaultProxy();

      if (proxyInfo != null) {
        if (logger.level <= 4)
          proxyInfo.toString();
      }
    }
  }

}
