/*
 * Round-trips one IndexedItem through Java object serialization in memory and checks that its id
 * and a field of its JSON data come back unchanged.
 */
package ndrive;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** An index entry, Java-serialized as a bundle or intent holds it, comes back with its JSON data. */
@RunWith(RobolectricTestRunner.class)
public class IndexedItemTest {
    @Test
    public void anEntryComesBackFromSerializationWithItsData() throws Exception {
        IndexedItem item = new IndexedItem("h1", new GeoPoint(38.71f, -9.14f), null, null, null, new JSONObject("{\"name\":\"Rossio\"}"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before toByteArray is read; reading
        // before the close could see an incomplete stream.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        IndexedItem back = (IndexedItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("h1", back.id);
        assertEquals("Rossio", back.data.getString("name"));
    }
}
