/*
 * The app-side owner of a custom-rendered ad (ConfigEntry): it receives the view the ad was
 * rendered into and records the ad's impressions and clicks.
 */
package ndrive;

import android.view.View;

public interface ConfigOwner {
    void setView(View view);

    void recordImpression();

    void recordClick();
}
