/*
 * Adapts one stored object to a bridge string callback and an event callback, each delegating to a
 * single method.
 */
package com.batch.android;

import java.util.concurrent.atomic.AtomicBoolean;

// Wraps a single target: an AtomicBoolean when used as an event consumer, a bridge when used as a string source.
public final class m0 implements BatchMessagingWebViewJavascriptBridge.b, com.batch.android.runtime.f {
    public final Object a;

    public m0(Object target) {
        a = target;
    }

    @Override
    public final String a() {
        return ((BatchMessagingWebViewJavascriptBridge) a).e();
    }

    @Override
    public final void a(com.batch.android.runtime.e event) {
        // Only an AtomicBoolean target passes this cast; a bridge target throws
        // ClassCastException.
        Batch.e((AtomicBoolean) a, event);
    }
}
