/*
 * A provider whose kind picks what get returns: new objects for kinds 0, 2 and 3, a fixed ad
 * format name for kind 1, and the shared ad source for any other kind.
 */
package ndrive;

import java.util.Objects;

public final class ModuleProvider3 implements Provider4 {

    public final int kind;

    public ModuleProvider3(int i) {
        this.kind = i;
    }

    public static AdSource provideAdLoader() {
        AdSource adLoader = ListFactory.adSource;
        // A null ad source fails here with a NullPointerException carrying this message, instead
        // of being returned.
        Objects.requireNonNull(adLoader, "Cannot return null from a non-@Nullable @Provides method");
        return adLoader;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new TouchEvents();
            case 1:
                return "app_open_ad";
            case 2:
                return new AdFormatHolder();
            case 3:
                return new IntTriple(13, 14, 31);
            default:
                return provideAdLoader();
        }
    }
}
