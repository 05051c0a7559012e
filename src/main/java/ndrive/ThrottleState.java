/*
 * Tracks a throttle state under a lock: entering state 3 records the clock time, and refreshState
 * returns to state 1 once the configured reset interval has passed. transitionState is a
 * compare-and-set that refreshes first, so an expired state 3 is cleared before the comparison.
 */
package ndrive;

public final class ThrottleState {
  public volatile long lastChangedTime;
  public final Object lock;
  public final SessionStore2 clock;
  public volatile int state;

  public ThrottleState(final SessionStore2 clock) {
    this.lock = new Object();
    this.state = 1;
    this.lastChangedTime = 0L;
    this.clock = clock;
  }

  // State 3 falls back to 1 once the configured interval has passed.
  public final void refreshState() {
    final long now = this.clock.now();
    synchronized (this.lock) {
      if (this.state != 3) {
        return;
      }
      // Example: entered at 1000 with an interval of 500, it stays 3 while now is below 1500 and
      // becomes 1 at 1500.
      if (this.lastChangedTime + AdsEnvironment.instance.flags.get(AdsFlags.THROTTLE_RESET_INTERVAL).longValue() > now) {
        return;
      }
      this.state = 1;
    }
  }

  public final void transitionState(final int expectedState, final int newState) {
    this.refreshState();
    final long now = this.clock.now();
    synchronized (this.lock) {
      if (this.state != expectedState) {
        return;
      }
      this.state = newState;
      if (this.state != 3) {
        return;
      }
      this.lastChangedTime = now;
    }
  }
}
