/*
 * Built by ProviderSwitch (a new one on every get for its kind); no caller uses a member of it.
 */
package ndrive;

public final class DefaultComponent {
}
