package ndrive;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionManager {
    public final Context appContext;
    public volatile BindingHandler handler;
    public final HashMap<ServiceBindingConfig, ServiceBinding> connections = new HashMap<>();
    public final ConnectionTracker clock;
    public final long timeoutMs;
    public final long unbindDelayMs;

    public ServiceConnectionManager(Context context, Looper looper) {
        BindingHandlerCallback callback = new BindingHandlerCallback(this);
        this.appContext = context.getApplicationContext();
        this.handler = new BindingHandler(looper, callback);
        this.clock = ConnectionTracker.getInstance();
        this.timeoutMs = 5000L;
        this.unbindDelayMs = 300000L;
    }

    @Override
    public final boolean bindService(ServiceBindingConfig config, ServiceConnection connection, String tag, Executor executor) {
        synchronized (this.connections) {
            ServiceBinding binding = this.connections.get(config);
            if (binding == null) {
                binding = new ServiceBinding(this, config);
                binding.clients.put(connection, connection);
                binding.bind(tag, executor);
                this.connections.put(config, binding);
            } else {
                this.handler.removeMessages(0, config);
                if (binding.clients.containsKey(connection)) {
                    String configText = config.toString();
                    StringBuilder message = new StringBuilder(configText.length() + 81);
                    message.append("Trying to bind a GmsServiceConnection that was already connected before.  config=");
                    message.append(configText);
                    throw new IllegalStateException(message.toString());
                }
                binding.clients.put(connection, connection);
                int state = binding.state;
                if (state == 1) {
                    connection.onServiceConnected(binding.componentName, binding.binder);
                } else if (state == 2) {
                    binding.bind(tag, executor);
                }
            }
            return binding.bound;
        }
    }
}
