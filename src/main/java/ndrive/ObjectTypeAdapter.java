/*
 * Reads arbitrary JSON into plain Java values, and writes values back through the adapter for
 * their runtime class. Reading recurses: arrays become ArrayList, objects become OrderedMap in
 * member order, strings and booleans map directly, and numbers go through the NumberProvider.
 */
package ndrive;

import java.util.ArrayList;

public final class ObjectTypeAdapter extends PresenterBase<Object> {
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(NumberStrategy.DOUBLE);
    public final RequestContext context;
    public final NumberProvider numberProvider;

    public ObjectTypeAdapter(RequestContext context, NumberProvider numberProvider) {
        this.context = context;
        this.numberProvider = numberProvider;
    }

    @Override
    public final Object read(JsonInput input) {
        // The peeked token is reduced to an ordinal. 0 is an array and 2 an object; 5 to 8 are
        // string, number, boolean and null. Any other ordinal throws IllegalStateException.
        int token = ArrayUtils.ordinal(input.peek());
        if (token != 0) {
            if (token == 2) {
                OrderedMap map = new OrderedMap();
                input.beginObject();
                while (input.hasNext()) {
                    map.put(input.nextName(), read(input));
                }
                input.endObject();
                return map;
            } else if (token == 5) {
                return input.nextString();
            } else {
                if (token == 6) {
                    return this.numberProvider.toNumber(input);
                }
                if (token == 7) {
                    return Boolean.valueOf(input.nextBoolean());
                }
                if (token == 8) {
                    input.nextNull();
                    return null;
                }
                throw new IllegalStateException();
            }
        }
        ArrayList list = new ArrayList();
        input.beginArray();
        while (input.hasNext()) {
            list.add(read(input));
        }
        input.endArray();
        return list;
    }

    @Override
    public final void write(JsonOutput output, Object obj) {
        if (obj == null) {
            output.nullValue();
            return;
        }
        Class type = obj.getClass();
        // The adapter is found by the value's runtime class, not by the declared Object type.
        PresenterBase adapter = this.context.getAdapter(new TypeReference<>(type));
        // Writing through an adapter of this same kind would only repeat this lookup, so an empty
        // object {} is written instead.
        if (adapter instanceof ObjectTypeAdapter) {
            output.beginObject();
            output.endObject();
            return;
        }
        adapter.write(output, obj);
    }
}
