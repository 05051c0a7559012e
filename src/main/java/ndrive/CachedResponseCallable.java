/*
 * Task that waits for a response payload and its JSON, stores the pair in a ResponseStore under
 * the payload's id, and returns that id as a byte stream.
 */
package ndrive;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CachedResponseCallable implements Callable
{
    public final ResponseStore store;
    public final ExecutableFuture responseFuture;
    public final ExecutableFuture jsonFuture;

    public CachedResponseCallable(final ResponseStore store, final ExecutableFuture responseFuture, final ExecutableFuture jsonFuture) {
        this.store = store;
        this.responseFuture = responseFuture;
        this.jsonFuture = jsonFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final ResponseStore store = this.store;
        final ExecutableFuture responseFuture = this.responseFuture;
        final ExecutableFuture jsonFuture = this.jsonFuture;
        Objects.requireNonNull(store);
        // Blocks until both futures finish. An interruption or a failed future propagates from
        // call.
        final String key = ((AdPayload)responseFuture.get()).id;
        final JSONObject jsonObject = (JSONObject)jsonFuture.get();
        // responseFuture is read a second time here, so it must keep returning the same payload
        // whose id was used as the key.
        store.entries.put(key, new CachedResponse((AdPayload)responseFuture.get(), jsonObject));
        // The caller receives only the key, encoded with TextCharsets.DEFAULT, and looks up the
        // cached response through it.
        return new ByteArrayInputStream(key.getBytes(TextCharsets.DEFAULT));
    }
}
