/*
 * Singleton failure mapper that logs the exception with an empty message and maps every failure to
 * null.
 */
package ndrive;

import java.util.ArrayList;

public final class ExceptionLogger implements FailureMapper {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object exception) {
        // Throwables that are not Exceptions fail this cast.
        Exception e = (Exception) exception;
        ArrayList pending = TaskRegistry.pending;
        AdsUtil.logError("", e);

        return null;
    }
}
