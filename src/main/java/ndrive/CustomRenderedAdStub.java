/*
 * Binder stub that dispatches incoming transaction codes and requires the concrete object to be a
 * ConfigEntry. Codes 1 and 2 reply with its key and defaultValue. Code 3 attaches a view unwrapped
 * from the passed binder. Codes 4 and 5 record an impression and a click on its owner.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.Parcel;
import android.view.View;

/**
 * Заглушка Binder для {@link CustomRenderedAd}.
 */
public abstract class CustomRenderedAdStub extends BinderStub2 implements CustomRenderedAd {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Unknown codes return false so the superclass or caller can treat them as unhandled.
        switch (code) {
            case 2:
                // The cast throws ClassCastException when a subclass is not a ConfigEntry.
                String defaultValue = ((ConfigEntry) this).defaultValue;
                // The no-exception header must be written before the payload, because the reading
                // side checks for it first.
                reply.writeNoException();
                reply.writeString(defaultValue);
                break;
            case 3:
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ConfigEntry entry = (ConfigEntry) this;
                // A null binder skips setView, but the call is still acknowledged.
                if (wrapper != null) {
                    entry.owner.setView((View) ObjectWrapper.unwrap(wrapper));
                }

                reply.writeNoException();
                break;
            case 4:
                ((ConfigEntry) this).owner.recordImpression();
                reply.writeNoException();
                break;
            case 5:
                ((ConfigEntry) this).owner.recordClick();
                reply.writeNoException();
                break;
            case 1:
                String key = ((ConfigEntry) this).key;
                reply.writeNoException();
                reply.writeString(key);
                break;
            default:
                return false;
        }

        return true;
    }
}
