/*
 * Maps a banner (NBanner) to the stream of its ad view's states (BannerView.bannerFlow); a
 * banner without an ad view, as in the layout editor, gives an empty stream.
 */
package ndrive;

import com.sysator.common.services.advertisement.NBanner;

public enum BannerTransformer implements Mapper<NBanner, Observable<NBanner.BannerState>> {
    INSTANCE;

    @Override
    public Observable<NBanner.BannerState> apply(NBanner banner) {
        AdBannerManager.BannerView adView = banner.adView;
        if (adView == null) {
            return Observable.empty();
        }
        return Observables.from(adView.bannerFlow());
    }
}
