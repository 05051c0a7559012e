/*
 * Reads a route's "legal_violations" array (RouteEventParser): each string names a
 * LegalViolationType.
 */
package ndrive;

import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonSets {

    private JsonSets() {
    }

    /** Strings naming no violation type are skipped. */
    public static Set<LegalViolationType> toSet(JsonArray array) {
        Set<LegalViolationType> result = new LinkedHashSet<>();
        for (String name : array.getStringValues()) {
            for (LegalViolationType type : LegalViolationType.values()) {
                if (type.name().equals(name)) {
                    result.add(type);
                    break;
                }
            }
        }
        return result;
    }
}
