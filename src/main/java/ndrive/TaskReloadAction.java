/*
 * Consumer by kind: 10 runs the help centre presenter's task again (reload) whatever value it gets.
 */
package ndrive;

public final class TaskReloadAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public TaskReloadAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10:
                ((BackgroundTask<?, ?, ?>) target).reload();
                return;
            default:
                throw new UnsupportedOperationException("TaskReloadAction kind " + kind);
        }
    }
}
