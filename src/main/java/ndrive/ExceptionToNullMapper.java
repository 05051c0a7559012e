/*
 * Casts its input to Exception and always returns null, so a non-Exception argument throws
 * ClassCastException.
 */
package ndrive;

import com.google.common.base.Function;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionToNullMapper implements Function {
    @Override
    public final @NullableDecl Object apply(@NullableDecl Object object) {
        Exception exception = (Exception) object;
        return null;
    }
}
