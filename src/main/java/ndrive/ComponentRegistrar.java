/*
 * Contract for a source that supplies a list of components to be registered.
 */
package ndrive;

import com.google.firebase.components.Component;
import java.util.List;

public interface ComponentRegistrar {
   List<Component<?>> getComponents();
}
