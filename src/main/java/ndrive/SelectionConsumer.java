/*
 * What ResultFlowController does once the geocoder has saved the picked place as home or work
 * (the saved FavoritePlace arrives here on the main thread), chosen by kind. Kind 0 (HOME, WORK):
 * the pick is over, so every fragment above the one that opened the mode is dismissed (the
 * navigator's callback then pops the mode). Kind 2 (SET_NAVIGATE_HOME, SET_NAVIGATE_WORK): the
 * set-and-navigate mode is closed and the saved place is selected as the destination under the
 * mode below it (guess: the names say set, then navigate; no code states the step).
 */
package ndrive;

public final class SelectionConsumer implements Consumer<FavoritePlace> {
    public final ResultFlowController controller;
    public final int kind;

    public SelectionConsumer(ResultFlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(FavoritePlace place) {
        if (kind == 2) {
            if (controller.modeStack.size() > 1) {
                controller.modeStack.pop();
            }
            controller.select(place);
            return;
        }
        controller.fragmentHost.popTo(controller.modeStack.peek().second, false);
    }
}
