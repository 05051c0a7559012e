/*
 * Maps a BannerHost to the banner (NBanner) it holds.
 */
package ndrive;

import com.sysator.common.services.advertisement.NBanner;

public enum BannerHostMapper implements Mapper<BannerHost, NBanner> {
    INSTANCE;

    @Override
    public NBanner apply(BannerHost host) {
        return host.getBanner();
    }
}
