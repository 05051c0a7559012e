/*
 * A Binder that is its own IInterface, so asBinder returns this object.
 */
package ndrive;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
