/*
 * Adapts one stored object to a bridge string callback and an event callback, routing each to a
 * static method.
 */
package com.batch.android;

import java.util.concurrent.atomic.AtomicBoolean;

// Wraps a single target: an AtomicBoolean when used as an event consumer, a bridge when used as a string source.
public final class o0 implements BatchMessagingWebViewJavascriptBridge.b, com.batch.android.runtime.f {
    public final Object a;

    public o0(Object target) {
        a = target;
    }

    @Override
    public final String a() {
        // Uses a static bridge method, passing the target as its argument.
        return BatchMessagingWebViewJavascriptBridge.m((BatchMessagingWebViewJavascriptBridge) a);
    }

    @Override
    public final void a(com.batch.android.runtime.e event) {
        Batch.m((AtomicBoolean) a, event);
    }
}
