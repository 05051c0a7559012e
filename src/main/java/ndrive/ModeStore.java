/*
 * A ModeProvider whose tracking mode can be set (CallbackDispatcher2 kind 2 sets NONE on stop).
 */
package ndrive;

public interface ModeStore extends ModeProvider {
    void setMode(Tracking.Mode mode);
}
