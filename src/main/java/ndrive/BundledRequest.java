/*
 * A request whose parameters travel in Bundles: the context it is made in, the card type, the
 * request and map bundles, the location, a navigation code and the web view's identifier.
 */
package ndrive;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public abstract class BundledRequest {
    public final Context context;
    public final String cardType;
    public final Bundle bundle;
    public final Bundle map;
    public final Location location;
    public final int navigation;
    public final String webView;

    public BundledRequest(Context context, String cardType, Bundle bundle, Bundle map, Location location,
                          int navigation, String webView) {
        this.context = context;
        this.cardType = cardType;
        this.bundle = bundle;
        this.map = map;
        this.location = location;
        this.navigation = navigation;
        this.webView = webView;
    }
}
