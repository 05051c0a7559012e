/*
 * Runtime exception for a failed lookup; the message lists the query, the names tried and the
 * names present, e.g. "Could not find 'x'. Looked for: [a], but only found: [b]."
 */
package ndrive;

import java.util.Arrays;

public final class ElementNotFoundException extends RuntimeException {

    public ElementNotFoundException(String searchQuery, String[] searched, String[] available) {
        super(
                "Could not find '"
                        + searchQuery
                        + "'. Looked for: "
                        + Arrays.toString(searched)
                        + ", but only found: "
                        + Arrays.toString(available)
                        + "."
        );
    }
}
