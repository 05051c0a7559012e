/*
 * Parses the JSON envelope shared by all CITS event types. Subclasses pass the whole result object
 * to this constructor, which reads the required type string and then fills optional sections from
 * info, what, where, when, trace and metadata. Each subclass then reads its own fields from the
 * same object. Absent sections leave their fields null, except metadata, which always gets an
 * instance.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import android.util.Log;

import com.cocoahero.android.geojson.GeoJSONObject;

import java.util.ArrayList;
import java.util.List;

import com.cocoahero.android.geojson.GeoJSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parent class for all the possible CITS objects
 */

public abstract class BaseEvent {
    private static final String TAG = BaseEvent.class.getSimpleName();

    public GeoJSONObject geoJSON;
    public double heading;
    public When when;
    private Trace trace;
    public Metadata metadata;
    public List<FreeTextWhere> freeTextsWhere;
    public List<FreeTextWhat> freeTextsWhat;
    public SourceVehicle sourceVehicleWhat;
    public Info info;
    public AlertC alertC;
    public TrafficProperties trafficProperties;
    public String type;

    public BaseEvent(){}

    /**
     * Only type is required here. When what or where is present it must be a JSON object, because
     * getJSONObject throws otherwise; each nested value used is parsed by its own class.
     */
    public BaseEvent(JSONObject result) throws JSONException{

        this.type =  result.getString("type");
        // An explicit JSON null for info is skipped and leaves info null, so subclasses must
        // null-check info, as TLCPriority does before rewriting the event ID.
        if(result.has("info") && !result.isNull("info")) {
            JSONObject infoJSON = result.getJSONObject("info");
            this.info = new Info(infoJSON);
        }

        if(result.has("what")) {
            JSONObject whatJSON = result.getJSONObject("what");
            if (whatJSON.has("alertC") && !whatJSON.isNull("alertC")) {
                JSONObject alertCJSON = whatJSON.getJSONObject("alertC");
                this.alertC = new AlertC(alertCJSON);
            }
        }

        if(result.has("what")) {
            JSONObject whatJSON = result.getJSONObject("what");
            if (whatJSON.has("trafficProperties") && !whatJSON.isNull("trafficProperties")) {
                JSONObject trafficJSON = whatJSON.getJSONObject("trafficProperties");
                this.trafficProperties = new TrafficProperties(trafficJSON);
            }
        }

        if(result.has("what")){
            if (result.getJSONObject("what").has("freeText")) {
                this.freeTextsWhat = getFreeTextWhat((result.getJSONObject("what").getJSONArray("freeText")));
            }
            if (result.getJSONObject("what").has("sourceVehicle")) {
                this.sourceVehicleWhat = SourceVehicle.Companion.getServiceVehicleWhat(result.getJSONObject("what").getJSONObject("sourceVehicle"));
            }
        }


        if(result.has("where")){
            if (result.getJSONObject("where").has("geojson")) {
                this.geoJSON = GeoJSON.parse(result.getJSONObject("where").getJSONObject("geojson"));
            }

            if (result.getJSONObject("where").has("freeText")) {
                this.freeTextsWhere = getFreeTextWhere((result.getJSONObject("where").getJSONArray("freeText")));
            }

            // heading stays 0.0 when where has no heading key.
            if (result.getJSONObject("where").has("heading")) {
                this.heading = result.getJSONObject("where").getDouble("heading");
            }
        }

        if(result.has("when")){
            this.when = new When(result.getJSONObject("when"));
        }

        if(result.has("trace")){
            this.trace = new Trace(result.getJSONObject("trace"));
        }

        // A default Metadata is created when the key is absent, so metadata is never null after
        // this constructor; TrafficLight.toString prints it.
        if(result.has("metadata")){
            this.metadata = new Metadata(result.getJSONObject("metadata"));
        }
        else {
            this.metadata = new Metadata();
        }
    }


    /**
     * Internal use to get the freetexts as an array
     * @param array to format
     * @return formated array
     */
    private ArrayList<FreeTextWhat> getFreeTextWhat(JSONArray array) {
        // Builds one FreeTextWhat per array element, in order. If any element fails with
        // JSONException, the error is logged and the whole result becomes null rather than a
        // partial list, so freeTextsWhat may be null even when the key exists.
        ArrayList<FreeTextWhat> freeTexts = new ArrayList<>();
        int arrayLength = array.length();

        for(int index = 0; index < arrayLength; index++) {
            try {
                JSONObject jsonObject = (JSONObject) array.get(index);
                freeTexts.add(new FreeTextWhat(jsonObject));
            } catch (JSONException e) {
                Log.e(TAG,"Error", e);
                return null;
            }

        }
        return freeTexts;

    }

    /**
     * Follows the same rule as getFreeTextWhat for the where section: an empty array gives an
     * empty list, and a JSONException on any element logs and returns null.
     */
    private ArrayList<FreeTextWhere> getFreeTextWhere(JSONArray array) {
        ArrayList<FreeTextWhere> freeTexts = new ArrayList<>();
        int arrayLength = array.length();
        for(int index = 0; index < arrayLength; index++) {
            try {
                JSONObject jsonObject = (JSONObject) array.get(index);
                freeTexts.add(new FreeTextWhere(jsonObject));
            } catch (JSONException e) {
                Log.e(TAG,"Error",e);
                return null;
            }

        }
        return freeTexts;

    }
}
