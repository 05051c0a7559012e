/*
 * FavoriteTypes.favoriteTypeName under the name a history entry is read back with (OfferMapper).
 */
package ndrive;

public final class FavoriteTypeNames {
    public static String nameOf(int type) {
        return FavoriteTypes.favoriteTypeName(type);
    }
}
