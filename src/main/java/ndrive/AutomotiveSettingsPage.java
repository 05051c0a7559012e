/*
 * An automotive settings page as CallbackConsumer's kind 0 sees it: the adapter that the
 * settings rows it receives are put into. No caller builds that kind; only the adapter is read.
 */
package ndrive;

public abstract class AutomotiveSettingsPage {
    public DelegatingAdapter adapter;
}
