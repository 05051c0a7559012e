/*
 * Deprecated contract for types that return a text label.
 */
package ndrive;

@Deprecated
public interface Labelled {
    String getLabel();
}
