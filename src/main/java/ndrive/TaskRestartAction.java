/*
 * Consumer by kind: 11 runs the help centre presenter's task again (restart) whatever value it gets.
 */
package ndrive;

public final class TaskRestartAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public TaskRestartAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 11:
                ((BackgroundTask<?, ?, ?>) target).restart();
                return;
            default:
                throw new UnsupportedOperationException("TaskRestartAction kind " + kind);
        }
    }
}
