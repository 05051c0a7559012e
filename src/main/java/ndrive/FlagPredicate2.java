/*
 * Matches a FavoritePlace whose fromSearch flag equals the boolean given at construction; any
 * other item type fails the cast.
 */
package ndrive;

public final class FlagPredicate2 implements ItemPredicate {
    public final boolean flag;

    public FlagPredicate2(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean test(Object item) {
        if (((FavoritePlace) item).fromSearch == this.flag) {
            return true;
        }

        return false;
    }
}
