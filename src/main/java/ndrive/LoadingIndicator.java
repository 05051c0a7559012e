/*
 * A screen's loading indicator, shown while work runs and hidden after (UiActionConsumer kind 6
 * drives the navigation screen's one from a Boolean stream).
 */
package ndrive;

public interface LoadingIndicator {
    void show();

    void hide();
}
