/*
 * Loads stored data or runs a deferred action, depending on kind. With kind 0, target is a
 * JsonFileStore: it reads that store's file, parses the UTF-8 text as JSON and converts it with
 * StoredDataParser.fromJson. With any other kind, target is a Supplier0: it invokes it and returns
 * UnitValue.UNIT.
 */
package ndrive;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredFileLoader implements Callable {
    /**
     * Chosen once at construction; it decides both which branch call() takes and which type target
     * is cast to, so a mismatch fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            default: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                int marker = MapPresenter.STATIC_MARKER;
                action.invoke();
                return UnitValue.UNIT;
            }
            // Case 0 has no body and falls out of the switch into the file-reading code below.
            case 0: 
        }
        JsonFileStore store = (JsonFileStore)this.target;
        // Holding the store's monitor for the whole read means other code that synchronizes on the
        // same store cannot run in the middle of the read.
        synchronized (store) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = store.context.openFileInput(store.fileName);
                // The buffer is sized from available() before a single read of the whole length.
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes, 0, bytes.length);
                JSONObject json = new JSONObject(new String(bytes, "UTF-8"));
                Object result = StoredDataParser.fromJson(json);
                return result;
            }
            catch (FileNotFoundException | JSONException e) {
                // A missing or malformed file yields no stored data; other I/O errors propagate.
                return null;
            }
            finally {
                // Runs on success, on the null return and on a propagating IOException, so the
                // stream is closed on every path that opened it; an IOException from close itself
                // propagates.
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }

    public StoredFileLoader(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }
}
