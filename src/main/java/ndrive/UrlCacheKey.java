/*
 * Cache key for a URL request, built either from a URL object or from a non-empty string plus
 * request headers. equals and hashCode use the URL's string form together with the headers.
 * updateDigest feeds the URL text's bytes into a MessageDigest. The encoded string, the digest
 * bytes and the hash are computed on first use and kept in mutable fields.
 */
package ndrive;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.Headers;

import java.net.URL;
import java.security.MessageDigest;
import java.util.Objects;

public final class UrlCacheKey implements Key2 {
    public String encodedUrl;
    public URL safeUrl;
    public volatile byte[] digestBytes;
    public int hash;
    public final URL url;
    public final String stringUrl;
    public final Headers headers;

    public UrlCacheKey(URL url) {
        Headers defaultHeaders = Headers.DEFAULT;
        Objects.requireNonNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        // The URL constructor always uses the default headers. A key built from a URL therefore
        // equals a string-based key only when that key also has default headers and the same URL
        // text.
        Objects.requireNonNull(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    public UrlCacheKey(String stringUrl, Headers headers) {
        this.url = null;
        if (TextUtils.isEmpty(stringUrl)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = stringUrl;
        Objects.requireNonNull(headers, "Argument must not be null");
        this.headers = headers;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        if (this.digestBytes == null) {
            // The bytes are built once and reused. Only the URL text is fed to the digest.
            this.digestBytes = toStringUrl().getBytes(Key2.CHARSET);
        }
        messageDigest.update(this.digestBytes);
    }

    public final String toStringUrl() {
        String str = this.stringUrl;
        if (str == null) {
            URL url = this.url;
            Objects.requireNonNull(url, "Argument must not be null");
            str = url.toString();
        }
        return str;
    }

    public final String getEncodedUrl() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                URL url = this.url;
                Objects.requireNonNull(url, "Argument must not be null");
                str = url.toString();
            }
            // Characters in the allowed set are left as they are, including %, so an existing
            // escape such as %20 is not escaped again. A space becomes %20.
            this.encodedUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.encodedUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UrlCacheKey)) {
            return false;
        }
        UrlCacheKey urlCacheKey = (UrlCacheKey) obj;
        if (!toStringUrl().equals(urlCacheKey.toStringUrl()) || !this.headers.equals(urlCacheKey.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero doubles as the not-yet-computed marker, so a key whose real hash is zero recomputes
        // it on every call. The result is 31 times the URL hash plus the headers hash.
        if (this.hash == 0) {
            int hashCode = toStringUrl().hashCode();
            this.hash = hashCode;
            this.hash = this.headers.hashCode() + (hashCode * 31);
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return toStringUrl();
    }
}
