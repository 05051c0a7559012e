/*
 * The footpaths table's data-access contract, as DocFootpathInsertAdapter (kinds other than 0)
 * reads its owner: the converters for backdrop_overlay and localized. Its implementation is not
 * in the code (the database's other DAOs are not written yet), so only those two members.
 */
package ndrive;

public abstract class FootpathDao extends OldStateDao {
    public final MapHelper stateConverter = new MapHelper();
    public final AppUtils localizationConverter = new AppUtils();
}
