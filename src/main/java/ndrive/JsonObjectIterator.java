package ndrive;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectIterator implements Iterator<JSONObject> {

    public int index;

    public final JSONArray array;

    public boolean prepared;

    public JsonObjectIterator(JSONArray jsonArray) {
        this.array = jsonArray;
        index = 0;
        prepared = false;
    }

    // Advances past entries that are not JSON objects.
    public final void skipInvalid() {
        prepared = true;
        while (index < array.length() && array.optJSONObject(index) == null) {
            index++;
        }
    }

    @Override
    public final boolean hasNext() {
        if (!prepared) {
            skipInvalid();
        }
        return index < array.length();
    }

    @Override
    public final JSONObject next() {
        if (!prepared) {
            skipInvalid();
        }
        try {
            JSONObject jsonObject = array.getJSONObject(index++);
            skipInvalid();
            return jsonObject;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
