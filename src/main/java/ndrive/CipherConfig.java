/*
 * The cipher settings an uploader carries; its readers only require that it is present.
 */
package ndrive;

public final class CipherConfig {
}
