/*
 * Runnable that does one of five jobs chosen by kind. Kind 0 drains a CsiReporter's queue without
 * end. Kind 1 destroys a held WebView. Kind 2 sets a StatusReporter's status. Kind 3 builds the
 * app name and icon JSON for a consent form and passes it to the form's bridge. Any other kind
 * turns a cached install referrer into a measurement event and then clears it. Only kind 0 blocks,
 * and it ends only when its thread is interrupted.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class KindedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        // Only kind 3 uses this, and it stays null when the app has no icon.
        String iconData = null;
        switch (kind) {
            case 0:
                {
                    CsiReporter reporter = (CsiReporter) this.target;
                    Objects.requireNonNull(reporter);
                    // Sends queued events until the thread is interrupted
                    while (true) {
                        CsiEvent event;
                        ReportTarget reportTarget;
                        try {
                            // Because take blocks, this branch holds its thread for as long as it
                            // runs and never reaches the next case.
                            event = (CsiEvent) reporter.queue.take();
                            reportTarget = event.getTarget();
                        } catch (InterruptedException e) {
                            AdsUtil.logWarningWithThrowable("CsiReporter:reporter interrupted", e);
                            return;
                        }
                        // Events whose target has an empty or null URL are dropped; the rest are
                        // sent with the reporter's default parameters merged with the event's own.
                        if (!TextUtils.isEmpty((String) reportTarget.url)) {
                            reporter.send(reporter.mergeParams(reporter.defaultParams, event.getParams()), reportTarget);
                        }
                    }
                }
            case 1:
                ((WebViewHolder) this.target).webView.destroy();
                return;
            case 2:
                ((StatusReporter) this.target).updateStatus(3);
                return;
            case 3:
                {
                    ConsentFormLoader loader = (ConsentFormLoader) this.target;
                    Context context = loader.context;
                    JSONObject object = new JSONObject();
                    try {
                        object.put("app_name",
                                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                        Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                        if (applicationIcon != null) {
                            // The icon is drawn at its intrinsic size onto a new ARGB bitmap and
                            // PNG-encoded at quality 100, and the Base64 text is then prefixed to
                            // form a data URI.
                            Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(),
                                    applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            applicationIcon.draw(canvas);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            String encoded = String.valueOf(Base64.encodeToString(stream.toByteArray(), 2));
                            iconData = encoded.length() != 0 ? "data:image/png;base64,".concat(encoded)
                                    : new String("data:image/png;base64,");
                        }
                        // A null iconData makes JSONObject.put drop the app_icon key rather than
                        // store a value.
                        object.put("app_icon", iconData);
                        object.put("stored_infos_map", loader.storedInfo.toJson());
                    } catch (JSONException e) {}
                    // The bridge call runs even if a put above threw, and it sends whatever keys
                    // were added before the failure.
                    loader.formHost.bridge.call("UMP_configureFormWithAppAssets", object.toString());
                    return;
                }
            default:
                {
                    ReferrerHandler handler = ((MeasurementService) this.target).referrerHandler;
                    // Must run on the measurement worker thread, and the scheduler check enforces
                    // that.
                    handler.app.getScheduler().checkOnWorkerThread();
                    if (handler.hasPendingReferrer()) {
                        // An expired referrer is discarded and replaced by a _cmpx event with
                        // unset source and medium.
                        if (handler.isReferrerExpired()) {
                            handler.app.getPrefs().cachedReferrer.set(null);
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "(not set)");
                            bundle.putString("medium", "(not set)");
                            bundle.putString("_cis", "intent");
                            bundle.putLong("_cc", 1L);
                            handler.app.getEventLogger().logEvent("auto", "_cmpx", bundle);
                        } else {
                            String referrer = handler.app.getPrefs().cachedReferrer.get();
                            if (TextUtils.isEmpty(referrer)) {
                                handler.app.getLog().warn.log("Cache still valid but referrer not found");
                            } else {
                                // Start of the hour before the cached referrer time
                                long timestamp = (handler.app.getPrefs().referrerTime.get() / 3600000L + -1L) * 3600000L;
                                Uri uri = Uri.parse(referrer);
                                BaseBundle bundle = new Bundle();
                                Pair pair = new Pair<>(uri.getPath(), bundle);
                                // Every query parameter of the referrer URI is copied as a string
                                // into the event bundle.
                                for (String key : uri.getQueryParameterNames()) {
                                    bundle.putString(key, uri.getQueryParameter(key));
                                }
                                ((Bundle) pair.second).putLong("_cc", timestamp);
                                Object first = pair.first;
                                // A referrer URI without a path is logged with the origin app.
                                String origin = first == null ? "app" : (String) first;
                                handler.app.getEventLogger().logEvent(origin, "_cmp", (Bundle) pair.second);
                            }
                            handler.app.getPrefs().cachedReferrer.set(null);
                        }
                        // The stored time is cleared on every pending path, whether the referrer
                        // was expired or not.
                        handler.app.getPrefs().referrerTime.set(0L);
                    }
                    return;
                }
        }
    }

    public KindedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
