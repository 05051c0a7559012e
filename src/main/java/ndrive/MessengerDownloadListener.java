/*
 * Forwards download progress and state changes through a Messenger as Messages, with what code 11
 * for progress and 10 for a state change, each carrying one value in a Bundle. A failed send only
 * prints the stack trace, so that update is dropped and the caller is not told.
 */
package ndrive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public final class MessengerDownloadListener implements DownloadListener {
	public Messenger messenger;

	public MessengerDownloadListener(Messenger messenger) {
		this.messenger = messenger;
	}

	/**
	 * Ignores the messenger passed here; sends keep using the constructor's one.
	 */
	@Override
	public final void onConnected(Messenger messenger) {
	}

	@Override
	public final void onProgress(DownloadProgressInfo downloadProgressInfo) {
		Bundle bundle = new Bundle(1);
		bundle.putParcelable("progress", downloadProgressInfo);
		Message obtain = Message.obtain((Handler) null, 11);
		obtain.setData(bundle);
		try {
			this.messenger.send(obtain);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onStateChanged(int i) {
		Bundle bundle = new Bundle(1);
		bundle.putInt("newState", i);
		Message obtain = Message.obtain((Handler) null, 10);
		obtain.setData(bundle);
		try {
			this.messenger.send(obtain);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
