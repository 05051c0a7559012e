/*
 * Holds the state of a switch; each new on/off value goes to state.update.
 */
package ndrive;

public class SwitchStateHolder {
    public interface State {
        void update(Boolean on);
    }

    public final State state;

    public SwitchStateHolder(State state) {
        this.state = state;
    }
}
