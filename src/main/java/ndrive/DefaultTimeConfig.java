/*
 * A shared singleton holding a default timestamp and a default time zone; both are always null.
 */
package ndrive;

import java.util.TimeZone;

public final class DefaultTimeConfig {

    public static final DefaultTimeConfig INSTANCE = new DefaultTimeConfig();

    public final Long defaultTimestamp = null;

    public final TimeZone defaultTimeZone = null;
}
