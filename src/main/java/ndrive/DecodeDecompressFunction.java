/*
 * Turns an encrypted, compressed text payload back into a string. The input is Base64 text; it is
 * decoded, decrypted with the held secret key using that key's own algorithm, gunzipped, and read
 * fully into bytes that are converted to a string. Any failure, including checked I/O or crypto
 * exceptions, leaves invoke unchanged through rethrow, because the function interface declares
 * none.
 */
package ndrive;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import javax.crypto.SecretKey;
import kotlin.jvm.internal.Lambda;

public final class DecodeDecompressFunction extends Lambda implements Function1Adapter {
    public final KeyHolder secretKeyHolder;
    public final AnalyticsUploader uploader;

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            KeyHolder keyHolder = this.secretKeyHolder;
            CipherConfig config = this.uploader.cipherConfig;
            Key key = (SecretKey) keyHolder.key;
            String algorithm = key.getAlgorithm();
            Objects.requireNonNull(config);
            // Base64 flag 2 is NO_WRAP, so the input is expected without line breaks; the cipher
            // algorithm name comes from the key itself.
            byte[] decrypted = SettingsSerializer.decrypt(key, Base64.decode(str, 2), algorithm);
            GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(decrypted));
            byte[] bytes;
            try {
                bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
            } catch (Throwable e) {
                // On a read failure the stream is closed with the original error passed along, and
                // that error is rethrown rather than any close error.
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, e);
                }
            }
            // On success the stream is closed before the bytes are turned into a string.
            kotlin.io.CloseableKt.closeFinally(stream, null);
            return kotlin.text.StringsKt.decodeToString(bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DecodeDecompressFunction(KeyHolder secretKeyHolder, AnalyticsUploader uploader) {
        // The argument 1 passed to the base class is this function's arity: it takes one argument.
        super(1);
        this.secretKeyHolder = secretKeyHolder;
        this.uploader = uploader;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
