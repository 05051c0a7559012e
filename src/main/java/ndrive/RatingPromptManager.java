package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.sysator.app.Application;
import com.sysator.oimapas.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RatingPromptManager implements FileCacheStore {
    public final HelpCenterService sessionStore;
    public final CursorReader resources;
    public final SettingsProvider.RatingPrompt ratingStore;
    public final SettingsStore eventSink;
    public final SessionManager dataSource;
    public final StorageState settings;

    public boolean promptSuppressed = false;
    public boolean versionChanged = false;
    public BehaviorRelay<JSONObject> remoteConfig = BehaviorRelay.create();

    public RatingPromptManager(Application application, HelpCenterService sessionStore, CursorReader resources, SettingsProvider.RatingPrompt ratingStore, SettingsStore eventSink, SessionManager dataSource, StorageState settings) {
        this.sessionStore = sessionStore;
        this.resources = resources;
        this.ratingStore = ratingStore;
        this.eventSink = eventSink;
        this.dataSource = dataSource;
        this.settings = settings;

        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!TextUtils.equals(resources.getString(R.string.moca_launch_version), ratingStore.launchVersion().get())) {
                    versionChanged = true;
                }
                ratingStore.launchVersion().set(resources.getString(R.string.moca_launch_version));
                IntPreference sessionCount = ratingStore.sessionCount();
                int oldValue = sessionCount.get();
                if (oldValue < Integer.MAX_VALUE) {
                    ratingStore.sessionCount().set(oldValue + 1);
                }
                promptSuppressed = false;
            }
        });
    }

    @Override
    public final Flowable<Boolean> shouldShowRatingPrompt(com.sysator.ui.common.fragments.FragmentNavigator fragmentNavigator) {
        boolean shouldShow = false;
        if (versionChanged) {
            JSONObject remoteConfig = this.remoteConfig.getValue();
            if (remoteConfig != null && remoteConfig.optBoolean("reset_on_update")) {
                ratingStore.sessionCount().set(1);
                ratingStore.ratingState().reset();
            }
            versionChanged = false;
        }

        int sessionCount = ratingStore.sessionCount().get();
        SettingsProvider.RatingPrompt.RatingState state = ratingStore.ratingState().get();
        if (SettingsProvider.RatingPrompt.RatingState.RATED != state
                && sessionCount != 0
                && !promptSuppressed
                && isEnabled()) {
            JSONObject remoteConfig = this.remoteConfig.getValue();
            if (remoteConfig != null) {
                int ignoreSessionThreshold = remoteConfig.optInt("not_rated_sessions", -1);
                int feedBackSubmitSessionThreshold = remoteConfig.optInt("feedback_sessions", -1);
                JSONArray maybeLaterSessionIds = remoteConfig.optJSONArray("maybe_later_sessions");
                // Each stored answer state has its own session rule; any other state never shows the prompt.
                switch (state.ordinal()) {
                    case 3:
                        shouldShow = false;
                        if (maybeLaterSessionIds != null && sessionCount > 0) {
                            int maybeLaterId;
                            for (int i = 0; i < maybeLaterSessionIds.length(); i++) {
                                maybeLaterId = maybeLaterSessionIds.optInt(i, Integer.MIN_VALUE);
                                if (maybeLaterId == sessionCount) {
                                    shouldShow = true;
                                    break;
                                }
                            }
                        }

                        break;

                    case 2:
                        shouldShow = true;
                        if (feedBackSubmitSessionThreshold < 0 || sessionCount < feedBackSubmitSessionThreshold) {
                            shouldShow = false;
                        }
                        break;

                    case 0:
                        shouldShow = true;
                        if (ignoreSessionThreshold < 0 || sessionCount < ignoreSessionThreshold) {
                            shouldShow = false;
                        }
                        break;
                }
            } else {
                shouldShow = false;
            }
        }

        return (new ImmediateResult<>(shouldShow)).subscribeOn(SchedulerHolder.c()).flatMap(new LoadAction(fragmentNavigator, 7));
    }

    @Override
    public final void onRated() {
        ratingStore.ratingState().set(SettingsProvider.RatingPrompt.RatingState.RATED);
        ratingStore.sessionCount().reset();
        this.promptSuppressed = true;
    }

    @Override
    public final void onFeedback() {
        ratingStore.ratingState().set(SettingsProvider.RatingPrompt.RatingState.FEEDBACK);
        ratingStore.sessionCount().reset();
        this.promptSuppressed = true;
    }

    @Override
    public final void onMaybeLater() {
        SettingsProvider.RatingPrompt.RatingState state = ratingStore.ratingState().get();
        if (SettingsProvider.RatingPrompt.RatingState.MAYBE_LATER != state) {
            ratingStore.sessionCount().reset();
            ratingStore.ratingState().set(SettingsProvider.RatingPrompt.RatingState.MAYBE_LATER);
        }

        this.promptSuppressed = true;
    }

    @Override
    public final SettingsProvider.RatingPrompt getSettings() {
        return ratingStore;
    }

    @Override
    public final boolean isEnabled() {
        JSONObject config = this.remoteConfig.getValue();
        return config != null && config.optBoolean("enabled");
    }

    @Override
    public final Observable<Boolean> observeAvailability() {
        return this.sessionStore.availability();
    }

    @Override
    public final Observable<File> loadDefaultFile() {
        return this.loadFile(false);
    }

    @Override
    public final String getHelpCenterUrl() {
        return this.resources.getString(R.string.moca_support_help_center_url);
    }

    @Override
    public final int getFlowType() {
        JSONObject config = this.remoteConfig.getValue();
        if (config != null && this.sessionStore.isActive()) {
            String flow = config.optString("android_flow_type", "");
            int[] types = ArrayUtils.values(3);
            int count = types.length;
            int index = 0;

            while(index < count) {
                int type = types[index];
                if (!TextUtils.equals(flow, Strings.name(type))) {
                    ++index;
                } else {
                    return type;
                }
            }

            return 1;
        } else {
            return 1;
        }
    }

    @Override
    public final Observable<Boolean> isSupportAvailable() {
        boolean unavailable = TextUtils.isEmpty(this.resources.getString(R.string.moca_support_contact_us)) && !this.isEnabled() && TextUtils.isEmpty(this.resources.getString(R.string.moca_support_help_center_url));
        return (Observable.just(!unavailable)).flatMap(new CallbackHandler2(this, 5)).distinctUntilChanged();
    }

    @Override
    public final void decrementSessionCount() {
        int ratePromptSessionCount = this.ratingStore.sessionCount().get();
        if (ratePromptSessionCount > 0) {
            this.ratingStore.sessionCount().set(ratePromptSessionCount - 1);
        }

    }

    @Override
    public final void start() {
        this.sessionStore.refresh();
        Observables.from(this.dataSource.updates()).subscribeOn(SchedulerHolder.c()).subscribe(new ConsumerDispatcher(this, 3));
    }

    @Override
    public final Observable<File> loadFile(boolean restore) {
        FileSource genericSource = new FileSource(this, restore);
        return Observable.fromCallable(genericSource);
    }
}
