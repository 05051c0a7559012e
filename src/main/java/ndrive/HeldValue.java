/*
 * A value kept by a ValueHolder (MultiTypeDispatcher.HELD_VALUE_EXTRACTOR unwraps it; no member is
 * read).
 */
package ndrive;

public class HeldValue {
}
