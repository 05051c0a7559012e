/*
 * Turns the automotive navigation screen's fullscreen flag (observeEnabled) into the "bars shown"
 * flag its bars animate to (CallbackRouter kind 0): shown outside fullscreen, hidden in it, as the
 * phone navigation screen's animateBottomBar(!fullscreen). The same negation as
 * DispatchFunction.NEGATE, which as both a Mapper and a Transformer is ambiguous for Observable.map.
 */
package ndrive;

public final class ModeMapper implements Mapper<Boolean, Boolean> {
    public static final ModeMapper INSTANCE = new ModeMapper();

    @Override
    public Boolean apply(Boolean fullscreen) {
        return !fullscreen;
    }
}
