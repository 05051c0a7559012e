/*
 * Applies state changes, sent as Messages on the given Looper, to a StateHolder and notifies its
 * listeners on that looper's thread. Message.what selects the change, and arg1 and obj carry its
 * data. Two holder counters gate updates: kinds 3 and 6 apply only while pendingCount is zero, and
 * current is taken only when counter is zero.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class StateMessageHandler extends Handler {
    public StateMessageHandler(StateHolder stateHolder, Looper looper) {
        super(looper);
        this.holder = stateHolder;
    }

    @Override
    public final void handleMessage(Message message) {
        StateHolder a = this.holder;
        Objects.requireNonNull(a);
        int i = message.what;
        boolean z = true;
        switch (i) {
            case 0:
                // Lowers pendingCount; updates of kinds 3 and 6 are dropped until it returns to
                // zero.
                a.pendingCount--;
                return;
            case 1:
                a.level = message.arg1;
                for (StateListener q : a.listeners) {
                    q.onLevelChanged(a.level);
                }
                return;
            case 2:
                // Any nonzero arg1 sets the flag; for example, arg1 0 clears it and arg1 5 sets
                // it.
                if (message.arg1 == 0) {
                    z = false;
                }
                a.flag = z;
                for (StateListener q2 : a.listeners) {
                    q2.onFlag();
                }
                return;
            case 3:
                if (a.pendingCount == 0) {
                    StateUpdate obj = (StateUpdate) message.obj;
                    a.ready = true;
                    a.value1 = obj.a;
                    a.value2 = obj.b;
                    // The store is updated before listeners hear onReady, so they see the new
                    // values.
                    a.store.update(obj.c);
                    for (StateListener q3 : a.listeners) {
                        q3.onReady();
                    }
                    return;
                }
                return;
            case 4:
                // Each such message lowers counter by one, and only the one that brings it to zero
                // sets current. That message notifies listeners only when arg1 is nonzero. For
                // example, with counter 2, the first message leaves counter at 1 and changes
                // nothing else.
                a.counter--;
                if (a.counter == 0) {
                    a.current = (StateValue) message.obj;
                    if (message.arg1 != 0) {
                        for (StateListener q4 : a.listeners) {
                            q4.onCurrent();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (a.counter == 0) {
                    a.current = (StateValue) message.obj;
                    for (StateListener q5 : a.listeners) {
                        q5.onCurrent();
                    }
                    return;
                }
                return;
            case 6:
                StateTransition obj2 = (StateTransition) message.obj;
                // counter is lowered by obj2.d even when pendingCount is nonzero and the rest of
                // this update is dropped.
                a.counter -= obj2.d;
                if (a.pendingCount == 0) {
                    a.value3 = obj2.a;
                    a.value4 = obj2.b;
                    a.current = obj2.c;
                    for (StateListener q6 : a.listeners) {
                        q6.onTransition();
                    }
                    return;
                }
                return;
            case 7:
                StateKey obj3 = (StateKey) message.obj;
                // A key that equals the current one is ignored, so listeners hear onStateChanged
                // only on a real change.
                if (!a.currentState.equals(obj3)) {
                    a.currentState = obj3;
                    for (StateListener q7 : a.listeners) {
                        q7.onStateChanged();
                    }
                    return;
                }
                return;
            case 8:
                WrappedException obj4 = (WrappedException) message.obj;
                for (StateListener q8 : a.listeners) {
                    q8.onError(obj4);
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }

    public final StateHolder holder;
}
