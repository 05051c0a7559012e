/*
 * Iterates the entries of a JSONArray that are themselves arrays (FontLoader reads its font name
 * groups this way), skipping entries of any other type; the array counterpart of JsonObjectIterator.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;

public final class JsonArrayIterator implements Iterator<JSONArray> {

    public int index;

    public final JSONArray array;

    public JsonArrayIterator(JSONArray jsonArray) {
        this.array = jsonArray;
        index = 0;
    }

    // Advances past entries that are not JSON arrays.
    private void skipInvalid() {
        while (index < array.length() && array.optJSONArray(index) == null) {
            index++;
        }
    }

    @Override
    public final boolean hasNext() {
        skipInvalid();
        return index < array.length();
    }

    @Override
    public final JSONArray next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array.optJSONArray(index++);
    }
}
