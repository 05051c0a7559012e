/*
 * Signals a dependency cycle. It keeps the list of components involved and builds its message by
 * appending that list's array string form to a fixed prefix.
 */
package ndrive;

import com.google.firebase.components.Component;
import com.google.firebase.components.DependencyException;
import java.util.Arrays;
import java.util.List;

public final class CyclicDependencyException extends DependencyException {
    public final List<Component<?>> dependencies;

    public CyclicDependencyException(List<Component<?>> dependencies) {
        super(EnumLabels.newBuilder("Dependency cycle detected: ").append(Arrays.toString(dependencies.toArray())).toString());
        this.dependencies = dependencies;
    }
}
