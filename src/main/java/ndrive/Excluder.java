/*
 * Decides per type whether JSON values are skipped. When they are, it supplies a presenter that
 * stubs the skipped direction and hands the other direction to a presenter obtained from the
 * RequestContext. A non-static anonymous or local class that is not an enum is excluded both ways.
 * Any other type is excluded in one direction when a rule in that direction's list excludes it.
 * Copies from clone or withModifiers are shallow, so they share the rule lists with the original.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class Excluder implements Cloneable, PresenterFactory {
    public static final Excluder DEFAULT;
    public List<ExclusionRule> deserializationStrategies;
    /**
     * Modifier bit mask; 136 is Modifier.STATIC (8) plus Modifier.TRANSIENT (128). withModifiers
     * replaces the mask rather than adding to it.
     */
    public int modifiers = 136;
    public List<ExclusionRule> serializationStrategies;

    static {
        Excluder excluder = new Excluder();
        DEFAULT = excluder;
    }

    public Excluder() {
        this.serializationStrategies = Collections.emptyList();
        this.deserializationStrategies = Collections.emptyList();
    }

    /**
     * bl true selects the serialization list and false the deserialization list. rule.excludes()
     * takes no arguments, so type does not affect the answer. The default empty lists always give
     * false.
     */
    public final boolean isExcludedFromStrategies(Class<?> type, boolean bl) {
        List<ExclusionRule> rules = bl ? this.serializationStrategies : this.deserializationStrategies;
        for (ExclusionRule rule : rules) {
            if (rule.excludes()) {
                return true;
            }
        }
        return false;
    }

    // Non-static anonymous or local classes that are not enums
    public final boolean isInnerClass(Class<?> type) {
        return !Enum.class.isAssignableFrom(type) && (type.getModifiers() & 8) == 0
                && (type.isAnonymousClass() || type.isLocalClass());
    }

    @Override
    public final Object clone() {
        try {
            return (Excluder) super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError(cloneNotSupportedException);
        }
    }

    @Override
    public final <T> PresenterBase<T> create(RequestContext requestContext, TypeReference<T> typeReference) {
        Class<? super T> rawType = typeReference.rawType;
        boolean bl = this.isInnerClass(rawType);
        boolean bl2 = bl || this.isExcludedFromStrategies(rawType, true);
        boolean bl3 = bl || this.isExcludedFromStrategies(rawType, false);
        if (!bl2 && !bl3) {
            return null;
        }
        final boolean skipDeserialize = bl3;
        final boolean skipSerialize = bl2;
        return new PresenterBase<T>() {
            // Fetched lazily from the RequestContext on the first read or write that is not
            // skipped, then reused for every later call.
            public PresenterBase<T> delegate;

            @Override
            public final T read(JsonInput reader) {
                if (!skipDeserialize) {
                    PresenterBase<T> presenterBase = this.delegate;
                    if (presenterBase == null) {
                        presenterBase = requestContext.getDelegateAdapter(Excluder.this, typeReference);
                        this.delegate = presenterBase;
                    }
                    return presenterBase.read(reader);
                }
                // The skipped value is consumed from the reader so the stream moves past it, and
                // read returns null.
                reader.skipValue();
                return null;
            }

            @Override
            public final void write(JsonOutput writer, T t) {
                if (skipSerialize) {
                    writer.nullValue();
                    return;
                }
                PresenterBase<T> presenterBase = this.delegate;
                if (presenterBase == null) {
                    presenterBase = requestContext.getDelegateAdapter(Excluder.this, typeReference);
                    this.delegate = presenterBase;
                }
                presenterBase.write(writer, t);
            }
        };
    }

    /**
     * Clones this instance, then sets modifiers to the bitwise OR of the arguments; with no
     * arguments the mask becomes 0. Example: withModifiers(8, 128) gives 136.
     */
    public final Excluder withModifiers(int ... j) {
        Excluder excluder;
        try {
            excluder = (Excluder) super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError(cloneNotSupportedException);
        }
        excluder.modifiers = 0;
        int n = j.length;
        int n2 = 0;
        while (n2 < n) {
            excluder.modifiers |= j[n2];
            ++n2;
        }
        return excluder;
    }
}
