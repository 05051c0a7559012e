/*
 * Lets callers read, update and delete POIs by ID. updatePois reports success as a Boolean, and
 * the store also receives events as an EventListener.
 */
package ndrive

interface PoiStore : EventListener {

    /**
     * Obtiene información del POI.
     * @param poiId ID del POI.
     */
    fun getPoi(poiId: String): TrailHandle

    /**
     * Actualiza la información del POI.
     * @param poiId ID del POI.
     */
    fun updatePois(poiId: String, category: List<GeoPoint>): Boolean

    /**
     * Elimina el POI.
     * @param poiId ID del POI.
     */
    fun deletePoi(poiId: String)
}
