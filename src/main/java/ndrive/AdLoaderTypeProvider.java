/*
 * Provider whose get always returns the AD_LOADER request source type.
 */
package ndrive;

public final class AdLoaderTypeProvider implements Provider4 {
    @Override
    public final Object get() {
        return AdRequestSource.Type.AD_LOADER;
    }
}
