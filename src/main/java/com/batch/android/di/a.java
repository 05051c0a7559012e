/*
 * Batch's registry of shared instances, keyed by class: b() gives the one registry, a(Class) looks
 * an instance up (null when none is registered) and a(Class, instance) registers one.
 */
package com.batch.android.di;

import java.util.HashMap;
import java.util.Map;

public final class a {
    private static a instance;

    private final Map<Class<?>, Object> singletons = new HashMap<>();

    public static synchronized a b() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T a(Class<T> type) {
        return (T) singletons.get(type);
    }

    public synchronized <T> void a(Class<T> type, T value) {
        singletons.put(type, value);
    }
}
