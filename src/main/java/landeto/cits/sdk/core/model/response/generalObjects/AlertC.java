/*
 * The what.alertC block of an event: its RDS-TMC (ALERT-C) location, given by location code,
 * direction and extent. Missing keys give -1 for the code and 0 for the others.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public class AlertC {
    public int locationCode;
    public int direction;
    public int extent;

    public AlertC(JSONObject alertC) {
        this.locationCode = alertC.optInt("locationCode", -1);
        this.direction = alertC.optInt("direction");
        this.extent = alertC.optInt("extent");
    }
}
