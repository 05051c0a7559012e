/*
 * Builds one component from the components already registered with a ComponentProvider.
 */
package ndrive;

public interface ComponentCreator {
    Object create(ComponentProvider provider);
}
