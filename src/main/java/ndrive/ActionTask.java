package ndrive;

public final class ActionTask implements Action2 {

    public final Object target;

    public final int mode;

    @Override
    public final void call() {
        switch (mode) {
            case 0: {
                SelectionFragment fragment = (SelectionFragment) target;
                int fragmentMode = SelectionFragment.MODE;
                fragment.exitSelectionMode();
                fragment.selectedIds.clear();
                fragment.getAdapter().refresh();
                break;
            }

            default:
            {
                CompositeFunction function = BlockingUtils.DEFAULT;
            }
        }
    }

    public ActionTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
