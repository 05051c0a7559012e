/*
 * Packs many small single-method callbacks into one class. Each shared constant fixes an int kind,
 * and the methods serving more than one callback switch on that kind to choose a behaviour, while
 * the other methods ignore it. apply2,
 * consume and accept branch on kind. test, combine and apply each behave one
 * fixed way. The only state is the final kind, so one constant can be shared freely. Kind values
 * repeat between constants, so a kind's meaning depends on which interface method is called.
 */
package ndrive;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysator.automotive.ui.main.AutomotiveMainPresenter.AutomotiveMainView;
import com.sysator.ui.store.ProductOfferPresenter.ProductOfferView;
import com.sysator.ui.support.HelpCenterPresenter.HelpCenterView;

import java.io.File;
import kotlin.Pair;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects what the multi-case methods do.
 */
public final class MultiTypeDispatcher implements
        Mapper,
        ValueConsumer,
        BiConsumerCallback,
        Transformer,
        PairCombiner,
        ValueCondition {
    /**
     * Kind 1 appears twice here. consume reads kind 0 as forwarding to a remote listener and
     * any other kind as logging, so which constant a caller uses matters only for the methods that
     * switch on kind.
     */
    public static final MultiTypeDispatcher DATABASE_NO_OP = new MultiTypeDispatcher(1);
    public static final MultiTypeDispatcher REMOTE_LISTENER_NOTIFIER = new MultiTypeDispatcher(0);
    public static final MultiTypeDispatcher CRASH_LOGGER = new MultiTypeDispatcher(1);
    public static final MultiTypeDispatcher BOOLEAN_FILTER = new MultiTypeDispatcher(2);
    public static final MultiTypeDispatcher SECOND_ARGUMENT = new MultiTypeDispatcher(3);
    public static final MultiTypeDispatcher NAVIGATION_ENABLER = new MultiTypeDispatcher(4);
    public static final MultiTypeDispatcher HELD_VALUE_EXTRACTOR = new MultiTypeDispatcher(5);
    public static final MultiTypeDispatcher DELAYED_SIGNAL = new MultiTypeDispatcher(6);
    public static final MultiTypeDispatcher FILE_LENGTH = new MultiTypeDispatcher(9);
    public static final MultiTypeDispatcher BOOLEAN_IDENTITY = new MultiTypeDispatcher(10);
    public static final MultiTypeDispatcher IS_EMPTY = new MultiTypeDispatcher(11);
    public static final MultiTypeDispatcher IS_EMPTY_TEXT = new MultiTypeDispatcher(12);
    public static final MultiTypeDispatcher QUERY_TEXT = new MultiTypeDispatcher(13);
    /** QUERY_TEXT under the name QuickSearchFragment maps its text change events by. */
    public static final Transformer TEXT_CHANGE_MAPPER = QUERY_TEXT;
    public static final MultiTypeDispatcher HAS_CONTENT = new MultiTypeDispatcher(14);
    public static final MultiTypeDispatcher IS_NOT_EMPTY = new MultiTypeDispatcher(15);
    public static final MultiTypeDispatcher OFFER_STATE_UPDATER = new MultiTypeDispatcher(16);
    public static final MultiTypeDispatcher REFRESHING_UPDATER = new MultiTypeDispatcher(17);
    /**
     * A task error to the error it reports: an error RxJava could not deliver is unwrapped to its
     * cause, as the app's global RxJava error handler (RxFunctions) does.
     */
    public static final Mapper<Throwable, Throwable> ERROR_MAPPER = error ->
            error instanceof io.reactivex.rxjava3.exceptions.UndeliverableException && error.getCause() != null ? error.getCause() : error;
    /** Unwraps an edit list row (SelectableEntry) to its item; typed as a Transformer for map. */
    public static final Transformer UNWRAP = new MultiTypeDispatcher(7);
    /**
     * Selects the branch in transform, consume and accept. Values matched by no case fall to each
     * switch's default, for example kind 15 in transform and kind 17 in accept.
     */
    public final int kind;

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Maps one input according to kind. Each case casts the input to a fixed type, and a
     * mismatched input throws ClassCastException.
     */
    @Override
    public Object apply2(Object t) {
        switch (kind) {
            case 5:
                return (HeldValue) ((ValueHolder) t).value;
            case 6:
                // A true input yields a stream that emits a single null after delay(6). A false
                // input yields the shared empty stream, which emits nothing.
                Observable observable = ((Boolean) t).booleanValue()
                        ? new JustStream<>(null).delay(6L, java.util.concurrent.TimeUnit.SECONDS)
                        : EmptyObservable.INSTANCE;
                return observable;
            case 7:
                return ((SelectableEntry) t).item;
            case 9:
                // Wraps the file's byte length in a stream. java.io.File reports 0 for a file that
                // does not exist.
                return new JustStream<>(Long.valueOf(((File) t).length()));
            case 10:
                return (Boolean) t;
            case 11:
                // Kinds 11 and 12 both return true for null or "" text. The default branch, which
                // serves kind 15 among others, returns the negation, so "" gives false and "a"
                // gives true.
                return Boolean.valueOf(TextUtils.isEmpty((String) t));
            case 12:
                return Boolean.valueOf(TextUtils.isEmpty((String) t));
            case 13:
                return ((TextEvent) t).text.toString();
            case 14:
                // Gives true only when the state currently holds content, and false when
                // getContent returns null.
                return Boolean.valueOf(((UiState) t).getContent() != null);
            default:
                return Boolean.valueOf(!TextUtils.isEmpty((String) t));
        }
    }

    /**
     * Returns null for every input and every kind.
     */
    @Override
    public Object apply(Object t) {
        return null;
    }

    /** consume as the ValueConsumer callback: a failed remote call ends up as an unchecked error. */
    @Override
    public void accept(Object value) {
        try {
            consume(value);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void consume(Object ts) throws RemoteException {
        switch (kind) {
            case 0:
                // The pair holds the value first and the listener second, as the remote service's
                // replies pack them (RxFunctions kind 0).
                ((RemoteListener) ((Pair) ts).getSecond()).onResult((String) ((Pair) ts).getFirst());
                break;
            default:
                FirebaseCrashlytics.getInstance().log((String) ts);
        }
    }

    @Override
    public void accept(Object t, Object u) {
        switch (kind) {
            case 4:
                ((AutomotiveMainView) t).setNavigationEnabled((Boolean) u != Boolean.FALSE);
                break;
            case 16:
                ((ProductOfferView) t).onOfferStateChanged((StoreApi.PurchaseResult) u);
                break;
            // Reached by kind 17 and any other kind not matched above. Here u must be a Boolean.
            default:
                ((HelpCenterView) t).setRefreshing((Boolean) u);
        }
    }

    /**
     * Unboxes the input and returns its value. kind is ignored.
     */
    @Override
    public boolean test(Object ts) {
        return (Boolean) ts;
    }

    /**
     * Ignores the first argument and returns the second as a String, so ("a", "b") gives "b".
     */
    @Override
    public Object combine(Object t, Object u) {
        return (String) u;
    }
}
