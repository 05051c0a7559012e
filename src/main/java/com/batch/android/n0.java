/*
 * Adapts one stored object to a bridge string callback and an event callback, forwarding each to
 * one method.
 */
package com.batch.android;

// Wraps a single target: a StringBuilder when used as an event consumer, a bridge when used as a string source.
public final class n0 implements BatchMessagingWebViewJavascriptBridge.b, com.batch.android.runtime.f {
    public final Object a;

    public n0(Object target) {
        a = target;
    }

    @Override
    public final String a() {
        return ((BatchMessagingWebViewJavascriptBridge) a).f();
    }

    @Override
    public final void a(com.batch.android.runtime.e event) {
        // Requires a StringBuilder target; otherwise this cast throws ClassCastException.
        Batch.f((StringBuilder) a, event);
    }
}
