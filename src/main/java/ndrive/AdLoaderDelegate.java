/*
 * Connects mediation adapters to ad requests. createAd builds a request component from the request
 * context, lifecycle and adapter name, wires that component's events and adapter listener to the
 * registration, and returns the created ad. loadAd asks the registration's adapter to load an ad
 * for the request, choosing the call by format type, and logs any failure instead of throwing.
 */
package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvq;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdLoaderDelegate implements AdapterLoader {
    public final Context context;
    public final Executor executor;
    public final ProxyRequestFactory factory;

    public AdLoaderDelegate(final Context context, final Executor executor, final ProxyRequestFactory factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }

    @Override
    public final Object createAd(final AdRequestContext requestContext, final Lifecycle lifecycle, final AdapterRegistration adapterRegistration) {
        // The signals wrapper is built around a RegistrationCallback for this same registration.
        final AdRequestComponent request = this.factory.createRequest(new AdAdapterConfig(requestContext, lifecycle, adapterRegistration.name), new AdSignalsWrapper(new RegistrationCallback(adapterRegistration)));
        // Adapter events are delivered on the stored executor, and this listener is registered
        // before getAd is called and the ad returned.
        request.getEventSource().addListener(new AdapterEventListener((MediationAdapterWrapper)adapterRegistration.adapter), this.executor);
        ((AdapterListenerHolder)adapterRegistration.listener).setListener(request.getAdapterListener());
        return request.getAd();
    }

    @Override
    public final void loadAd(final AdRequestContext requestContext, final Lifecycle lifecycle, final AdapterRegistration adapterRegistration) {
        try {
            final FeatureHolder featureHolder = (FeatureHolder)requestContext.data.config;
            // Format type 3 uses loadSpecialFormatAd; every other type goes to the plain loadAd
            // call below with the same arguments.
            if (featureHolder.format.type == 3) {
                final MediationAdapterWrapper wrapper = (MediationAdapterWrapper)adapterRegistration.adapter;
                final Context context = this.context;
                final zzvq adRequest = featureHolder.adRequest;
                // Lifecycle params are passed as their toString text.
                final String string = lifecycle.params.toString();
                final AdLoadCallback callback = (AdLoadCallback)adapterRegistration.listener;
                Objects.requireNonNull(wrapper);
                try {
                    // The Context is passed wrapped in an ObjectWrapper rather than directly.
                    wrapper.adapter.loadSpecialFormatAd(ObjectWrapper.wrap(context), adRequest, string, callback);
                    return;
                }
                catch (Throwable t) {
                    // Any Throwable from the adapter call, including an Error, is rethrown wrapped
                    // in WrappedException2.
                    throw new WrappedException2(t);
                }
            }
            final MediationAdapterWrapper wrapper2 = (MediationAdapterWrapper)adapterRegistration.adapter;
            final Context context2 = this.context;
            final zzvq adRequest2 = featureHolder.adRequest;
            final String string2 = lifecycle.params.toString();
            final AdLoadCallback callback2 = (AdLoadCallback)adapterRegistration.listener;
            Objects.requireNonNull(wrapper2);
            try {
                wrapper2.adapter.loadAd(ObjectWrapper.wrap(context2), adRequest2, string2, callback2);
            }
            catch (Throwable t2) {
                throw new WrappedException2(t2);
            }
        }
        catch (Exception ex) {
            // A ClassCastException from the casts or a NullPointerException from a missing adapter
            // ends here and is logged with the adapter name; String.valueOf logs a null name as
            // "null".
            final String valueOf = String.valueOf(adapterRegistration.name);
            AdsUtil.logWarningWithThrowable((valueOf.length() != 0) ? "Fail to load ad from adapter ".concat(valueOf) : new String("Fail to load ad from adapter "), ex);
        }
    }
}
