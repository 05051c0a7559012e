/*
 * Playback clock that reports position from its own standalone clock while attached is true, and
 * from the delegate otherwise. Parameters are read from the delegate when one is present, and are
 * always mirrored into the standalone clock.
 */
package ndrive;

public final class DelegatingTimeline implements PlaybackClock {
    public PlaybackClock delegate;
    public boolean flag;
    public final Owner owner;
    public ClockRenderer pending;
    public final StandaloneClock ownState;
    public boolean attached = true;

    public static abstract interface Owner {
    }

    public DelegatingTimeline(Owner ower, TimeSource sample) {
        this.owner = ower;
        this.ownState = new StandaloneClock(sample);
    }

    @Override
    public final long getPositionUs() {
        // When attached is false the delegate is used without a null check, so it must be set by
        // then.
        if (this.attached) {
            return this.ownState.getPositionUs();
        }
        return this.delegate.getPositionUs();
    }

    @Override
    public final PlaybackSettings getParameters() {
        PlaybackClock clock = this.delegate;
        if (clock != null) {
            return clock.getParameters();
        }
        return this.ownState.parameters;
    }

    @Override
    public final void setParameters(PlaybackSettings settings) {
        PlaybackClock clock = this.delegate;
        if (clock != null) {
            clock.setParameters(settings);
            // Reads the parameters back from the delegate after setting them, so the own clock
            // stores what the delegate accepted rather than what was requested.
            settings = this.delegate.getParameters();
        }
        this.ownState.setParameters(settings);
    }
}
