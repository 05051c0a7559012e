package ndrive;

import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;

import java.io.IOException;
import java.util.Map;

public final class JsonRequestWriter implements JsonWritable {
    public final Object uri;
    public final Object body;
    public final Object params;
    public final Object verb;

    public JsonRequestWriter() {
        uri = new CompactMap<>();
        params = new SparseArray<>();
        body = new LongSparseMap<>();
        verb = new CompactMap<>();
    }

    public JsonRequestWriter(final String uri,
                      final String verb,
                      final Map params,
                      final byte[] body) {
        super();

        this.uri = uri;
        this.verb = verb;
        this.params = params;
        this.body = body;
    }

    @Override
    public final void writeJson(final JsonWriter writer) throws IOException {
        String uri = (String) this.uri;
        String verb = (String) this.verb;
        Map params = (Map) this.params;
        byte[] body = (byte[]) this.body;
        Object unusedHelpers = JsonHelpers.INSTANCE;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(uri);
        writer.name("verb").value(verb);
        writer.endObject();
        JsonHelpers.writeMap(writer, params);

        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, 0));
        }

        writer.endObject();
    }
}
