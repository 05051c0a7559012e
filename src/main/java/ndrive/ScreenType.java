/*
 * The screens ActionHandler kind 4 opens; only the account screen is named there.
 */
package ndrive;

public enum ScreenType {
    ACCOUNT
}
