/*
 * The backdrop table's data-access object as BackdropInsertionAdapter reads its owner: the
 * converter for backdrop_overlay. Its query and write methods are not in the code (the database's
 * other DAOs are not written yet), so it stays abstract with only that member.
 */
package ndrive;

public abstract class BackdropDaoImpl extends OldStateDao {
    public final MapHelper converters = new MapHelper();
}
