/*
 * Groups small unrelated helpers: names for int-coded values, a null check on an int flag, string
 * concatenation, a float hash step and a service iterator. Its instances also act as a component
 * creator that builds a user agent header provider from the registered library info, and as a
 * stream transformer that runs work on a background scheduler and delivers results on the main
 * thread.
 */
package ndrive;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

public final class Strings implements ComponentFactory, StreamTransformer {
    public static final Strings DEFAULT = new Strings();
    public static final Strings SECONDARY = new Strings();

    public static String concat(String str, int number) {
        return str + number;
    }

    public static String appendIndex(String str, int number) {
        return concat(str, number);
    }

    /**
     * A value of 0 counts as null and throws, with a message of str followed by " must not be
     * null".
     */
    public static void requireNonNull(int value, String str) {
        if (value == 0) {
            throw new NullPointerException(StringConcat.join(str, " must not be null"));
        }
    }

    /** supportChannelName under the name RatingPromptManager calls. */
    public static String name(int channel) {
        return supportChannelName(channel);
    }

    /**
     * Code 1 maps to an empty name; any code outside 1 to 3 throws NullPointerException through
     * throw null.
     */
    public static String supportChannelName(int channel) {
        if (channel == 1) {
            return "";
        }
        if (channel == 2) {
            return "email";
        }
        if (channel == 3) {
            return "zendesk";
        }
        throw null;
    }

    /**
     * Despite its name it returns an int, not a string: the float's raw bits plus offset, times
     * multiplier, with int overflow wrapping around.
     */
    public static int toString(float value, int offset, int multiplier) {
        return (Float.floatToIntBits(value) + offset) * multiplier;
    }

    @Override
    public Object create(ComponentContainer componentProvider) {
        // Collects every registered LibraryInfo as a set.
        Set libraries = componentProvider.setOf(LibraryVersion.class);
        LibraryRegistry registry = LibraryRegistry.instance;
        // Lazy creation with a double check: the second read inside the lock stops two threads
        // from each installing their own registry.
        if (registry == null) {
            synchronized (LibraryRegistry.class) {
                registry = LibraryRegistry.instance;
                if (registry == null) {
                    registry = new LibraryRegistry(0);
                    LibraryRegistry.instance = registry;
                }
            }
        }
        return new UserAgentHeaderProvider(libraries, registry);
    }

    @Override
    public StreamSource apply(Observable2 observable2) {
        // Upstream work runs on the background scheduler, and results reach subscribers on the
        // main thread.
        return observable2.subscribeOn(AppSchedulers.background).observeOn(MainThreadScheduler.get());
    }

    /**
     * Unlike routeTypeName, an unknown code returns the text "null" here instead of throwing.
     */
    public static String shortRouteTypeName(int type) {
        if (type == 1) {
            return "MOTORWAY";
        }
        if (type == 2) {
            return "LOCAL";
        }
        return "null";
    }

    /**
     * An unknown code returns the string "null"; carTypeName maps the same codes to mixed-case
     * names but throws instead.
     */
    public static String vehicleTypeName(int type) {
        if (type == 1) {
            return "CAR";
        }
        if (type == 2) {
            return "TRUCK";
        }
        if (type == 3) {
            return "RV";
        }
        if (type == 4) {
            return "RV_CAR";
        }
        if (type == 5) {
            return "BUS";
        }
        return "null";
    }

    public static String networkErrorName(int error) {
        if (error == 1) {
            return "NO_INTERNET";
        }
        if (error == 2) {
            return "GENERIC";
        }
        if (error == 3) {
            return "INSUFFICIENT_SPACE";
        }
        return "null";
    }

    /**
     * Any failure while building the single reporter is rethrown as ServiceConfigurationError,
     * with the original as its cause.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new ErrorHandler[]{new UncaughtExceptionReporter()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static String carTypeName(int type) {
        if (type == 1) {
            return "Car";
        }
        if (type == 2) {
            return "Truck";
        }
        if (type == 3) {
            return "Rv";
        }
        if (type == 4) {
            return "RvCar";
        }
        if (type == 5) {
            return "Bus";
        }
        throw null;
    }

    /**
     * Uses the same codes as shortRouteTypeName, but an unknown code throws NullPointerException
     * through throw null.
     */
    public static String routeTypeName(int type) {
        if (type == 1) {
            return "MOTORWAY";
        }
        if (type == 2) {
            return "LOCAL";
        }
        throw null;
    }
}
