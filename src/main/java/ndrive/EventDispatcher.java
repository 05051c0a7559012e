/*
 * Handles a gmsg by the type chosen at construction. Type 0 treats the target as a GmsgWatcher and
 * posts a DispatchRunnable to its executor only when the map matches. Any other type treats the
 * target as a GmsgHost and notifies its listener directly.
 */
package ndrive;

import java.util.Map;

public final class EventDispatcher implements GmsgHandler {

    public final int type;
    public final Object target;

    public EventDispatcher(Object target, int pos) {
        this.type = pos;
        this.target = target;
    }

    @Override
    public void handle(Object object, Map map) {
        switch (type) {
            case 0:
                if (GmsgWatcher.matches((GmsgWatcher) this.target, map)) {
                    ((GmsgWatcher) this.target).executor.execute(new DispatchRunnable(this, 2));
                    return;
                }
                return;
            default:
                GmsgHost host = (GmsgHost) this.target;
                GmsgSender sender = (GmsgSender) object;
                host.listener.onGmsg();
        }

    }
}
