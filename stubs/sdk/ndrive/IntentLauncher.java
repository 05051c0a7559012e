/*
 * Stand-in for the Google Mobile Ads SDK's internal intent launcher, not served here; ads are off
 * in this app. Only what AppUtils calls: open a URI in a custom tab (here: a plain VIEW of the
 * URI), start an intent, and mark an intent as a custom-tabs intent of this app.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class IntentLauncher {

    /** Starts a VIEW of the URI; ActivityNotFoundException passes to the caller. */
    public CustomTabResult openCustomTab(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        prepareIntent(context, intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return CustomTabResult.CCT_READY_TO_OPEN;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Adds the (empty) custom-tabs session extra and this app's id, as a browser expects. */
    public static void prepareIntent(Context context, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
    }
}
