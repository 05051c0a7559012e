/*
 * Forwards download-client callbacks across a Messenger. Each callback packs its arguments into a
 * Bundle and sends it as a Message whose what code names the event: 1 resume, 2 fail, 3 state
 * change, 4 complete, 5 start, 6 service connected, 7 progress and 8 pause. The receiving side
 * must read the same codes and the "EMH" and "flags" keys to tell the events apart.
 */
package ndrive;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public final class MessengerClient implements DownloadClientCallback {
    public Messenger messenger;

    public MessengerClient(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public final void onServiceConnected(Messenger messenger) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("EMH", messenger);
        sendMessage(6, bundle);
    }

    @Override
    public final void onStateChanged(int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("flags", flags);
        sendMessage(3, bundle);
    }

    @Override
    public final void onProgress(DownloadProgressInfo downloadProgressInfo) {
        Bundle bundle = new Bundle(1);
        // The progress info goes under the same EMH key that onServiceConnected uses for the
        // messenger, so the receiver needs the what code to know which type to unparcel.
        bundle.putParcelable("EMH", downloadProgressInfo);
        sendMessage(7, bundle);
    }

    /**
     * Message.obtain takes a Message from the shared pool. A RemoteException from a dead target is
     * only printed, so callers are never told that a send failed.
     */
    public final void sendMessage(int what, Bundle bundle) {
        Message message = Message.obtain(null, what);
        message.setData(bundle);
        try {
            this.messenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the download service to abort: code 1 is the expansion downloader's request-abort
     * message (the code onResume sends as well).
     */
    public final void abort() {
        sendMessage(1, new Bundle());
    }

    @Override
    public final void onStart() {
        sendMessage(5, new Bundle());
    }

    @Override
    public final void onResume() {
        sendMessage(1, new Bundle());
    }

    @Override
    public final void onPause() {
        sendMessage(8, new Bundle());
    }

    @Override
    public final void onFail() {
        sendMessage(2, new Bundle());
    }

    @Override
    public final void onComplete() {
        sendMessage(4, new Bundle());
    }
}
