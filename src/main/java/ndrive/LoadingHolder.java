/*
 * A loading view that is shown or hidden as a whole; UiActionConsumer kind 2 hides it when the
 * work it stands for fails.
 */
package ndrive;

public interface LoadingHolder {
    void setVisible(Boolean visible);
}
