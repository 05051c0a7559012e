/*
 * Wraps a delegate adapter so that writing can use an adapter for the value's runtime class, while
 * reading always goes through the delegate. write looks up the runtime type's adapter in the gson
 * context. It keeps the delegate unless that adapter is not reflective or the delegate itself is
 * reflective.
 */
package ndrive;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends PresenterBase<T> {
    public final RequestContext gson;
    public final PresenterBase<T> delegate;
    public final Type declaredType;
    
    public RuntimeTypeAdapter(RequestContext gson, PresenterBase<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }
    
    @Override
    public final void write(JsonOutput out, T value) {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a subclass of the declared type)
        // Fourth preference: reflective type adapter for the declared type
        
        PresenterBase chosen = delegate;
        Type runtimeType = declaredType;
        // A null value, or a declared type that is neither Object, a type variable nor a Class,
        // keeps the declared type, so the delegate writes it.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        // Example: declared type Animal, value Dog: a reflective Dog adapter wins over a
        // reflective delegate but loses to a custom one.
        if (runtimeType != declaredType) {
            PresenterBase runtimeTypeAdapter =
                    gson.getAdapter(new TypeReference<>(runtimeType));
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.Adapter)
                    // The user registered a type adapter for the runtime type, so we will use that
                    || delegate instanceof ReflectiveAdapterFactory.Adapter) {
                chosen = runtimeTypeAdapter;
            } else {
                chosen = delegate;
            }
        }
        chosen.write(out, value);
    }
    
    @Override
    public final T read(JsonInput in) {
        // Reading always goes through the delegate adapter
        return delegate.read(in);
    }
}
