/*
 * A single class that plays several callback roles, each casting target to a different type: a
 * pooled-buffer stream-to-file encoder, an availability check, a collection-copying transform, and
 * connection callbacks for a CompositeConnection. Only the methods that match the object given to
 * the constructor can be used; the others throw ClassCastException.
 */
package ndrive;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class StreamFileEncoder implements ResourceEncoder, ConnectionCallbacks, ConnectionFailedListener, LifecycleCallbacks {
	public Object target;

	public StreamFileEncoder(final Object ojb) {
		target = ojb;
	}

	public StreamFileEncoder() {
	}

	public StreamFileEncoder(final CompositeConnection connection) {
		target = connection;
	}

	@Override
	public final boolean isAvailable() {
		return ((AvailabilitySource)this.target).isAvailable();
	}
	
	@Override
	public final Object transform(final TaskResult taskResult) {
		final ArrayList<Object> results = new ArrayList<>();
		// The TaskResult argument is not read; the result is a completed task holding a new list
		// with the target collection's elements.
		results.addAll((Collection<?>)this.target);
		return TaskUtils.completed(results);
	}

	@Override
	public final boolean encode(final Object o, final File file, final EncodeOptions options) {
		final InputStream inputStream = (InputStream)o;
		// The 65536-byte buffer is borrowed from the pool and returned in the finally block
		// whether or not the copy succeeds. The input stream is never closed here, so the caller
		// keeps ownership of it.
		final byte[] buffer = ((ByteArrayPool)this.target).get(65536, byte[].class);
		boolean success = false;
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			while (true) {

				final int read = inputStream.read(buffer);

				if (read == -1) {
					break;
				}
				
				outputStream.write(buffer, 0, read);
			}

			// success turns true only after close returns, so a failure while closing also yields
			// false.
			outputStream.close();
			success = true;
		}
		catch (IOException ex) {
			Log.isLoggable("StreamEncoder", 3);
		}
		finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				}
				catch (IOException ex) {}
			}
			((ByteArrayPool)this.target).put(buffer);
		}
		return success;
	}

	@Override
	public final void onConnected(final Bundle bundle) {
		((CompositeConnection)this.target).lock.lock();
		try {
			final CompositeConnection connection = (CompositeConnection)this.target;
			final Bundle hint = connection.connectionHint;
			// The first hint bundle is kept; later ones are merged into it with putAll, so later
			// keys overwrite earlier ones.
			if (hint == null) {
				connection.connectionHint = bundle;
			} else if (bundle != null) {
				hint.putAll(bundle);
			}
			connection.primaryResult = ConnectionResult.RESULT_SUCCESS;
			CompositeConnection.tryFinishConnection(connection);
		}
		finally {
			((CompositeConnection)this.target).lock.unlock();
		}
	}

	@Override
	public final void onConnectionSuspended(final int cause, final boolean primary) {
		((CompositeConnection)this.target).lock.lock();
		try {
			final CompositeConnection connection = (CompositeConnection)this.target;
			// Suspension is reported straight to callbacks, marking suspended, only the first time
			// and only while secondaryResult is non-null and secondaryResult.f() returns true;
			// every other case clears suspended and goes to handlePrimarySuspended. The lock is
			// released in finally even on the early return.
			if (!connection.suspended) {
				final ConnectionResult secondaryResult = connection.secondaryResult;
				if (secondaryResult != null && secondaryResult.isSuccess()) {
					connection.suspended = true;
					connection.callbacks.onSuspended(cause);
					return;
				}
			}
			connection.suspended = false;
			CompositeConnection.handlePrimarySuspended(connection, cause, primary);
		}
		finally {
			((CompositeConnection)this.target).lock.unlock();
		}
	}

	@Override
	public final void onConnectionFailed(final ConnectionResult result) {
		((CompositeConnection)this.target).lock.lock();
		try {
			((CompositeConnection)this.target).primaryResult = result;
			CompositeConnection.tryFinishConnection((CompositeConnection)this.target);
		}
		finally {
			((CompositeConnection)this.target).lock.unlock();
		}
	}
}
