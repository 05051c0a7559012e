/*
 * Forwards tyre pressure messages to one registered listener. handleTyrePressureMessage turns the
 * incoming JSONObject back into text and parses it into a TyrePressure with
 * Gson.fromJson before passing it on. The listener must be set first: messages that
 * arrive while it is null are dropped without being parsed.
 */
package landeto.cits.sdk.core.manager;

import landeto.cits.sdk.core.interfaces.TyrePressureMeasurementListener;
import landeto.cits.sdk.core.model.response.TyrePressure;

import com.google.gson.Gson;

import org.json.JSONObject;

public final class CITSTyrePressureManager {

    private TyrePressureMeasurementListener tyrePressureMeasurementListener;

    public final void handleTyrePressureMessage(JSONObject jObj) {
        TyrePressureMeasurementListener localListener =  this.tyrePressureMeasurementListener;
        // Reading the field once into a local keeps the null check and the call on the same
        // listener, even if the setter runs in between.
        if (localListener != null) {
            String jStr = jObj.toString();
            TyrePressure response = new Gson().fromJson(jStr, TyrePressure.class);
            localListener.onMessageReceived(response);
        }
    }

    public final TyrePressureMeasurementListener getTyrePressureMeasurementListener() {
        return this.tyrePressureMeasurementListener;
    }

    public final void setTyrePressureMeasurementListener(TyrePressureMeasurementListener tyrePressureMeasurementListener) {
        this.tyrePressureMeasurementListener = tyrePressureMeasurementListener;
    }
}
