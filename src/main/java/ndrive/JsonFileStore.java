/*
 * A JSON file kept in the app's private files: the context that opens it and its file name.
 * Written from its one reader (StoredFileLoader kind 0, which also locks on the store while it
 * reads). guess: nothing in the code creates one.
 */
package ndrive;

import android.content.Context;

public final class JsonFileStore {
    public final Context context;
    public final String fileName;

    public JsonFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
