/*
 * Connects Branch sessions to in-app navigation. Each activity start, or an intent that asks for a
 * forced new session, starts a Branch session whose referring parameters go to openLink, which
 * turns their "url" value into a VIEW intent for the navigator. createShareLink does the reverse:
 * it expands a map-details URI from a GeoPoint2 and attaches it to a Branch object.
 * isBranchEnabled gates both directions, and thrown errors are reported through errorReporter
 * instead of propagating.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysator.app.Application;
import com.sysator.common.services.startup.StartupFlowController;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class BranchDeepLinkHandler implements DeepLinkHandler {
    public static final Logger2 LOG;
    public final Preferences config;
    public final ConnectivityListener errorReporter;
    public final NavAction navigator;
    public final StartupFlowController startupFlow;

    static {
        AppLog.Builder builder = AppLog.tagFor(BranchDeepLinkHandler.class);
        builder.enabled = false;
        LOG = builder.build();
    }

    public BranchDeepLinkHandler(Preferences appSettings, ConnectivityListener chromeCustomTabs, NavAction navAction, StartupFlowController startupFlowController) {
        this.config = appSettings;
        this.errorReporter = chromeCustomTabs;
        this.navigator = navAction;
        this.startupFlow = startupFlowController;
    }

    @Override
    public final void handleNewSessionIntent(Intent intent, Activity activity) {
        // A null intent, a missing extra or a false extra all leave the current session untouched.
        if (intent != null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            BranchSession.InitBuilder builder = BranchSession.sessionBuilder(activity);
            builder.callback = (referringParams, error) -> openLink(referringParams);
            builder.forceNewSession = true;
            builder.init();
        }
    }

    @Override
    public final void registerLifecycleCallbacks() {
        // The enabled check runs once, at registration; if Branch is off, no activity callback is
        // added at all.
        if (!isBranchEnabled()) {
            return;
        }
        Application.instance.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public final void onActivityStarted(Activity activity) {
                // A session is started on every activity start; any failure is reported rather
                // than thrown so the activity lifecycle carries on.
                try {
                    BranchSession.InitBuilder builder = BranchSession.sessionBuilder(activity);
                    builder.callback = (referringParams, error) -> openLink(referringParams);
                    builder.init();
                } catch (Throwable th) {
                    BranchDeepLinkHandler.this.errorReporter.report(th, false);
                }
            }
        });
    }

    @Override
    public final Flowable<String> createShareLink(Context context, String str, GeoPoint2 aaVar) {
        if (!isBranchEnabled()) {
            return Flowable.error(new RuntimeException("Branch not enabled"));
        }
        // lat and lon are always present; the optional keys are added only when they have content,
        // so the template leaves out their query parameters.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("lat", aaVar.getLocation().latitude);
        hashMap.put("lon", aaVar.getLocation().longitude);
        if (!TextUtils.isEmpty(aaVar.getName())) {
            hashMap.put("name", aaVar.getName());
        }
        if (!TextUtils.isEmpty(aaVar.getOriginalName())) {
            hashMap.put("original_name", aaVar.getOriginalName());
        }
        if (!TextUtils.isEmpty(aaVar.getId())) {
            // A provider name is added only alongside a non-empty id, and only for these three
            // providers; an id from any other provider is shared without one.
            if (ScheduleProvider.FOURSQUARE == aaVar.getProvider()) {
                hashMap.put("provider", "foursquare");
            } else if (ScheduleProvider.YELP == aaVar.getProvider()) {
                hashMap.put("provider", "yelp");
            } else if (ScheduleProvider.COR3 == aaVar.getProvider()) {
                hashMap.put("provider", "cor3");
            }
            hashMap.put("id", aaVar.getId());
        }
        // The address fields are checked only for null, so an empty address string is still sent.
        if (aaVar.getFormattedAreaAddress() != null) {
            hashMap.put("formatted_area_address", aaVar.getFormattedAreaAddress());
        }
        if (aaVar.getFormattedAddress() != null) {
            hashMap.put("formatted_address", aaVar.getFormattedAddress());
        }
        if (!TextUtils.isEmpty(aaVar.getCategoryName())) {
            hashMap.put("poi_category", aaVar.getCategoryName());
        }
        // The pattern uses URI-template syntax: {lat} and {lon} are always filled, and the {&...}
        // group appends one parameter per key present in the map; for example lat 1.5, lon 2.5 and
        // name Cafe give ...?lat=1.5&lon=2.5&name=Cafe.
        UriTemplate template = new UriTemplate("mi9://map/details?lat={lat}&lon={lon}{&name,original_name,provider,id,formatted_area_address,formatted_address,poi_category}");
        template.withVariables(hashMap);
        String expand = template.expand();
        try {
            BranchUniversalObject universalObject = new BranchUniversalObject();
            universalObject.setTitle(str);
            // openLink reads this same "url" key back from the session parameters.
            universalObject.getContentMetadata().addCustomMetadata("url", expand);
            LinkProperties properties = new LinkProperties();
            properties.setChannel("android");
            properties.setFeature("share");
            ShareLinkSource linkSource = new ShareLinkSource(this, universalObject, context, properties);
            CreateSource source = new CreateSource<>(linkSource);
            return new Flowable<>(source);
        } catch (Throwable th) {
            this.errorReporter.report(th, false);
            return Flowable.error(th);
        }
    }

    public final void openLink(JSONObject jSONObject) {
        try {
            // A missing or empty "url" is ignored; any exception, including one from a null
            // parameters object, is reported instead of thrown.
            String optString = jSONObject.optString("url");
            if (!TextUtils.isEmpty(optString)) {
                Objects.requireNonNull(LOG);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(optString));
                // The navigator also receives whether the startup flow has started.
                this.navigator.handleIntent(intent, this.startupFlow.flowStarted);
            }
        } catch (Throwable th) {
            this.errorReporter.report(th, false);
        }
    }

    /**
     * Enabled only when the settings from getVoiceSettings are enabled and carry a non-empty key.
     */
    public final boolean isBranchEnabled() {
        return this.config.getVoiceSettings().isBranchEnabled() && !TextUtils.isEmpty(this.config.getVoiceSettings().getKey());
    }
}
