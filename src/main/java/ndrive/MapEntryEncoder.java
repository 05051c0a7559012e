/*
 * Singleton encoder that writes a Map.Entry as two fields, the key under MapEntryFields.KEY and
 * then the value under MapEntryFields.VALUE.
 */
package ndrive;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder
{
	public static final MapEntryEncoder INSTANCE;

	static {
		INSTANCE = new MapEntryEncoder();
	}

	@Override
	public final void encode(Object object1, Object object) throws IOException {
		// Arguments that are not a Map.Entry and an ObjectEncoderContext fail with
		// ClassCastException.
		Map.Entry entry = (Map.Entry)object1;
		ObjectEncoderContext context = (ObjectEncoderContext)object;
		context.add(MapEntryFields.KEY, entry.getKey());
		context.add(MapEntryFields.VALUE, entry.getValue());
	}
}
