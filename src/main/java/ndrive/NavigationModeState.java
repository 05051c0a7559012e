/*
 * A navigation state as CompositeFunction kind 9 reads it: only its mode, which GuidanceMode.from
 * takes. No caller builds that kind in the code kept.
 */
package ndrive;

public class NavigationModeState {
    public Object mode;
}
