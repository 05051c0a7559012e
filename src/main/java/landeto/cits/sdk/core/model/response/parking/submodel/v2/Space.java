/*
 * Space block of a v2 Parking, as Gson reads it from the parking info. The app reads none of its
 * values yet, so it declares no fields and Gson skips the block's content.
 */
package landeto.cits.sdk.core.model.response.parking.submodel.v2;

public final class Space {
    public Space() {
    }
}
