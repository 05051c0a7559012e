/*
 * ARTICLES_FAILED: the connection is back and the article task's latest run failed, so it is restarted.
 */
package ndrive;

import androidx.core.util.Pair;

public final class RetryConditions {
    public static final Predicate2<Object> ARTICLES_FAILED =
            value -> Boolean.TRUE.equals(((Pair<?, ?>) value).first) && ((Pair<?, ?>) value).second instanceof UiState.Error;

    private RetryConditions() {
    }
}
