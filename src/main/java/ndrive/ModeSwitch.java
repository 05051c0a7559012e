/*
 * The type of AppUtils.HELPER_FOUR: a shared instance that keeps the mode it was made with, as
 * ProviderSwitch keeps its provider type; nothing reads a member of it.
 */
package ndrive;

public final class ModeSwitch {

    public final int mode;

    public ModeSwitch(int mode) {
        this.mode = mode;
    }
}
