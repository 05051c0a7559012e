/*
 * Destroys the AdWebView held in adHolder when the context is destroyed, and ignores pause and
 * resume. The holder is read at destroy time, so it must hold an AdWebView by then.
 */
package ndrive;

import android.content.Context;

public final class WebViewLifecycleListener implements ContextLifecycleListener {

    public final ObjectHolder adHolder;

    public WebViewLifecycleListener(ObjectHolder objectHolder) {
        adHolder = objectHolder;
    }

    @Override
    public final void onDestroy(Context context) {
        ((AdWebView) adHolder.value).destroy();
    }

    @Override
    public final void onPause(Context context) {
    }

    @Override
    public final void onResume(Context context) {
    }
}
