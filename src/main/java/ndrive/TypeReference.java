/*
 * A Java type used as the key for finding a JSON type adapter: the full type (possibly
 * parameterized) and its raw class. Two references are equal when their types are equal.
 */
package ndrive;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeReference<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hashCode;

    @SuppressWarnings("unchecked")
    public TypeReference(Type type) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        this.type = type;
        this.rawType = (Class<? super T>) rawTypeOf(type);
        this.hashCode = type.hashCode();
    }

    /** The class a value of the type has: the type's own class, or its erasure. */
    public static Class<?> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(rawTypeOf(component), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.getClass().getName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeReference && type.equals(((TypeReference<?>) other).type);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public String toString() {
        return type.getTypeName();
    }
}
