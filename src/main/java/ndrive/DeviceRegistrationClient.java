/*
 * Registers this device with a remote service and supplies what authenticated requests need.
 * toJson builds the registration payload from device, OS, hardware, push token, app and core
 * files-version data, blocking on several sources. The Flowable methods wrap RegistrationApi calls
 * with handler objects that receive this client back. The create methods wrap service endpoints in
 * decorators that also hold this client. Stored values live in DeviceBinding preferences.
 */
package ndrive;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.sysator.app.Application;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceRegistrationClient implements SettingsStore, ListProcessor {
    public final RegistrationApi api;
    public final DeviceBinding extraStore;
    public final NamedRefreshable identifierProvider;
    public final DeviceBinding idStore;
    public final ClockFormatSettings localeProvider;
    public final DeviceBinding ownerStore;
    public final LocationsProvider pushTokenProvider;
    public final StorageState activationCodeProvider;
    public final boolean serialRequired;
    public final DeviceBinding serialStore;
    public final CoreServiceProvider sourceProvider;
    public final UpdateService sessionSource;
    public final boolean useActivationCode;
    public final String uid;
    /** The store of the last registered push token (CallbackHandler2 kind 2 compares it). guess: extraStore holds it. */
    public final DeviceBinding tokenStore;

    @Override
    public final String getId() {
        return this.uid;
    }

    /** The device's current push token, which registration sends. */
    public final String getDeviceToken() {
        return this.pushTokenProvider.getPushToken();
    }

    public DeviceRegistrationClient(String uid, UpdateService sessionSource, CoreServiceProvider sourceProvider, RegistrationApi api, NamedRefreshable identifierProvider, ClockFormatSettings localeProvider, LocationsProvider pushTokenProvider, StorageState activationCodeProvider, boolean serialRequired, boolean useActivationCode, DeviceBinding serialStore, DeviceBinding idStore, DeviceBinding ownerStore, DeviceBinding extraStore) {
        this.uid = uid;
        this.tokenStore = extraStore;
        this.sourceProvider = sourceProvider;
        this.sessionSource = sessionSource;
        this.serialRequired = serialRequired;
        this.useActivationCode = useActivationCode;
        this.serialStore = serialStore;
        this.idStore = idStore;
        this.ownerStore = ownerStore;
        this.extraStore = extraStore;
        this.api = api;
        this.identifierProvider = identifierProvider;
        this.localeProvider = localeProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.activationCodeProvider = activationCodeProvider;
        // The subscription is made as the last constructor step and its result is not kept. From
        // then on, every change from the session source goes to a StoreAction over ownerStore.
        Flowable changes = sessionSource.observeChanges();
        changes.subscribe(new StoreAction(ownerStore, 2));
    }

    @Override
    public final Flowable<Void> initialize() {
        // Wraps an InitTask bound to this client; registerDevice chains onto this same stream.
        return Flowable.fromCallable(new InitTask(this, 0));
    }

    @Override
    public final Flowable<JSONObject> loadDevice(long id) {
        // The fetched device goes through a MultiTaskAdapter that holds this client, which
        // produces the resulting JSONObject stream.
        return this.api.fetchDevice(id).flatMap(new MultiTaskAdapter(this, 4));
    }

    @Override
    public final Flowable<AppInfo> register(DeviceConfig config) {
        // The response to the submitted config passes through an ActionHandler on this client. It
        // is then split into reports and parsed as JSON items. Only the last item becomes the
        // result, on the schedulers that APPLY_SCHEDULERS supplies.
        Observable observable = this.api.submit(config).flatMap(new ActionHandler(this, 7)).switchMap(SwitchingFunction.PARSE_REPORTS).concatMap(SwitchFunction.jsonParser);
        Sentinel sentinel = BlockingUtils.SENTINEL;
        Sentinel sentinelAgain = BlockingUtils.SENTINEL;
        return observable.compose(Transformers.APPLY_SCHEDULERS).last().toFlowable();
    }

    /**
     * The registration's reply (ActionHandler kind 7 in register): the listed offers as one JSON
     * array, which register splits into its objects and parses as offers.
     */
    @Override
    public final Object process(java.util.List items) {
        return Observable.just(new JSONArray(items));
    }

    @Override
    public final Flowable<Void> registerDevice() {
        // Registration runs only on what initialize emits; each emitted item is mapped by a
        // CallbackHandler bound to this client.
        return initialize().flatMap(new CallbackHandler2(this, 2));
    }

    @Override
    public final Flowable<DeviceConfig> loadConfig() {
        // The fetched config passes through a ClientFunction on this client before CONFIG_MAPPER
        // turns it into a DeviceConfig.
        Observable observable = Flowable.wrap(this.api.fetchConfig().flatMap(new KindRouter(this, 5)).map(ResponseFunctions.CONFIG_MAPPER));
        Sentinel sentinel = BlockingUtils.SENTINEL;
        Sentinel sentinelAgain = BlockingUtils.SENTINEL;
        return observable.compose(Transformers.APPLY_SCHEDULERS).toFlowable();
    }

    /**
     * Builds the nested payload {device, application, locale}. Any missing required piece throws
     * RuntimeException, and a JSONException is wrapped the same way. The calling thread is blocked
     * while the owner store and files version are awaited.
     */
    @Override
    public final JSONObject toJson() {
        try {
            JSONObject root = new JSONObject();
            JSONObject device = new JSONObject();
            device.put("identifier", this.identifierProvider.get());
            // A required serial comes from the activation file when useActivationCode is set, and
            // from extraStore otherwise. A null or empty serial aborts the whole payload.
            if (this.serialRequired) {
                String serial = this.useActivationCode ? FileUtils.readTextOrNull(this.activationCodeProvider.getActivationCodePath()) : this.extraStore.get();
                if (TextUtils.isEmpty(serial)) {
                    throw new RuntimeException("No activation code found");
                }
                device.put("serial", serial);
            }
            JSONObject os = new JSONObject();
            os.put("name", "Android");
            os.put("version", Build.VERSION.RELEASE);
            device.put("os", os);
            JSONObject hardware = new JSONObject();
            hardware.put("manufacturer", Build.MANUFACTURER);
            hardware.put("model", Build.MODEL);
            // Waits for the last value the owner store emits, mapped through Mappers.VALUE. A null
            // result aborts the payload; otherwise the value is sent as hardware.gpu_extension.
            String gpuExtension = BlockingUtils.blockingFirst(this.ownerStore.observe().compose(Mappers.VALUE).last());
            if (gpuExtension == null) {
                throw new RuntimeException("Unable to get the current gpu extension");
            }
            hardware.put("gpu_extension", gpuExtension);
            device.put("hardware", hardware);
            // The push token is optional; it is left out when null or empty.
            String pushToken = this.pushTokenProvider.getPushToken();
            if (!TextUtils.isEmpty(pushToken)) {
                device.put("push_token", pushToken);
            }
            root.put("device", device);
            JSONObject application = new JSONObject();
            application.put("uid", this.uid);
            Application app = Application.instance;
            String version = "";
            // Any failure to read package info leaves the version as an empty string instead of
            // aborting the payload.
            try {
                Context context = Application.instance;
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception ignored) {
            }
            application.put("version", version);
            application.put("merchant", "2");
            JSONObject cor3 = new JSONObject();
            // Blocks for the files-version pair. Both halves go into all_files in order, first
            // then second, under cor3.GetFilesVersions. A null pair aborts the payload.
            VersionPair filesVersion = BlockingUtils.blockingGet(this.sessionSource.getFilesVersion());
            if (filesVersion == null) {
                throw new RuntimeException("Get Files version null");
            }
            JSONObject filesVersions = new JSONObject();
            JSONArray allFiles = new JSONArray();
            allFiles.put(filesVersion.first);
            allFiles.put(filesVersion.second);
            filesVersions.put("all_files", allFiles);
            cor3.put("GetFilesVersions", filesVersions);
            application.put("cor3", cor3);
            root.put("application", application);
            root.put("locale", this.localeProvider.getLocale());
            return root;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean hasStoredToken() {
        // A token counts as stored when idStore holds a non-empty string, the same store that
        // getStoredToken and clearStoredToken use. Both casts require the binding to be a
        // PreferenceValue.
        return !((String) ((PreferenceValue) this.idStore).get()).isEmpty();
    }

    @Override
    public final String getStoredToken() {
        return (String) ((PreferenceValue) this.idStore).get();
    }

    /**
     * Clearing writes an empty string rather than removing the value.
     */
    @Override
    public final void clearStoredToken() {
        ((PreferenceValue) this.idStore).set("");
    }

    @Override
    public final ReceiverListener createSession(CoreServiceProvider service) {
        // Wraps the core service in a decorator that keeps a reference to this client.
        return new AuthenticatedRequestDecorator(service.getCoreService(), this);
    }

    @Override
    public final ScopedMarker createWriter(CoreServiceProvider service) {
        // Wraps the search service, rather than the core service, in a delegate that keeps this
        // client.
        return new ViewModelFactoryDelegate(service.getSearchService(), this);
    }

    /**
     * The request sender of this client's own requests (the config fetch submits through it): the
     * default adapter, whose requests carry this client's authentication.
     */
    public final RequestExecutor requestClient() {
        return createDefaultAdapter();
    }

    public final JsonFetcher createDefaultAdapter() {
        // Uses the service provider passed in at construction.
        return createAdapter(this.sourceProvider);
    }

    @Override
    public final JsonFetcher createAdapter(CoreServiceProvider service) {
        return new JsonFetcher(new AuthenticatedRequestDecorator(service.getCoreService(), this));
    }

    /**
     * Expands the URL as a template with one variable, bucket, set to the name of a screen-density
     * bucket.
     */
    @Override
    public final String buildUrl(String url) {
        String bucketKey = "bucket";
        HashMap<String, Object> variables = new HashMap<>(1);
        // setToDefaults fills in the system's default display density without needing a Context.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        displayMetrics.setToDefaults();
        float density = displayMetrics.density;
        String bucket = null;
        // Pick the first density bucket that covers the default density, else the largest one.
        for (int value : ArrayUtils.values(5)) {
            if (density <= DensityBucket.maxDensity(value)) {
                bucket = DensityBucket.name(value);
                break;
            }
        }
        // A null bucket means the density is above every bucket's maximum. For example, if the
        // highest maximum were 4.0, a density of 4.5 would take the last of the five values.
        if (bucket == null) {
            bucket = DensityBucket.name(ArrayUtils.values(5)[ArrayUtils.values(5).length - 1]);
        }
        variables.put(bucketKey, bucket);
        UriTemplate uriTemplate = new UriTemplate(url);
        uriTemplate.withVariables(variables);
        return uriTemplate.expand();
    }
}
