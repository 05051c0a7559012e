/*
 * Obfuscated leftover: the "nothing selected" value MultiTaskHandler kind 6 puts into a search
 * screen's selection. Guess: no selection is null.
 */
package ndrive;

public final class v {
    public static final Object a = null; // guess: no selection

    private v() {
    }
}
