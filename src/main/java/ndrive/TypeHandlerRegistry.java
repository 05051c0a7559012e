/*
 * Synchronized lookup of a handler by class. It scans the registered entries in list order and
 * returns the handler of the first entry whose type is the queried class or one of its supertypes.
 * It returns null when no entry matches.
 */
package ndrive;

import java.util.ArrayList;

public final class TypeHandlerRegistry {
    public static final class HandlerEntry<T> {
        public final TypeHandler<T> handler;
        public final Class<T> type;

        public HandlerEntry(Class<T> cls, TypeHandler<T> typeHandler) {
            this.type = cls;
            this.handler = typeHandler;
        }
    }

    public final synchronized <Z> TypeHandler<Z> findHandler(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            HandlerEntry handlerEntry = (HandlerEntry) this.entries.get(i);
            // The first match wins, so an entry with a broad type placed early in the list shadows
            // narrower entries after it.
            if (handlerEntry.type.isAssignableFrom(cls)) {
                return handlerEntry.handler;
            }
        }
        return null;
    }

    /**
     * Raw list of HandlerEntry objects. findHandler reads it under the instance lock, but direct
     * writes to this public field are not covered by that lock.
     */
    public final ArrayList entries = new ArrayList();
}
