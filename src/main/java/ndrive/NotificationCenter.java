/*
 * Holder of the Entry type that MapHelper.accept checks its argument against; nothing else of it
 * is used, so it carries nothing yet.
 */
package ndrive;

public final class NotificationCenter {

    private NotificationCenter() {
    }

    public static final class Entry {
    }
}
