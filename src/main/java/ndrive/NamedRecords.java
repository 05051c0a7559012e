/*
 * The map's POI groups looked up by name (SwitchTask kind 9 asks the report scheduler's map view
 * for the "reports" group, with 254: the priority the app's other POI groups are made with,
 * PoiLayerImpl and ActionDispatcher kind 8). The group (a KeyValueStore, as the scheduler's own
 * KeyValueStore field holds) comes once the map is ready. Only that call.
 */
package ndrive;

public interface NamedRecords {
    Observable<KeyValueStore> findByName(String name, int flags);
}
