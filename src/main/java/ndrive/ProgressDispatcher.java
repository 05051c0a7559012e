package ndrive;

public final class ProgressDispatcher implements Runnable {
    public final ScrollHost host;
    public final int row;
    public final int column;

    public ProgressDispatcher(ScrollHost host, int i, int i2, int i3, float f) {
        this.host = host;
        this.row = i;
        this.column = i2;
    }

    @Override
    public final void run() {
        MapFragment fragment = (MapFragment) this.host.listener;
        SizeListener sizeListener = ((MapFragmentImpl) fragment).sizeListener;
        if (sizeListener != null) {
            sizeListener.onSizeChanged(this.row, this.column);
        }
    }
}
