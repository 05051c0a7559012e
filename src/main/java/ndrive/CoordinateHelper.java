/*
 * Acts as several unrelated callbacks, depending on which constructor built it. The untyped
 * callback and owner fields are cast to whatever each method expects, so a method whose casts do
 * not match the constructor throws ClassCastException. It also has helpers that turn degree,
 * minute and second parts plus a hemisphere letter into signed decimal degrees. Its ad-load
 * callbacks record a loaded ad and forward success or failure to a remote interface, catching
 * RemoteException.
 */
package ndrive;

import java.util.concurrent.Executor;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Set;

public class CoordinateHelper implements AdLoadListener, ResultFunction {
    public Object callback;
    public Object owner;

    public CoordinateHelper(final Object callback, final Object owner) {
        this.callback = callback;
        this.owner = owner;
    }

    public CoordinateHelper() {
        this.callback = null;
        this.owner = null;
    }

    /**
     * Unlike the first constructor, this one takes the owner as its first argument.
     */
    public CoordinateHelper(final AdapterState state, final RemoteServiceInterface remoteServiceInterface) {
        this.owner = state;
        this.callback = remoteServiceInterface;
    }

    public CoordinateHelper(final EngineResultSink sink, final EngineHost host) {
        this.callback = sink;
        this.owner = host;
    }

    /**
     * Any parse failure, including null input, yields 0.0, so a bad string cannot be told apart
     * from "0".
     */
    public final Float parseFloatOrZero(final String s) {
        try {
            return Float.parseFloat(s);
        } catch (final Exception unused) {
            return 0.0f;
        }
    }

    /**
     * Missing parts count as zero, and the result is degrees + minutes/60 + seconds/3600, negated
     * for S, W or "-" in any letter case. For 40, 26, 46 and "N": 40 + 0.4333 + 0.0128 ≈ 40.4461.
     * s must be non-null.
     */
    public final Float toDecimalDegrees(final Float f, final Float f2, final Float f3, final String s) {
        float floatValue;
        float floatValue2;
        float floatValue3;
        float floatValue4;
        if (f == null) {
            floatValue = 0.0f;
        } else {
            floatValue = f.floatValue();
        }
        if (f2 == null) {
            floatValue2 = 0.0f;
        } else {
            floatValue2 = f2.floatValue();
        }
        float floatValue5 = floatValue + (floatValue2 / 60.0f);
        if (f3 == null) {
            floatValue3 = 0.0f;
        } else {
            floatValue3 = f3.floatValue();
        }
        final Float value = floatValue5 + (floatValue3 / 3600.0f);
        if (!s.equalsIgnoreCase("S") && !s.equalsIgnoreCase("W") && !s.equalsIgnoreCase("-")) {
            floatValue4 = value.floatValue();
        } else {
            floatValue4 = -value.floatValue();
        }
        return floatValue4;
    }

    /**
     * Same rule without seconds: 73, 59.4 and "W" give -(73 + 0.99) = -73.99.
     */
    public final Float toDecimalDegreesMinutes(final Float f, final Float f2, final String s) {
        float floatValue;
        float floatValue2;
        if (f == null) {
            floatValue = 0.0f;
        } else {
            floatValue = f.floatValue();
        }
        if (f2 == null) {
            floatValue2 = 0.0f;
        } else {
            floatValue2 = f2.floatValue();
        }
        final Float value = floatValue + (floatValue2 / 60.0f);
        if (s.equalsIgnoreCase("S")) {
            return -value.floatValue();
        }
        if (s.equalsIgnoreCase("W")) {
            return -value.floatValue();
        }
        if (!s.equalsIgnoreCase("-")) {
            return value;
        }
        return -value.floatValue();
    }

    @Override
    public final void onLoadFailed(final String s) {
        // A plain failure message becomes an error with code 0 and the "undefined" domain.
        this.onAdError(new AdErrorInfo(0, s, "undefined"));
    }

    /**
     * The returned wrapper is built even when notifying the remote callback failed.
     */
    @Override
    public final Object apply(final Object o) {
        final MediationAd ad = (MediationAd)o;
        try {
            ((AdapterState)this.owner).loadedAd = ad;
            ((RemoteServiceInterface)this.callback).onAdLoaded();
        }
        catch (final RemoteException ex) {
            AdsLog.error("", ex);
        }
        return new AdCallbackWrapper((RemoteServiceInterface)this.callback);
    }

    @Override
    public final void onAdError(final AdErrorInfo error) {
        // The failure goes to all three remote callbacks in turn; a RemoteException from one of
        // them skips the rest.
        try {
            final String canonicalName = ((AdapterState)this.owner).adapter.getClass().getCanonicalName();
            final String message = error.message;
            final String domain = error.domain;
            final int capacity = 87 + String.valueOf(canonicalName).length() + String.valueOf(message).length() + String.valueOf(domain).length();
            new StringBuilder(capacity);
            AdsLog.isLoggable(3);
            ((RemoteServiceInterface)this.callback).onAdLoadFailed(error.toParcel());
            ((RemoteServiceInterface)this.callback).onAdLoadFailedWithMessage(error.code, error.message);
            ((RemoteServiceInterface)this.callback).onAdLoadFailedWithCode(error.code);
        }
        catch (final RemoteException ex) {
            AdsLog.error("", ex);
        }
    }

    /**
     * The sink is failed before the host is cleaned up.
     */
    @Override
    public final void run() {
        ((EngineResultSink)this.callback).fail(new EngineException("Unable to obtain a JavascriptEngine."));
        ((EngineHost)this.owner).cleanup();
    }

    /**
     * Both binding methods return the same thing: a one-element set pairing the listener with the
     * direct executor.
     */
    public Set singletonKeyBindings(final AdEventListener listener) {
        final Executor executor = AdExecutors.DIRECT;
        return Collections.singleton(new ListWrapper<>(listener, executor));
    }

    public Set singletonBindingsFor(final AdEventListener listener) {
        final Executor executor = AdExecutors.DIRECT;
        return Collections.singleton(new ListWrapper<>(listener, executor));
    }
}
