/*
 * Keeps cookies in memory, keyed by exact request URL, for the CookieStore hooks. saveFromResponse
 * replaces whatever was stored for a URL with a copy of the response's cookies. loadForRequest
 * returns that URL's list after filtering out expired entries.
 */
package landeto.cits.sdk.core.model.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import ndrive.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;
import ndrive.CookieStore;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class SessionCookieJar implements CookieStore {

    private final HashMap<HttpUrl, ArrayList<Cookie>> cookieStore;

    /**
     * expiresAt is compared with the wall clock in milliseconds; a cookie whose expiry equals the
     * current time is still kept.
     */
    private final boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {

        // For a known URL, this is the stored list itself rather than a copy, so the caller
        // receives the jar's own list. An unknown URL gets a fresh empty list that is never
        // stored.
        ArrayList<Cookie> cookies = this.cookieStore.get(url);
        if (cookies == null) {
            cookies = new ArrayList<>();
        }

        final class ExpiredCookieFilter extends Lambda<Boolean> implements Function1<Cookie, Boolean> {

            public ExpiredCookieFilter() {
                super(1);
            }

            @Override
            public final Boolean invoke(Cookie cookie) {
                return SessionCookieJar.this.isExpired(cookie);
            }
        }

        CollectionUtilsKt.removeAllWhereInPlace(cookies, new ExpiredCookieFilter());
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Copying keeps later changes to the caller's list out of the jar. An empty list still
        // overwrites any earlier cookies for that URL.
        this.cookieStore.put(url, new ArrayList<>(cookies));
    }

    public SessionCookieJar() {
        this.cookieStore = new HashMap<>();
    }
}
