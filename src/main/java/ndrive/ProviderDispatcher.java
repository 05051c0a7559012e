/*
 * Serves two provided values from one class: counter 0 yields the string "native", and any other
 * counter yields ListFactory.DEFAULT, which must be non-null or a NullPointerException with the
 * provider message is thrown.
 */
package ndrive;

import java.util.Objects;

public final class ProviderDispatcher implements Provider4 {

    public final int counter;

    @Override
    public final Object get() {
        switch (counter) {
            case 0:
                return "native";
            default:
                ListSpec spec = ListFactory.DEFAULT;
                Objects.requireNonNull(spec, "Cannot return null from a non-@Nullable @Provides method");
                return spec;
        }
    }

    public ProviderDispatcher(int enough) {
        this.counter = enough;
    }
}
