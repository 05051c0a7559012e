/*
 * Location helpers.
 */
package landeto.cits.sdk.core.extensions

import android.location.Location
import com.cocoahero.android.geojson.Feature
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.LineString
import com.cocoahero.android.geojson.Position
import org.json.JSONObject

/**
 * The locations, in order, as a GeoJSON feature collection holding one LineString feature (the
 * path through them).
 */
fun List<Location>.toFeatureCollection(): JSONObject {
    val path = LineString()
    for (location in this) {
        path.addPosition(Position(location))
    }
    val collection = FeatureCollection()
    collection.addFeature(Feature(path))
    return collection.toJSON()
}
