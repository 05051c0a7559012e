/*
 * The data-class hash step for a list, as DeviceScopedRequest calls it: (hash + the list's hash)
 * times the multiplier it passes (guess: the third argument, 31 there, is that multiplier, as in
 * the string step).
 */
package ndrive;

import java.util.List;

public final class CollectionHash {
    private CollectionHash() {
    }

    public static int accumulate(List<?> values, int hash, int multiplier) {
        return (hash + values.hashCode()) * multiplier;
    }
}
