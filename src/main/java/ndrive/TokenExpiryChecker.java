/*
 * Decides whether a token entry needs renewal. An empty token counts as expired, and a token whose
 * lifetime ends less than one hour from now is also treated as expired.
 */
package ndrive;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    /**
     * 3600 seconds, the margin used by isExpired.
     */
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches a whole string made of the letter A followed by exactly 38 word characters or
     * hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenExpiryChecker instance;
    public final MapHelper clock;

    public TokenExpiryChecker(MapHelper clock) {
        this.clock = clock;
    }

    /**
     * Creates the shared MapHelper and the checker on first use, then returns the same checker on
     * every later call.
     */
    public static TokenExpiryChecker getInstance() {
        if (MapHelper.sInstance == null) {
            MapHelper.sInstance = new MapHelper();
        }
        MapHelper clock = MapHelper.sInstance;
        if (instance == null) {
            instance = new TokenExpiryChecker(clock);
        }
        return instance;
    }

    public final long nowMillis() {
        // The clock must be present, but the time itself always comes from
        // System.currentTimeMillis.
        Objects.requireNonNull(this.clock);
        return System.currentTimeMillis();
    }

    public final long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    // Treats a token as expired when it is missing or runs out within the next hour
    public final boolean isExpired(TokenEntry entry) {
        if (TextUtils.isEmpty(entry.getToken())) {
            return true;
        }
        long createdAt = entry.getCreatedAt();
        // Example: created at 1000 with a lifetime of 3000, the token runs out at 4000. At now
        // 500, 500 + 3600 = 4100 exceeds 4000, so it counts as expired.
        return entry.getLifetime() + createdAt < nowSeconds() + ONE_HOUR_SECONDS;
    }
}
