/*
 * Uploads analytics payloads; carries the cipher settings its payload functions require.
 */
package ndrive;

public class AnalyticsUploader {
    public final CipherConfig cipherConfig;

    public AnalyticsUploader(CipherConfig cipherConfig) {
        this.cipherConfig = cipherConfig;
    }
}
