/*
 * A one-shot signal that waiting code is released by: complete hands it its value and tells
 * whether this call was the one that completed it.
 */
package ndrive;

public interface CompletionSignal {
    boolean complete(Object value);
}
