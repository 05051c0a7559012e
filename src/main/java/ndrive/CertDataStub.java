/*
 * Answers binder transactions for the certificate-data interface: code 1 replies with the wrapped
 * object written as an interface, code 2 replies with an int hash, and any other code returns
 * false.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Parcel;

public abstract class CertDataStub extends BinderStub2 implements CertDataInterface {
    public static final int INTERFACE_TRANSACTION = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // The cast means any subclass other than CertDataBinder fails here with a
            // ClassCastException.
            int hash = ((CertDataBinder) this).hashValue;
            parcel2.writeNoException();
            parcel2.writeInt(hash);
            return true;
        }
        IObjectWrapper wrapped = ((CertDataBinder) this).getWrapped();
        parcel2.writeNoException();
        ParcelHelper.writeInterface(parcel2, wrapped);
        return true;
    }
}
