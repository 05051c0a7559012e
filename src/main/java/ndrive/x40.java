/*
 * Two-argument callback: a passes both values on (DelegatingHandler forwards them to its
 * Function2 target).
 */
package ndrive;

public interface x40 {
    void a(Object first, Object second);
}
