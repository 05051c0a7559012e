/*
 * Follows the route simulation's running flag for the selected route marker (kind 7).
 */
package ndrive;

public final class SimulationRunningConsumer implements Consumer<Boolean> {
    public final RouteOptions2 marker;
    public final int kind;

    public SimulationRunningConsumer(RouteOptions2 marker, int kind) {
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean running) {
        // guess: what the running flag changes on the selected marker is not in the code; the
        // motorways flag follows it (RouteSimulationPresenter.onDestroy clears it after stopping).
        if (marker != null) {
            marker.setMotorways(Boolean.TRUE.equals(running));
        }
    }
}
