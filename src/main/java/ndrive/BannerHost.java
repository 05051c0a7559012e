/*
 * A view that holds a banner ad (NBanner) inside it, so that a container such as
 * InlineNBannerContainer can follow that banner's state though it is not its direct child.
 */
package ndrive;

import com.sysator.common.services.advertisement.NBanner;

public interface BannerHost {
    NBanner getBanner();
}
