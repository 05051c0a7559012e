/*
 * Keeps one device registered for push messages under the given config. register() starts a
 * background thread that first tears down any existing registration through unregister. It then
 * runs doRegister, which reads the stored token, marks it registered, sends it to the registrar,
 * and always registers the broadcast receiver at the end. Incoming messages arrive at
 * dispatchMessage, which passes each one to every listener in listeners.
 */
package ndrive;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;

/* Handles the push registration and notifications */
public final class PushManager implements PushCallback, ListenerKey {
	public final Context context;
	public final PushRegistrationClient registrar = new PushRegistrationClient();
	public final PushReceiver receiver;
	public final PushConfig config;
	public final HashSet listeners = new HashSet();
	public final String tag = PushManager.class.getSimpleName();
	public final ListenerRecord tokenStore;
	/**
	 * Null until doRegister reads one from tokenStore; a non-null value makes register()
	 * unregister first.
	 */
	public String token;
	public boolean registered;

	public PushManager(Context context, PushConfig config) {
		super();
		this.context = context;
		this.config = config;
		this.tokenStore = new ListenerRecord(this, context);
		this.receiver = new PushReceiver(this, context);
	}

	public static void unregister(PushManager manager) {
		PushReceiver receiver = manager.receiver;
		try {
			// Removing a receiver that is not registered throws, so that failure is only logged
			// and deregistration carries on.
			receiver.context.unregisterReceiver(receiver);
		} catch (Exception ex) {
			AppLogger.INSTANCE.warn(PushReceiver.TAG, StringHelper.newBuilder("Receiver is already unregistered: ").append(ex.getMessage()).toString());
		}
		try {
			manager.registrar.deregisterDevice(manager.token, manager.config);
		} catch (IOException ex) {
			AppLogger.INSTANCE.error(manager.tag, "Failed to deregister for push messages.");
		}
		// Runs even when deregisterDevice failed, so the stored registration for config.id is
		// always dropped.
		manager.tokenStore.clearRegistration(manager.config.id);
		manager.registered = false;
	}

	@Override
	public void register() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (token != null) {
					unregister(PushManager.this);
				}
				doRegister();
			}
		}).start();
	}

	public void doRegister() {
		try {
			token = this.tokenStore.getToken();
			if (token != null) {
				this.tokenStore.markRegistered(this.config.id);
				this.registrar.registerDevice(token, config);
				registered = true;
			}
		} catch (IOException | JSONException | NullPointerException e) {
			registered = false;
			this.tokenStore.clearRegistration(this.config.id);
			AppLogger.INSTANCE.error(tag, "Failed to register for push messages. Will try again later: " + e.getMessage());
		} finally {
			// Runs on success, on failure and when no token is stored, so the receiver is always
			// registered.
			receiver.register();
		}
	}

	@Override
	public void dispatchMessage(String message) {
		Iterator it = this.listeners.iterator();
		while (it.hasNext()) {
			MessageListener listener = (MessageListener) it.next();
			listener.onMessage(message);
		}
	}
}
