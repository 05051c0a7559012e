/*
 * Builds the consent form on the main thread and loads it. It fetches form content from the
 * consent component's FormSource. It either reports error code 3 when there is no content, or
 * builds the form component and sets up its WebView. It then registers the load and error
 * callbacks and loads the form's HTML.
 */
package ndrive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class ConsentFormLoader {

    public interface ConsentFormErrorCallback {
        void onFormError(@RecentlyNonNull ConnectionSettings connectionSettings);
    }

    public interface ConsentFormLoadCallback {
        void onFormLoaded(@RecentlyNonNull Listeners listeners);
    }

    /**
     * errorCallback must be an ErrorCallbackAdapter, because the no-content path casts it to that
     * type.
     */
    public static void loadConsentForm(@RecentlyNonNull Context context, @RecentlyNonNull ConsentFormLoadCallback loadCallback, @RecentlyNonNull ConsentFormErrorCallback errorCallback) {
        FormSource formSource = SettingsSerializer.getConsentComponent(context).formSource();
        Objects.requireNonNull(formSource);
        Handler mainHandler = MainThreads.mainHandler;
        // The component lookup and null check above run before this check. A call from another
        // thread fails here with IllegalStateException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormContent content = formSource.formContent.get();
        if (content == null) {
            ConnectionSettings error = new FormErrorBuilder(3, "No available form can be built.").build();
            ((ErrorCallbackAdapter) errorCallback).onFormError(error);
        } else {
            // The builder receives the content first, and the form is then created from the
            // builder's parent component together with that same content.
            FormComponentBuilder builder = formSource.builderProvider.provide();
            builder.content = content;
            ConsentFormImpl form = (ConsentFormImpl) new FormComponent((ParentComponent) builder.parent, content).formProvider.provide();
            FormWebView webView = ((WebViewFactory) form.webViewProvider).provide();
            form.webView = webView;
            // Color 0 makes the WebView background transparent. JavaScript is enabled so the form
            // page can run.
            webView.setBackgroundColor(0);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new FormWebViewClient(webView));
            // The callbacks are stored before loading begins, so any load result can reach them.
            form.callbacks.set(new FormCallbacks(loadCallback, errorCallback));
            WebView formWebView = form.webView;
            FormContent formContent = form.content;
            // The HTML is loaded with the form's base URL so that relative references resolve, and
            // no history URL is given.
            formWebView.loadDataWithBaseURL(formContent.baseUrl, formContent.html, "text/html", "UTF-8", null);
            // Follow-up task for the form, run on the main thread after 10 seconds
            MainThreads.mainHandler.postDelayed(new FormTask(form, 2), 10000L);
        }
    }
}
