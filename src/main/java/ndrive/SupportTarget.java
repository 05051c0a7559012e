/*
 * What ViewUpdateConsumer's last kind reloads on every flag it receives. No caller builds that
 * kind; only reload is called.
 */
package ndrive;

public interface SupportTarget {
    void reload();
}
