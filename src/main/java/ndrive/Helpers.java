/*
 * Static helpers, plus one class that implements several single-method callback interfaces. The
 * statics cover lookup-or-create of two Batch modules in a shared registry, aligning the last
 * element of a stepped range, a one-or-many accumulator, precondition checks and exact long
 * arithmetic. The instance methods parse integers, dispose registrations, read a default flag,
 * wrap values in AsyncResult and create concurrent maps.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class Helpers implements ValueConverter,Converter3,Transformer,Supplier2,Listener3 {
    public static final CounterState counter = new CounterState(0);
    public static final Helpers helpers = new Helpers();
    public static final Registry registry= new Registry();
    public static final Store store = new Store() ;
    public static final Helpers helpersCache = new Helpers();
    public static final Guard guard = new Guard(0x01);
    public static final Holder holder= new Holder(0x01);
    public static final Settings3 settings = new Settings3();
    public static final Bucket bucket = new Bucket(0x01);
    public static final Helpers instance = new Helpers();
    public static volatile AdConstants sharedInstance = new AdConstants(null);

    /**
     * Lookup-or-create: returns the registered module if there is one, and otherwise creates and
     * registers a new one, so later lookups find it.
     */
    public static final com.batch.android.module.k getBatchModule() {
        com.batch.android.module.k module = (com.batch.android.module.k) com.batch.android.di.a.b().a(com.batch.android.module.k.class);
        if (module != null) {
            return module;
        }

        com.batch.android.module.k created = com.batch.android.module.k.o();
        com.batch.android.di.a.b().a(com.batch.android.module.k.class, created);
        return created;
    }
    /**
     * Same lookup-or-create pattern for the user module; the context is used only when no instance
     * is registered yet.
     */
    public static final com.batch.android.user.b getUserModule(Context context) {
        com.batch.android.user.b user = (com.batch.android.user.b) com.batch.android.di.a.b().a(com.batch.android.user.b.class);
        if (user != null) {
            return user;
        }

        com.batch.android.user.b created = new com.batch.android.user.b(context);
        com.batch.android.di.a.b().a(com.batch.android.user.b.class, created);
        return created;
    }
    /**
     * Finds the last value reachable from from in steps of step that does not pass to. For
     * example, with from 1, step 3 and to 11: toMod 2, fromMod 1, diff 1, so the result is 10.
     * With to 10 the diff is 0 and 10 is kept. A negative step mirrors this upward, and an empty
     * range returns to unchanged.
     */
    public static final    int alignUpperBound(int from, int to, int step) {
        if (step > 0) {
            if (from < to) {
                int toMod = to % step;
                if (toMod < 0) {
                    toMod += step;
                }
                int fromMod = from % step;
                if (fromMod < 0) {
                    fromMod += step;
                }
                // Remainders are normalized because Java's % keeps the sign of the dividend; -1 %
                // 3 is -1, which would shift the result.
                int diff = (toMod - fromMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                to -= diff;
            }
        } else if (step < 0) {
            if (from > to) {
                int modulus = -step;
                int fromMod = from % modulus;
                if (fromMod < 0) {
                    fromMod += modulus;
                }
                int toMod = to % modulus;
                if (toMod < 0) {
                    toMod += modulus;
                }
                int diff = (fromMod - toMod) % modulus;
                if (diff < 0) {
                    diff += modulus;
                }
                to += diff;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return to;
    }
    /**
     * Accumulates values without allocating a list for the first one. With null data the value
     * itself is returned, an existing ArrayList is appended in place, and a single non-list value
     * becomes a new list holding both.
     */
    public static final    Object append(Object data,Object value) {
        Object obj;
        if (data == null) {
            obj = value;
        } else if (data instanceof ArrayList) {
            ArrayList list = (ArrayList) data;
            list.add(value);
            obj = list;
        } else {
            ArrayList list = new ArrayList(4);
            list.add(data);
            list.add(value);
            obj = list;
        }
        return obj;
    }

    /**
     * The range check runs on the long before narrowing, so 2^31 throws instead of wrapping to a
     * negative int.
     */
    public static int toIntExact(long value) {
        if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
            return (int) value;
        } else {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
    }

    /**
     * Both bounds are inclusive, so min and max themselves pass; the exception carries the
     * source's name.
     */
    public static void checkInRange(NamedSource source, int value, int min, int max) {
        if (value < min || value > max) {
            throw new OutOfRangeException(source.getName(), Integer.valueOf(value), Integer.valueOf(min), Integer.valueOf(max));

        }
    }

    /**
     * Same inclusive check, but it reports a Description instead of a name.
     */
    public static void checkInRange(Description description, int value, int min, int max) {
        if (value < min || value > max) {
            throw new OutOfRangeException(description, Integer.valueOf(value), Integer.valueOf(min), Integer.valueOf(max));

        }
    }

    @Override
    public Object convert(Object source) {
        StringSource stringSource = (StringSource) source;
        // Integer.valueOf throws NumberFormatException for text that is not a number.
        return Integer.valueOf(stringSource.string());
    }

    @Override
    public void setListener(Object listener) {
        Registration r = (Registration) listener;
        r.dispose();
    }
    @Override
    public Object get() {
        // read only for its class-initialization side effect
        FlagValue flagValue = FlagStore.instance;
        return FlagDefaults.instance.get().unwrap();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Equality that accepts nulls: two nulls are equal, a single null is not, and otherwise
     * o1.equals decides.
     */
    public static boolean equalsSafe(Object o1, Object o2) {
        if (o1 == o2) {
            return true;
        }
        if (o1 == null || o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

    /**
     * A negative remainder is shifted by y, so for a positive y the result lies between 0 and y-1;
     * for example floorMod(-7, 3) is -1 + 3 = 2.
     */
    public static final long floorMod(long x, long y) {
        long r = x % y;
        return r < 0L ? r + y : r;
    }

    /**
     * Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; x and y are positive but r is negative,
     * so it throws.
     */
    public static long addExact(long x, long y) {
        long r = x + y;
        // overflow if both arguments have the opposite sign of the result
        if ((x ^ r) < 0 && (x ^ y) >= 0) {
            throw new ArithmeticException("The calculation caused an " + "overflow: " + x + " + " + y);
        }
        return r;
    }

    @Override
    public Object apply2(Object value) {
        // Wraps the value as a result with no error and both flags false.
        return new AsyncResult(value, null, false, false);
    }

    /**
     * Each call returns a new concurrent map, so no two callers share one.
     */
    @Override
    public Object newMap() {
        return new ConcurrentHashMap();
    }
}
