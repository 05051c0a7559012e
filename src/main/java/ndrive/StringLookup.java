/*
 * Resolves text and integers from a key-to-value map that provider returns fresh on every lookup.
 * decodeValue builds the key with encodeReversed, filters the stored value and splits it with the
 * lazily supplied separator, then parses the pieces into bytes and turns them back into text. A
 * missing key or a bad piece is rethrown unchecked.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class StringLookup {
    /**
     * Volatile, so a provider replaced on one thread is used by the next lookup on any thread; it
     * must be a ZeroArgFunction that returns a Map.
     */
    public static volatile Lambda provider = StringMapSource.INSTANCE;
    public static final SynchronizedLazy tableValue = new SynchronizedLazy(TableInitializer.INSTANCE);
    public static final SynchronizedLazy separatorValue = new SynchronizedLazy(SeparatorInitializer.INSTANCE);

    // The lookup key is the joined byte values of the text, reversed.
    public static final String encodeReversed(String str) {
        byte[] bytes = str.getBytes(TextCharsets.ENCODING);
        ArrayList list = new ArrayList<>(bytes.length);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        // Example: for a text whose bytes are 97 and 98, the join is 9798 and the key is 8979. A
        // negative byte such as -61 keeps its sign, which ends up after its digits once reversed.
        StringBuilder stringBuilder = new StringBuilder((CharSequence) Lists.joinToString(list, ""));
        return stringBuilder.reverse().toString();
    }

    // Keeps digits, separators and minus signs, then decodes the separated byte values.
    public static final String decodeValue(Map map, String str) {
        try {
            String encoded = (String) map.get(encodeReversed(str));
            if (encoded == null) {
                // A missing key throws with the requested text as the message; the catch below
                // rethrows it unchecked.
                throw new Throwable(str);
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < encoded.length(); i++) {
                char charAt = encoded.charAt(i);
                if (Character.isDigit(charAt) || charAt == separator() || charAt == '-') {
                    stringBuilder.append(charAt);
                }
            }
            Iterable parts = StringsKt.split(stringBuilder.toString(), new char[]{separator()}, false, 0);
            ArrayList arrayList = new ArrayList<>();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Empty pieces from leading, trailing or adjacent separators are skipped so they
                // never reach parseInt.
                if (((String) next).length() > 0) {
                    arrayList.add(next);
                }
            }
            ArrayList<Byte> arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                // Each piece is parsed as an int and narrowed to a byte, so 200 wraps to -56; a
                // piece that is only '-' makes parseInt throw.
                arrayList2.add(Byte.valueOf((byte) Integer.parseInt((String) it2.next())));
            }
            return TextUtils2.toUtf8String(Lists.toByteArray(arrayList2));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final LookupTable lookupTable() {
        return (LookupTable) tableValue.getValue();
    }

    public static final char separator() {
        return ((Character) separatorValue.getValue()).charValue();
    }

    public static final int lookupInt(int i) {
        // The integer is looked up by its decimal text, and the decoded text must itself be a
        // decimal integer, or parseInt throws.
        return Integer.parseInt(decodeValue((Map) ((ZeroArgFunction) provider).invoke(), String.valueOf(i)));
    }

    public static final String lookupString(String str) {
        return decodeValue((Map) ((ZeroArgFunction) provider).invoke(), str);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
