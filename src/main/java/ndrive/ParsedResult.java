/*
 * What DeepLinkResolver read out of an intent: the kind of action, and whichever of a search
 * query, a location, a place key or a store offer id the intent carried. The second pass of the
 * resolver fills payload with the place or address found for the location or key.
 */
package ndrive;

public final class ParsedResult {
    public NavAction.Kind kind;
    public GeoPoint3 location;
    public Object payload;
    public String key;
    public String query;
    public String offerId;
    /** Id of the place the parsed link points at (MultiPurposeHandler kind 5 matches search points by it). */
    public String targetId;

    public ParsedResult() {
    }

    public ParsedResult(NavAction.Kind kind) {
        this.kind = kind;
    }

    public ParsedResult(NavAction.Kind kind, String offerId) {
        this.kind = kind;
        this.offerId = offerId;
    }

    public ParsedResult(String query) {
        this.query = query;
    }

    /** Latitude first, as the intents give it; the location stores longitude first. */
    public ParsedResult(float latitude, float longitude) {
        this.location = new GeoPoint3(longitude, latitude);
    }
}
