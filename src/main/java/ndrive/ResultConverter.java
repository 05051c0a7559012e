/*
 * Singleton function that casts its argument to SettingsResult and returns whether
 * SettingsSerializer treats it as a retryable failure.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ResultConverter extends Lambda implements UnaryFunction {
    public static final ResultConverter INSTANCE = new ResultConverter();

    @Override
    public final Object invoke(Object p1) {
        return SettingsSerializer.isRetryableFailure((SettingsResult) p1);
    }

    public ResultConverter() {
        super(1);
    }
}
