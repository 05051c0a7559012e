/*
 * Emits true only when a query is non-empty and nothing is loading.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.Combiner;

public final class EmptyStateCombiner implements Combiner {
    @Override
    public final Object combine(final Object value1, final Object value2) {
        return (Boolean) value1 && !(Boolean) value2;
    }
}
