package ndrive;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import java.util.List;
import java.util.Objects;

public abstract class NativeAppInstallAdMapperStub extends BinderStub2 implements NativeAppInstallAdMapperApi {
    public NativeAppInstallAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 2:
                String headline = ((NativeAppInstallAdImpl) this).mapper.headline;
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                List images = ((NativeAppInstallAdImpl) this).getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                String body = ((NativeAppInstallAdImpl) this).mapper.body;
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                NativeAdImageData icon = ((NativeAppInstallAdImpl) this).getIcon();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, icon);
                return true;
            case 6:
                String callToAction = ((NativeAppInstallAdImpl) this).mapper.callToAction;
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 7:
                double starRating = ((NativeAppInstallAdImpl) this).mapper.starRating;
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 8:
                String store = ((NativeAppInstallAdImpl) this).mapper.store;
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 9:
                String price = ((NativeAppInstallAdImpl) this).mapper.price;
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 10:
                Objects.requireNonNull(((NativeAppInstallAdImpl) this).mapper);
                parcel2.writeNoException();
                return true;
            case 11:
                NativeAdApi clickedWrapper = NativeAdApi.Stub.asInterface(parcel.readStrongBinder());
                AppInstallAdMapper clickMapper = ((NativeAppInstallAdImpl) this).mapper;
                View clickedView = (View) WrappedObjects.unwrap(clickedWrapper);
                Objects.requireNonNull(clickMapper);
                parcel2.writeNoException();
                return true;
            case 12:
                NativeAdApi trackedWrapper = NativeAdApi.Stub.asInterface(parcel.readStrongBinder());
                ((NativeAppInstallAdImpl) this).mapper.trackView((View) WrappedObjects.unwrap(trackedWrapper));
                parcel2.writeNoException();
                return true;
            case 13:
                boolean overrideImpressionRecording = ((NativeAppInstallAdImpl) this).mapper.overrideImpressionRecording;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                parcel2.writeInt(overrideImpressionRecording ? 1 : 0);
                return true;
            case 14:
                boolean overrideClickHandling = ((NativeAppInstallAdImpl) this).mapper.overrideClickHandling;
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.CLASS_LOADER;
                parcel2.writeInt(overrideClickHandling ? 1 : 0);
                return true;
            case 15:
                Bundle extras = ((NativeAppInstallAdImpl) this).mapper.extras;
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, extras);
                return true;
            case 16:
                NativeAdApi untrackedWrapper = NativeAdApi.Stub.asInterface(parcel.readStrongBinder());
                AppInstallAdMapper untrackMapper = ((NativeAppInstallAdImpl) this).mapper;
                View untrackedView = (View) WrappedObjects.unwrap(untrackedWrapper);
                Objects.requireNonNull(untrackMapper);
                parcel2.writeNoException();
                return true;
            case 17:
                VideoController videoController = ((NativeAppInstallAdImpl) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 18:
                ((NativeAppInstallAdImpl) this).destroy();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 19:
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 20:
                ((NativeAppInstallAdImpl) this).recordImpression();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 21:
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 22:
                NativeAdApi view = NativeAdApi.Stub.asInterface(parcel.readStrongBinder());
                NativeAdApi clickableViews = NativeAdApi.Stub.asInterface(parcel.readStrongBinder());
                NativeAdApi nonClickableViews = NativeAdApi.Stub.asInterface(parcel.readStrongBinder());
                ((NativeAppInstallAdImpl) this).trackViews(view, clickableViews, nonClickableViews);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
