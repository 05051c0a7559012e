/*
 * A zero-argument action whose effect depends on kind. Kind 0 clears the service reference on a
 * binder target and returns the unit value. Any other kind reports whether the context target
 * holds the network-state permission. The target is cast to whatever type its kind expects, so a
 * mismatch throws a ClassCastException.
 */
package ndrive;

import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class PermissionOrResetAction extends Lambda implements ZeroArgFunction
{
    public final int kind;
    public final Object target;
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Returns whatever hasPermission returns, boxed as an Object.
                return SettingsSerializer.hasPermission((Context)this.target, "android.permission.ACCESS_NETWORK_STATE");
            }
            case 0: {
                ((ServiceBinder)this.target).service = null;
                return UnitValue.UNIT;
            }
        }
    }
    
    public PermissionOrResetAction(final Object target, final int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
