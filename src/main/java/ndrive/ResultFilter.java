/*
 * Consumers of the map screens chosen by kind. Kind 6 (MapLockPresenter): turns the map
 * controller's following of the position on or off (Accessors.IS_ON's result).
 */
package ndrive;

@SuppressWarnings("rawtypes")
public final class ResultFilter implements Consumer {
    public final Object target;
    public final int kind;

    public ResultFilter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((MapLockPresenter) target).mapFunctions.setFollowEnabled((Boolean) value);
                return;
            default:
                throw new IllegalStateException("ResultFilter kind " + kind + " has no case");
        }
    }
}
