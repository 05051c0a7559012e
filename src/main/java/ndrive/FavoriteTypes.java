/*
 * The stored names of the favourite-type codes a place carries (GeoPoint2.favoriteType: 1 none,
 * 2 an ordinary favourite, 3 home, 4 work). The history store writes them under "favorite_type",
 * and reading a history entry back matches the stored text against the same names.
 */
package ndrive;

public final class FavoriteTypes {
    public static String favoriteTypeName(int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "FAVORITE";
            case 3:
                return "HOME";
            case 4:
                return "WORK";
            default:
                throw null;
        }
    }
}
