/*
 * Adapts two one-argument callbacks to a function that returns UNIT. Kind 0 forwards the argument
 * as a ListChange to the target SuspendableList. Any other kind unregisters the target tracker's
 * activity lifecycle callbacks from the Application passed in.
 */
package ndrive;

import android.app.Application;
import kotlin.jvm.internal.Lambda;

public final class LifecycleFunction extends Lambda implements OneArgFunction {
  public final int kind;
  public final Object target;

    public LifecycleFunction(Object target, int abstractKind) {
        super(1);
        this.kind = abstractKind;
        this.target = target;
    }

    @Override
  public final Object invoke( Object child) {
    switch (kind) {

      case 0:
        ListChange change = (ListChange) child;
        ((SuspendableList) target).onChange(change);
        return UnitValue.UNIT;

      default:
        ((Application) child).unregisterActivityLifecycleCallbacks(((LifecycleTracker) target).callbacks);
        return UnitValue.UNIT;

    }

  }
}
