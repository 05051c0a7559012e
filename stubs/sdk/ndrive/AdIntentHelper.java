/*
 * Stand-in for the Google Mobile Ads SDK's internal intent helper, not served here; ads are off in
 * this app. Only startActivity, which SharedHelpers.openAdOverlay calls: it starts the given
 * intent from the given context and nothing more.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;

public final class AdIntentHelper {

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
