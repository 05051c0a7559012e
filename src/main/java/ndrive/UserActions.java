/*
 * What the user did on a screen; TaggedOperations tag 11 tells NONE from any action.
 */
package ndrive;

public final class UserActions {
    private UserActions() {
    }

    public enum Kind {
        NONE
    }
}
