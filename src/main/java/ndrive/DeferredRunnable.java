/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that action
 * needs. The first constructor takes payload before target, and the second takes target first.
 * Kind 0 finishes a sign-in, 1 stores ad settings bytes, 2 passes reward ad data to a listener, 3
 * checks a map view, and 4 runs JavaScript in a web view. Any other kind handles a delayed task.
 */
package ndrive;

import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;
import java.util.Set;

public final class DeferredRunnable implements Runnable {
    public final Object payload;
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object payload, Object target, int i, EnumLabels labels) {
        this.kind = i;
        this.payload = payload;
        this.target = target;
    }

    public DeferredRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SignInRequest holder = (SignInRequest) this.target;
                zak response = (zak) this.payload;
                ConnectionResult connectionResult = response.b;
                // A failed sign-in result goes straight to onFailure. On success the resolve
                // account must be present, and its own result is checked next.
                if (connectionResult.isSuccess()) {
                    zav resolveAccount = response.c;
                    Objects.requireNonNull(resolveAccount, "null reference");
                    ConnectionResult resolveResult = resolveAccount.c;
                    if (!resolveResult.isSuccess()) {
                        String s = String.valueOf(resolveResult);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                        ((SignInCallback) holder.callback).onFailure(resolveResult);
                        // The manager is finished on this early return as well, just as at the end
                        // of the case.
                        holder.manager.finish();
                        return;
                    }
                    SignInTarget g = holder.callback;
                    com.google.android.gms.common.internal.b b3 = resolveAccount.e();
                    Set<Scope> scopes = holder.scopes;
                    SignInCallback ka = (SignInCallback) g;
                    Objects.requireNonNull(ka);
                    // With no account or no scopes, the callback fails with a new
                    // ConnectionResult. Otherwise both are stored on the callback, and signIn
                    // reaches the client only if it is already connected.
                    if (b3 == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        ka.onFailure(new ConnectionResult(4, null, null));
                    } else {
                        ka.account = b3;
                        ka.scopes = scopes;
                        if (ka.connected) {
                            ka.client.signIn(b3, scopes);
                        }
                    }
                } else {
                    ((SignInCallback) holder.callback).onFailure(connectionResult);
                }
                // finish runs on every path through this case.
                holder.manager.finish();
                return;
            case 1:
                AdResponse response2 = (AdResponse) this.payload;
                AdManagerSettings settings = (AdManagerSettings) this.target;
                Objects.requireNonNull(response2);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settings.setSettingsBytes(response2.getBytes());
                } catch (RemoteException e2) {
                    AdsUtil.logError("", e2);
                }
                return;
            case 2:
                RewardEvent event = (RewardEvent) this.payload;
                AdSession session = (AdSession) this.target;
                Objects.requireNonNull(event);
                session.prepare();
                AdListener listener = session.getListener();
                zzaaz adResponse = event.data.adResponse;
                // prepare always runs first, and the ad data is passed on only when both it and
                // the listener exist.
                if (!(adResponse == null || listener == null)) {
                    listener.onAdData(adResponse);
                }
                return;
            case 3:
                Objects.requireNonNull((MapView) ((ScrollHost) this.target).view);
                return;
            case 4:
                WebView webView = (AdWebView) this.payload;
                String script = (String) this.target;
                boolean booleanValue;
                // Whether evaluateJavascript works is tested once per process by running an empty
                // function and catching IllegalStateException. The answer is cached in
                // JsSupport.supported under the class lock.
                synchronized (JsSupport.class) {
                    if (JsSupport.supported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            JsSupport.supported = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            JsSupport.supported = Boolean.FALSE;
                        }
                    }
                    booleanValue = JsSupport.supported;
                }
                if (!booleanValue) {
                    String s = String.valueOf(script);
                    // Without evaluateJavascript, the script runs by loading a javascript: URL; an
                    // empty script leaves just the prefix.
                    webView.loadUrl(s.length() != 0 ? "javascript:".concat(s) : new String("javascript:"));
                    return;
                }
                webView.evaluateJavascript(script, null);
                return;
            default:
                ((AppComponents) this.payload).getSessionStore();
                // On the main thread this runnable registers itself with prefs and stops. Off that
                // thread, the task runs only if scheduledAt was nonzero, and scheduledAt is
                // cleared first, so a second run finds zero and does nothing.
                if (ThreadUtils.isMainThread()) {
                    ((AppComponents) this.payload).getPrefs().register(this);
                    return;
                }
                boolean z = ((DelayedTask) this.target).scheduledAt != 0;
                ((DelayedTask) this.target).scheduledAt = 0;
                if (z) {
                    ((DelayedTask) this.target).run();
                    return;
                }
                return;
        }
    }
}
