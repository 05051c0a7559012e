/*
 * Steps of the map screens chosen by kind. Kind 5 (MapLockPresenter): on each change of the GPS
 * provider status (NavigationState.observeRecenter) the stored lock mode is applied again, so a
 * locked map follows the position once the GPS is back.
 */
package ndrive;

@SuppressWarnings("rawtypes")
public final class StateMapper implements Consumer {
    public final Object target;
    public final int kind;

    public StateMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((MapLockPresenter) target).applyLockState();
                return;
            default:
                throw new IllegalStateException("StateMapper kind " + kind + " has no case");
        }
    }
}
