/*
 * Connects a BrokerClient to a service broker binder and reports connection changes to the
 * client's handler. On connect it stores a ServiceBroker under the client's lock and posts message
 * 7 with the connection id and a ConnectedTask. On disconnect it clears the broker under the same
 * lock and posts message 6 with the connection id.
 */
package ndrive;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionListener implements ServiceConnection {

  /**
   * The id for the new connection callback.
   */
  public final int connectionId;

  /**
   * The client this connection belongs to.
   */
  public final BrokerClient client;

  public ServiceConnectionListener(BrokerClient client, int i) {
    this.client = client;
    this.connectionId = i;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    BrokerClient client = this.client;
    if (iBinder == null) {
      // A null binder is passed to onNullBinding, and no broker or message is set.
      BrokerClient.onNullBinding(client);
      return;
    }
    synchronized (client.lock) {
      BrokerClient owner = this.client;
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
      // A same-process binder that already implements ServiceBroker is used directly. Any other
      // binder is wrapped in a ServiceBrokerProxy.
      owner.broker = (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) ? new ServiceBrokerProxy(iBinder) : (ServiceBroker) queryLocalInterface;
    }
    BrokerClient connected = this.client;
    int i = this.connectionId;
    Handler handler = connected.handler;
    // The message is posted after the lock is released, so handler work never runs while the lock
    // is held.
    handler.sendMessage(handler.obtainMessage(7, i, -1, new ConnectedTask(connected, 0)));
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    BrokerClient disconnected;
    synchronized (this.client.lock) {
      disconnected = this.client;
      disconnected.broker = null;
    }
    Handler handler = disconnected.handler;
    handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
  }
}
