/*
 * Builds the JSON registration message for a device and vehicle. generateRegistration assembles
 * the top-level object and delegates to deviceInfo and vehicleInfo, which in turn calls
 * vehicleMetadata. Missing vehicle or device info falls back to fixed test values rather than
 * failing. Any exception raised while building, including JSONException, is rethrown unchanged and
 * undeclared through sneakyThrow.
 */
package landeto.cits.sdk.core.model.request;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDeviceRegister {

  private final JSONObject deviceInfo(DeviceInfo deviceInfo) throws JSONException {
  String deviceId;
    JSONObject regObj = new JSONObject();
    // With no device info, a fixed Android/testDevice pair is sent and no deviceID key is written.
    if (deviceInfo == null) {
      regObj.put("deviceOS", "Android");
      regObj.put("deviceType", "testDevice");
      return regObj;
    } else {
      regObj.put("deviceOS", deviceInfo.getDeviceOS());
      regObj.put("deviceType", deviceInfo.getDeviceType());
      // deviceID is optional: the key is omitted, rather than written, when the device has no id.
      if ((deviceId = deviceInfo.getDeviceId()) == null) {
        return regObj;
      } else {
        regObj.put("deviceID", deviceId);
        return regObj;
      }
    }
  }

  private final JSONObject vehicleInfo(
      VehicleInfo vehicleInfo, VehicleMetaData vehicleMetaData, String fleetClientId)
      throws JSONException {

      JSONObject regObj = new JSONObject();
      // A null vehicleInfo yields fixed placeholder weight and dimensions and an empty subtype,
      // instead of leaving the fields out.
      if (vehicleInfo == null) {
        regObj.put("vehicleType", "Car");
        regObj.put("vehicleSubType", "");
        regObj.put("vehicleWeight", 1234);
        regObj.put("vehicleWidth", 2);
        regObj.put("vehicleLength", 2.11);
        regObj.put("vehicleHeight", 1.55);
      } else {
        regObj.put("vehicleType", vehicleInfo.getVehicleType());
        regObj.put("vehicleSubType", vehicleInfo.getVehicleSubType());
        regObj.put("vehicleWeight", vehicleInfo.getVehicleWeight());
        regObj.put("vehicleWidth", vehicleInfo.getVehicleWidth());
        regObj.put("vehicleLength", vehicleInfo.getVehicleLength());
        regObj.put("vehicleHeight", vehicleInfo.getVehicleHeight());
      }

      // The vehicleMetadata key is always present. Without metadata it holds an empty object, and
      // fleetClientId then goes unused.
      regObj.put("vehicleMetadata",
          vehicleMetaData != null ? this.vehicleMetadata(vehicleMetaData, fleetClientId)
              : new JSONObject());
      return regObj;
    }

  private final JSONObject vehicleMetadata(VehicleMetaData vehicleMetaData, String fleetClientId) throws JSONException {

      JSONObject regObj = new JSONObject();
      JSONObject adrObj = new JSONObject();
      // logistics.adr is always built, so the nested structure exists whatever the metadata holds.
      adrObj.put("hazardIdentificationNumber", vehicleMetaData.getHazardIdentificationNumber());
      adrObj.put("unNumber", vehicleMetaData.getUnNumber());
      JSONObject logsObj = new JSONObject();
      logsObj.put("adr", adrObj);
      regObj.put("logistics", logsObj);
      regObj.put("axlesCount", vehicleMetaData.getAxlesCount());
      regObj.put("euroClass", vehicleMetaData.getEuroClass());
      // Optional flags are written only when non-null, so unset options appear as absent keys.
      if (vehicleMetaData.getSirenActivated() != null) {
        regObj.put("sirenActivated", vehicleMetaData.getSirenActivated());
      }

      if (vehicleMetaData.getLightBarActivated() != null) {
        regObj.put("lightBarActivated", vehicleMetaData.getLightBarActivated());
      }

      if (vehicleMetaData.getShareTripInformation() != null) {
        regObj.put("shareTripInformation", vehicleMetaData.getShareTripInformation());
      }

      // Fleet trip logging needs both the flag and a fleet client id. If either is missing,
      // neither Fleet_ key is written.
      if (vehicleMetaData.getFleetTripLogging() != null && fleetClientId != null) {
        regObj.put("Fleet_Triplogging", vehicleMetaData.getFleetTripLogging().booleanValue());
        regObj.put("Fleet_ClientID", fleetClientId);
      }

      if (vehicleMetaData.getServiceVehicleIsActive() != null) {
        regObj.put("serviceVehicleIsActive", vehicleMetaData.getServiceVehicleIsActive());
      }

      if (vehicleMetaData.getLineNumber() != null) {
        regObj.put("lineNumber", vehicleMetaData.getLineNumber());
      }

      if (vehicleMetaData.getBusNumber() != null) {
        regObj.put("busNumber", vehicleMetaData.getBusNumber());
      }

      if (vehicleMetaData.getAgencyID() != null) {
        regObj.put("agencyID", vehicleMetaData.getAgencyID());
      }

      return regObj;
    }

  public final JSONObject generateRegistration(String type, VehicleInfo vehicleInfo,
      VehicleMetaData vehicleMetaData, DeviceInfo deviceInfo, ClientInfo clientInfo, String userID,
      String fleetClientId, String sessionId, boolean isPriority, String clientId, String clientSecret) {
      try {

        // The type, sessionID and isPriority keys are always written; the vehicleInfo and
        // deviceInfo objects come from the helpers above.
        JSONObject reg = new JSONObject();
        reg.put("type", type);
        reg.put("vehicleInfo",
            this.vehicleInfo(vehicleInfo, vehicleMetaData, fleetClientId));
        reg.put("deviceInfo", this.deviceInfo(deviceInfo));
        // clientInfo must not be null, since toJSONObject is called unconditionally. The userID,
        // clientId and clientSecret keys appear only when their values are non-null.
        reg.put("clientType", clientInfo.toJSONObject());
        reg.put("sessionID", sessionId);
        reg.put("isPriority", isPriority);
        if (userID != null) {
          reg.put("userID", userID);
        }

        if (clientId != null) {
          reg.put("clientId", clientId);
        }
        if (clientSecret != null) {
          reg.put("clientSecret", clientSecret);
        }
        return reg;

      } catch (Throwable e) {
        // sneakyThrow always throws, so its return value is never used; the throw keyword only
        // gives this branch a terminating statement.
        throw sneakyThrow(e);
      }
    }

  // Rethrows the original exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked and erased at runtime, so the original Throwable
    // propagates as-is, whether checked or not.
    throw (T) thrown;
  }
}
