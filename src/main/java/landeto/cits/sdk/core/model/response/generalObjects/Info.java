/*
 * Holds the general information block of an event and fills it from JSON. Scalar fields fall back
 * to fixed defaults when their keys are missing. The list fields and dates stay null unless their
 * keys hold usable values. TLCPriority later overwrites the event ID through setEventID.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the general information of a traffic event.
 */
@SuppressWarnings({"PrivatePropertyName", "unused"})

public final class Info {

	// These initializers hold the same fallbacks the JSON constructor applies, so a missing key
	// gives the same value either way.
	private String eventID = "";

	private String confirmed = "no";

	private String source = "";

	private boolean isDeleted;

	private boolean isBlackListed;

	private ArrayList<String> countries;

	private ArrayList<RelatedEvent> relatedTo;

	private Dates dates;

	private String sourceID = "";

	// -1 marks a missing version; the constructor uses the same fallback through optInt.
	private int version = -1;

	private String author;

	public final String getAuthor() {
		return this.author;
	}

	public final String getConfirmed() {
		return this.confirmed;
	}

	public final ArrayList<String> getCountries() {
		return this.countries;
	}

	public final Dates getDates() {
		return this.dates;
	}

	public final String getEventID() {
		return this.eventID;
	}

	public final ArrayList<RelatedEvent> getRelatedTo() {
		return this.relatedTo;
	}

	public final String getSource() {
		return this.source;
	}

	public final String getSourceID() {
		return this.sourceID;
	}

	public final int getVersion() {
		return this.version;
	}

	public final boolean isBlackListed() {
		return this.isBlackListed;
	}

	public final boolean isDeleted() {
		return this.isDeleted;
	}

	public final void setAuthor(String author) {
		this.author = author;
	}

	public final void setBlackListed(boolean isBlackListed) {
		this.isBlackListed = isBlackListed;
	}

	public final void setConfirmed(final String confirmed) {
		this.confirmed = confirmed;
	}

    public final void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }

	public final void setDates(final Dates dates) {
		this.dates = dates;
	}

	public final void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public final void setEventID(final String eventID) {
		this.eventID = eventID;
	}

	public final void setRelatedTo(final ArrayList<RelatedEvent> relatedTo) {
		this.relatedTo = relatedTo;
	}

	public final void setSource(String source) {
		this.source = source;
	}

	public final void setSourceID(String sourceID) {
		this.sourceID = sourceID;
	}

	public final void setVersion(int version) {
		this.version = version;
	}

    public Info(JSONObject info) throws JSONException {


        // optString yields an empty string, not null, when author is absent.
        this.author = info.optString("author");

        // countries stays null when the key is absent or its value is not an array. An empty array
        // gives an empty list, which differs from null.
        if (info.has("countries")) {
            JSONArray jsonCountries = info.optJSONArray("countries");
            if (jsonCountries != null) {
                ArrayList<String> countries = new ArrayList<String>();
                for (int j = 0, countriesLength = jsonCountries.length(); j < countriesLength; j++) {
                    countries.add(jsonCountries.getString(j));
                }
                this.countries = countries;
            } else {
                this.countries = null;
            }
        }
        // The same rule holds for relatedTo, except that each element must be a JSON object;
        // otherwise getJSONObject throws and the whole Info fails.
        if(info.has("relatedTo")) {
            JSONArray jsonRelatedTo = info.optJSONArray("relatedTo");

            if (jsonRelatedTo != null) {
                ArrayList<RelatedEvent> relatedTo = new ArrayList<RelatedEvent>();
                for (int j = 0, relatedToLength = jsonRelatedTo.length(); j < relatedToLength; j++) {
                    relatedTo.add(new RelatedEvent(jsonRelatedTo.getJSONObject(j)));
                }
                this.relatedTo = relatedTo;
            } else {
                this.relatedTo = null;
            }
        }

        // When dates is present it must be an object; otherwise JSONException propagates to the
        // event constructor.
        if(info.has("dates")) {
            this.dates = new Dates(info.getJSONObject("dates"));
        }

        this.eventID = info.optString("eventID");
        // optInt coerces numeric text, so {"version":"3"} gives 3, while {"version":"x"} falls
        // back to -1.
        this.confirmed = info.optString("confirmed", "no");
        this.source = info.optString("source");
        this.sourceID = info.optString("sourceID");
        this.version = info.optInt("version", -1);
        // The flags stay false when absent; optBoolean returns false for values it cannot read as
        // a boolean.
        if(info.has("isDeleted")) {
            this.isDeleted = info.optBoolean("isDeleted");
        }
        if(info.has("isBlackListed")) {
            this.isBlackListed = info.optBoolean("isBlackListed");
        }

    }
}
