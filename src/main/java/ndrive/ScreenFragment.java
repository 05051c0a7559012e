/*
 * A screen whose action buttons ViewUpdateConsumer's kind 1 rebuilds whenever its list changes.
 * No caller builds that kind; only the rebuild is called.
 */
package ndrive;

public interface ScreenFragment {
    /** Read (and ignored) by MultiTaskHandler kind 1. */
    int ZERO = 0;

    void refreshActionButtons();
}
