package ndrive;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class ChoreographerFrameHandler implements Handler.Callback, Choreographer.FrameCallback {

    public static final ChoreographerFrameHandler INSTANCE = new ChoreographerFrameHandler();
    public volatile long frameTimeNanos;
    public final Handler handler;
    public Choreographer choreographer;
    public int refCount;

    public ChoreographerFrameHandler() {
        final HandlerThread thread = new HandlerThread("ChoreographerOwner:Handler");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
        choreographer.postFrameCallbackDelayed(this, 500);
    }


    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                choreographer = Choreographer.getInstance();
                return true;
            case 1:
                refCount++;
                if (refCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case 2:
                refCount--;
                if (refCount == 0) {
                    choreographer.removeFrameCallback(this);
                    frameTimeNanos = 0;
                }
                return true;
            default:
                return false;
        }
    }
}
