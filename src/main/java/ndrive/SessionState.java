/*
 * The state of one queued session step as SessionRunnable reads it (SwitchingFunction2 hands it the
 * queued item): whether the step is still active, and completing it. guess: only these two members
 * are used; what completing does is the item's own, so it is left to the subclass. When the active
 * step's client has run, DestroyRunnable (kind 1) releases it as a LocationViewModel.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionState implements LocationViewModel {
    /** True until the step is stopped. */
    public final AtomicBoolean active = new AtomicBoolean(true);

    public abstract void complete();
}
