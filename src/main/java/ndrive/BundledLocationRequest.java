/*
 * Declares a request type that adds no behaviour of its own and hands its constructor arguments
 * straight to BundledRequest.
 */
package ndrive;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public final class BundledLocationRequest extends BundledRequest {

    /**
     * The superclass gets these arguments in its own order: context, cardType, bundle, map, then
     * earth, navigation and webView.
     */
    public BundledLocationRequest(
        final Context context,
        final String cardType,
        final Bundle bundle,
        final Bundle map,
        final boolean drive,
        final Location earth,
        final int navigation,
        final int layer,
        final String cache,
        final String webView
    ) {
        super( context, cardType, bundle, map, earth, navigation, webView );
    }
}
