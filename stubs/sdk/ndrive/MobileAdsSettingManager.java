/*
 * Stand-in for the Google Mobile Ads SDK's internal settings manager (the singleton behind
 * MobileAds.initialize), not served here: not rebuilt; only the members AdsManager.initializeSdk
 * calls. It holds the init flags, the bound service, the init status and the request
 * configuration it is given.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Service service;
    public Object initStatus;
    public AdRequestConfig requestConfiguration;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** Binds the service once; there is no SDK process to bind to, so it is a local one. */
    public void connect(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /** The SDK version string; "0" stands for no SDK build. */
    public String versionString() {
        return "0";
    }

    /** The SDK's settings service: keeps the adapter factory and runs the start callback. */
    public static final class Service {
        public AdapterFactory adapterFactory;
        public boolean initialized;

        public void registerAdapterFactory(AdapterFactory factory) {
            adapterFactory = factory;
        }

        public void initialize() {
            initialized = true;
        }

        /** Starting ends at once (nothing to start), so the wrapped callback runs now. */
        public void startWithCallback(String settings, IObjectWrapper callback) {
            ((Runnable) ObjectWrapper.unwrap(callback)).run();
        }
    }
}
