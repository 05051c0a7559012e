/*
 * A timeline base class that forwards every query to a wrapped timeline. Window and period counts,
 * first and last window indexes and period navigation are final and always match the delegate;
 * subclasses may override indexOf, getUidOfPeriod and getWindow to change how periods and windows
 * look.
 */
package ndrive;

public abstract class ForwardingTimeline extends Timeline {
    public final Timeline delegate;

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.delegate.getFirstWindowIndex(z);
    }

    @Override
    public int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.delegate.getLastWindowIndex(z);
    }

    @Override
    public final int getNextPeriodIndex(int i, int i2, boolean z) {
        return this.delegate.getNextPeriodIndex(i, i2, z);
    }

    @Override
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.delegate.getUidOfPeriod(i);
    }

    @Override
    public Timeline.Window2 getWindow(int i, Timeline.Window2 window, long j) {
        return this.delegate.getWindow(i, window, j);
    }

    @Override
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }

    public ForwardingTimeline(Timeline delegate) {
        this.delegate = delegate;
    }
}
