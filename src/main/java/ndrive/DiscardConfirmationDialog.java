/*
 * Asks whether unsaved input may be discarded. Like TransitionDialogMessage, it carries the held
 * transition under "transition" and replays it once the user confirms; it reports itself as the
 * discard-changes warning screen.
 */
package ndrive;

public class DiscardConfirmationDialog extends TransitionDialogMessage {

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DISCARD_CHANGES_WARNING;
    }
}
