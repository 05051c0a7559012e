/*
 * Told which work ids have all their constraints met, and which do not any more.
 */
package ndrive;

import java.util.List;

public interface ConstraintListener {
    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsNotMet(List<String> workSpecIds);
}
