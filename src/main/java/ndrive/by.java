/*
 * One-argument callback: g receives a value. It is an android.webkit.ValueCallback, so a
 * DelegatingHandler can be registered with BooleanListenerRegistry.addBooleanListener
 * (AutomotiveLocationWarningsPresenter, kind 2).
 */
package ndrive;

import android.webkit.ValueCallback;

public interface by extends ValueCallback {
    void g(Object value);

    @Override
    default void onReceiveValue(Object value) {
        g(value);
    }
}
