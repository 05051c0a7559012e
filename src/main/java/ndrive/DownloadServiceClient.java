/*
 * Connects the app and a download service in both directions. incomingMessenger receives state,
 * progress and messenger messages from the service and forwards them to the listener. The inner
 * connection stores the service's own Messenger when binding succeeds. context must be set before
 * any progress message can reach the listener.
 */
package ndrive;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public final class DownloadServiceClient
{
    public boolean bound;
    public Messenger serviceMessenger;
    public Context context;
    public DownloadListener listener;
    public final Messenger incomingMessenger;
    public BoundServiceConnection connection;
    public Class<?> serviceClass;
    
    public DownloadServiceClient(final DownloadListener downloadListener, final Class<?> serviceClass) {
        // The listener stays null until the handler and connection have been built, and is
        // assigned at the end of the constructor.
        this.listener = null;
        // The Handler created with no arguments binds to the looper of the constructing thread, so
        // the constructor must run on a thread that has a Looper, and listener calls then run on
        // that thread.
        this.incomingMessenger = new Messenger(new Handler() {
            @Override
            public final void handleMessage(final Message message) {
                // Code 10 carries the new state, 11 a progress parcel and 12 a Messenger under
                // "EMH"; any other code is ignored.
                switch (message.what) {
                    case 12: {
                        DownloadServiceClient.this.listener.onConnected((Messenger)message.getData().getParcelable("EMH"));
                        break;
                    }
                    case 10: {
                        DownloadServiceClient.this.listener.onStateChanged(message.getData().getInt("newState"));
                        break;
                    }
                    case 11: {
                        final Bundle data = message.getData();
                        final Context context = DownloadServiceClient.this.context;
                        // The bundle's class loader is set before the progress parcelable is read,
                        // because unparceling needs a loader that can find that class. With no
                        // context, the progress message is dropped without notice.
                        if (context != null) {
                            data.setClassLoader(context.getClassLoader());
                            final DownloadProgressInfo downloadProgressInfo = (DownloadProgressInfo)message.getData().getParcelable("progress");
                            DownloadServiceClient.this.listener.onProgress(downloadProgressInfo);
                            break;
                        }
                        break;
                    }
                }
            }
        });
        this.connection = new BoundServiceConnection();
        this.listener = downloadListener;
        this.serviceClass = serviceClass;
    }
    
    public final class BoundServiceConnection implements ServiceConnection
    {
        @Override
        public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
            // The binder is wrapped in a new Messenger and passed to the listener at once. On
            // disconnect only the field is cleared, and the listener is not told.
            DownloadServiceClient.this.serviceMessenger = new Messenger(binder);
            final DownloadServiceClient client = DownloadServiceClient.this;
            client.listener.onConnected(client.serviceMessenger);
        }
        
        @Override
        public final void onServiceDisconnected(final ComponentName componentName) {
            DownloadServiceClient.this.serviceMessenger = null;
        }
    }
}
