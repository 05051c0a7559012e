/*
 * Request log buffer whose class-wide map lists the strings to mask in logged text. The map is
 * guarded by the class lock.
 */
package ndrive;

import com.facebook.LoggingBehavior;
import java.util.HashMap;

public final class RequestLogger {
    public static final HashMap<String, String> stringsToReplace = new HashMap<>();
    public final LoggingBehavior behavior;
    public StringBuilder contents;

    public RequestLogger() {
        LoggingBehavior logBehavior = LoggingBehavior.REQUESTS;
        Validator.notNullOrEmpty("Request", "tag");
        this.behavior = logBehavior;
        this.contents = new StringBuilder();
    }

    // Registers the token so that it is masked in logged output.
    public static void registerAccessToken(String accessToken) {
        synchronized (RequestLogger.class) {
            if (com.facebook.FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) return;
            synchronized (RequestLogger.class) {
                // Registering the same token again just overwrites its entry. The nested lock is
                // on the same class monitor and is reentrant, so it cannot deadlock.
                stringsToReplace.put(accessToken, "ACCESS_TOKEN_REMOVED");
            }
        }
    }
}
