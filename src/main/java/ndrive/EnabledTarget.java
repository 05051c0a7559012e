/*
 * Something that can be switched on or off.
 */
package ndrive;

public interface EnabledTarget {
    void setEnabled(boolean enabled);
}
