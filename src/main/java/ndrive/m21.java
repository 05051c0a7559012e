/*
 * Obfuscated leftover: the item list MultiTaskHandler kind 6 puts into a search screen's items.
 * Guess: the empty list.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class m21 {
    public static final List<Object> a = Collections.emptyList(); // guess: empty list

    private m21() {
    }
}
