/*
 * Turns a list of items into a result.
 */
package ndrive;

import java.util.List;

public interface ListProcessor {
    Object process(List items);
}
