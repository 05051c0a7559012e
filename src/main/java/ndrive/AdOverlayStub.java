/*
 * Receives binder transactions for the named ad overlay interface and turns each transaction code
 * into a call on abstract lifecycle methods that subclasses implement. onTransact reads
 * arguments from the incoming parcel in the order the caller wrote them and invokes the matching
 * method. It then writes the no-exception marker, followed by any result, into the reply. Unknown
 * codes return false so the base stub can deal with them.
 */
package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends BinderStub2 implements AdOverlay {

    public static final int INTERFACE_VERSION = 0;

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Every case must read its data in the exact order the sender wrote it, and must write
        // writeNoException before any result value.
        switch (code) {
            case 1: {
                onCreate(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            }
            case 2: {
                onRestart();
                reply.writeNoException();
                break;
            }
            case 3: {
                onStart();
                reply.writeNoException();
                break;
            }
            case 4: {
                onResume();
                reply.writeNoException();
                break;
            }
            case 5: {
                onPause();
                reply.writeNoException();
                break;
            }
            case 6: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                reply.writeNoException();
                // The same bundle, after the subclass has filled it, is written back after the
                // marker, so the caller receives the saved state.
                ParcelUtils.writeParcelable(reply, bundle);
                break;
            }
            case 7: {
                onStop();
                reply.writeNoException();
                break;
            }
            case 8: {
                onDestroy();
                reply.writeNoException();
                break;
            }
            case 9: {
                onUserLeave();
                reply.writeNoException();
                break;
            }
            case 10: {
                onBackPressed();
                reply.writeNoException();
                break;
            }
            case 11: {
                // The boolean is sent as an int: 1 when finishing, 0 otherwise.
                int finishing = isFinishing() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                reply.writeInt(finishing);
                break;
            }
            case 12: {
                // Both ints are read before the Intent, matching the sender's write order; reading
                // the Intent first would misread the parcel.
                int requestCode = data.readInt();
                int resultCode = data.readInt();
                onActivityResult(requestCode, resultCode, ParcelUtils.readParcelable(data, Intent.CREATOR));
                reply.writeNoException();
                break;
            }
            case 13: {
                // The raw binder is wrapped as an ObjectWrapper proxy before it is handed on.
                handleObjectWrapper(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 14: {
                onMiscEvent();
                reply.writeNoException();
                break;
            }
            default: {
                // Returning false reports that this code was not handled here.
                return false;
            }
        }
        // Every handled code reaches this point and reports success.
        return true;
    }
}
