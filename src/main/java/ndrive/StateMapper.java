/*
 * Steps of the map screens chosen by kind. Kind 5 (MapLockPresenter): on each change of the GPS
 * provider status or of the configuration (NavigationState.observeRecenter) the stored lock mode is
 * saved again as it is, so a locked map follows the position once the GPS is back; the lock
 * button's cycle (applyLockState) is not run, which turned the compass lock on and off by itself.
 * Kind 8 filters (see test).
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
            case 5: {
                MapLockPresenter presenter = (MapLockPresenter) target;
                presenter.setLockState(presenter.lockModeSetting().get());
                return;
            }
            default:
                throw new IllegalStateException("StateMapper kind " + kind + " has no case");
        }
    }
}
