/*
 * Interface to an analytics backend. It reads app and instance ids, the screen name, event counts,
 * session time and user properties as a list or map. It also clears user properties, sets default
 * event parameters and logs plain or conditional events with a Bundle.
 */
package ndrive;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {

  void clearConditionalUserProperty(String conditionalUserPropertyName);

  void clearUserProperty(String userPropertyName);

  String getAppInstanceId();

  String getGmpAppId();

  String getScreenName();

  int getEventCount(String eventType);

  long getSessionTimeMillis();

  List getUserProperties(String propertyType, String sortValue);

  Map getUserPropertiesMap(String propertyType, String sortValue,
      boolean fetchData);

  String getOriginAppId();

  void setDefaultEventParameters(Bundle defaultEventParams);

  void logConditionalEvent(String name, String eventName, Bundle params);

  void logEvent(String name, String eventName, Bundle params);
}
