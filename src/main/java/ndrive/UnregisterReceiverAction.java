/*
 * Zero-argument function that unregisters the held receiver from the host's context and always
 * returns UNIT.
 */
package ndrive;

import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class UnregisterReceiverAction extends Lambda implements ZeroArgFunction {
    public final PermissionHostHolder host;
    public final ReceiverHolder receiver;

    @Override
    public final Object invoke() {
        Context context = this.host.context;
        ReceiverHolder receiver = this.receiver;
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalStateException | IllegalArgumentException ignore) {
            // do nothing
        }
        return UnitValue.UNIT;
    }

    public UnregisterReceiverAction(PermissionHostHolder host, ReceiverHolder receiver) {
        super(0);
        this.host = host;
        this.receiver = receiver;
    }
}
