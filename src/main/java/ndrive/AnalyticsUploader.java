/*
 * Uploads analytics payloads; carries the cipher settings its payload functions require.
 */
package ndrive;

public class AnalyticsUploader {
    public final CipherConfig cipherConfig;
    /**
     * What LazyValueLambda kind 1 requires present before it decodes the session id (like
     * cipherConfig for DecodeDecompressFunction) and the session id (Base64 text) itself. guess:
     * nothing in the code builds an uploader or sets them, so they stay null until a builder does.
     */
    public Validator keyProvider;
    public kotlin.jvm.functions.Function0<String> sessionIdProvider;

    public AnalyticsUploader(CipherConfig cipherConfig) {
        this.cipherConfig = cipherConfig;
    }
}
