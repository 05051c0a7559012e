/*
 * Task that, when run, sends the "Stop" command to its RouteStepsSource.
 */
package ndrive;

public final class StopRunnable implements Action {

  public final RouteStepsSource service;

  public StopRunnable(RouteStepsSource service) {
    this.service = service;
  }

  @Override
  public final void run() {
    this.service.executeFireAndForget("Stop");
  }
}
