/*
 * Steps of the map screens chosen by kind. Kind 5 (MapLockPresenter): on each change of the GPS
 * provider status (NavigationState.observeRecenter) the stored lock mode is applied again, so a
 * locked map follows the position once the GPS is back. Kind 8 filters (see test).
 */
package ndrive;

@SuppressWarnings("rawtypes")
public final class StateMapper implements Consumer, Predicate2 {
    public final Object target;
    public final int kind;

    public StateMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 8 (ScreenBrightnessController): a fix or state goes on to the brightness only while a
     * MainActivity is held, as there is no window to dim otherwise.
     */
    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 8:
                return ((ScreenBrightnessController) target).activityHolder.getValue() != null;
            default:
                throw new IllegalStateException("StateMapper kind " + kind + " has no filter case");
        }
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
