/*
 * Adapts one stored object to two callback interfaces by forwarding each call to a Batch or bridge
 * method.
 */
package com.batch.android;

// Wraps a single target: a Config when used as an event processor, a bridge when used as a string source.
public final class l0 implements BatchMessagingWebViewJavascriptBridge.b, com.batch.android.runtime.a {
    public final Object a;

    public l0(Object target) {
        a = target;
    }

    @Override
    public final com.batch.android.runtime.e a(com.batch.android.runtime.e event) {
        // Needs a Config target; any other object makes this cast throw ClassCastException.
        return Batch.p((Config) a, event);
    }

    @Override
    public final String a() throws BatchMessagingWebViewJavascriptBridge.c {
        return ((BatchMessagingWebViewJavascriptBridge) a).a();
    }
}
