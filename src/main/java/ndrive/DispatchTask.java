/*
 * Runnable that, for kind 0, passes target to the static com.batch.android.module.j.o, and for any
 * other kind invokes target as a ZeroArgFunction; target must match the cast for its kind.
 */
package ndrive;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.batch.android.module.j.o((com.batch.android.module.j) this.target);
                break;
            default:
                ((ZeroArgFunction) this.target).invoke();
                break;
        }
    }
}
