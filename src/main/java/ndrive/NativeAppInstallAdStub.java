/*
 * Answers binder transactions for a native app-install ad by reading from the concrete
 * NativeAdHolder2 object that extends this stub. Each transaction code maps to one getter or
 * action. Most codes read from the object in the holder's c field, codes 2, 12, 14, 15 and 16 use
 * its b field, and code 19 returns its a field. Every handled case writes the no-exception marker
 * before any result, so the caller can read the status first. Only codes 14 to 16 read input from
 * the data parcel.
 */
package ndrive;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdStub extends BinderStub2 implements NativeAppInstallAdInterface
{
    /**
     * Every branch casts this to NativeAdHolder2, so a subclass of this stub that is not a
     * NativeAdHolder2 fails with ClassCastException on any handled code. A handled code returns
     * true once its reply is written.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply)
    {
        switch (code) {
            case 2:
                // Code 2 does not send b itself; it wraps b in a new ObjectHandle and writes that
                // handle as a parcelable.
                UpdateCoordinator coordinator = ((NativeAdHolder2)this).b;
                ObjectHandle wrapper = new ObjectHandle<>(coordinator);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, wrapper);
                return true;
            case 3:
                String headline = ((NativeAdHolder2)this).c.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 4:
                List images = ((NativeAdHolder2)this).c.getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case 5:
                String body = ((NativeAdHolder2)this).c.getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 6: {
                NativeAdAssets assets = ((NativeAdHolder2)this).c;
                NativeAdImageData imageData;
                // Icon, star rating, store and price (codes 6, 8, 9 and 10) are read while holding
                // the assets object's monitor, so they line up with writers that synchronize on
                // the same object. The other asset codes call getters without this lock, and the
                // reply is always written after the lock is released.
                synchronized (assets) {
                    imageData = assets.icon;
                }
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, imageData);
                return true;
            }
            case 7:
                String callToAction = ((NativeAdHolder2)this).c.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8: {
                NativeAdAssets assets = ((NativeAdHolder2)this).c;
                double rating;
                synchronized (assets) {
                    rating = assets.starRating;
                }
                reply.writeNoException();
                reply.writeDouble(rating);
                return true;
            }
            case 9: {
                NativeAdAssets assets = ((NativeAdHolder2)this).c;
                String text;
                synchronized (assets) {
                    text = assets.getStringAsset("store");
                }
                reply.writeNoException();
                reply.writeString(text);
                return true;
            }
            case 10: {
                NativeAdAssets assets = ((NativeAdHolder2)this).c;
                String text2;
                synchronized (assets) {
                    text2 = assets.getStringAsset("price");
                }
                reply.writeNoException();
                reply.writeString(text2);
                return true;
            }
            case 11: {
                final Bundle extras = ((NativeAdHolder2)this).c.getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            }
            // Code 12 calls refresh on b and replies with only the no-exception marker, carrying
            // no payload.
            case 12:
                ((NativeAdHolder2)this).b.refresh();
                reply.writeNoException();
                return true;
            case 13: {
                final VideoControllerBinder controller = ((NativeAdHolder2)this).getVideoController();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, controller);
                return true;
            }
            case 14: {
                // Codes 14, 15 and 16 each read one Bundle from the incoming data and pass it to
                // b, so the caller must write it in the form ParcelUtils.readParcelable expects.
                final Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ((NativeAdHolder2)this).b.reportClick(bundle);
                reply.writeNoException();
                return true;
            }
            case 15: {
                final Bundle bundle2 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                final boolean performClick = ((NativeAdHolder2)this).b.performClick(bundle2);
                reply.writeNoException();
                // The boolean from performClick goes back as an int, 1 for true and 0 for false,
                // so the caller must read an int rather than a boolean.
                reply.writeInt(performClick ? 1 : 0);
                return true;
            }
            case 16: {
                final Bundle bundle3 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ((NativeAdHolder2)this).b.reportImpression(bundle3);
                reply.writeNoException();
                return true;
            }
            case 17: {
                final AdChoicesBinder adChoices = ((NativeAdHolder2)this).getAdChoices();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adChoices);
                return true;
            }
            case 18: {
                final NativeAdHandle nativeAd = ((NativeAdHolder2)this).c.getNativeAd();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, nativeAd);
                return true;
            }
            case 19:
                reply.writeNoException();
                reply.writeString(((NativeAdHolder2)this).a);
                return true;
            // Unknown codes return false without touching the reply, which leaves the transaction
            // unhandled.
            default:
                return false;
        }
    }
    
    /**
     * Passes a fixed interface name string to BinderStub2.
     */
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }
}
