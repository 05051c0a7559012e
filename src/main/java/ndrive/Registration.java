/*
 * A registration that can be undone: dispose ends it.
 */
package ndrive;

public interface Registration {
    void dispose();
}
