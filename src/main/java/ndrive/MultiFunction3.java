/*
 * Bundles many small, unrelated callbacks into one class, choosing behavior by the constant a held
 * in each shared instance. Each interface method switches on a, and a value without its own case
 * falls to that method's default branch, so every constant is meaningful only for the interface it
 * is used through. The named static instances are the only values created here.
 */
package ndrive;

import androidx.core.util.Pair;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.main.DashboardPresenter;
import com.sysator.ui.near_by.DiscoverPresenter;
import com.sysator.ui.navigation.presenters.ButtonsPresenter;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class MultiFunction3 implements ApplyFunction, FailureListener, FilterPredicate, BiConsumerCallback, Transformer, PairCombiner {
    public static final MultiFunction3 BOOLEAN_FLAG = new MultiFunction3(4);
    public static final MultiFunction3 DEFAULT_BLOCK = new MultiFunction3(17);
    public static final MultiFunction3 DEFAULT_RESULT = new MultiFunction3(12);
    public static final MultiFunction3 ERROR_RESULT = new MultiFunction3(5);
    public static final MultiFunction3 EXECUTE_INSERT = new MultiFunction3(0);
    public static final MultiFunction3 EXTRACT_B = new MultiFunction3(15);
    public static final MultiFunction3 EXTRACT_C_B = new MultiFunction3(16);
    public static final MultiFunction3 EXTRACT_NEARBY = new MultiFunction3(14);
    public static final MultiFunction3 EXTRACT_R = new MultiFunction3(13);
    public static final MultiFunction3 INSTALLED_CHECK = new MultiFunction3(6);
    public static final MultiFunction3 INVOKE_PRESENTER = new MultiFunction3(3);
    public static final MultiFunction3 NULL_RESULT = new MultiFunction3(8);
    public static final MultiFunction3 OFFER_CHECK = new MultiFunction3(7);
    public static final MultiFunction3 PRESENTER_INVOKE = new MultiFunction3(10);
    public static final MultiFunction3 PRESENTER_STRING = new MultiFunction3(11);
    public static final MultiFunction3 SERIALIZE_RESULT = new MultiFunction3(1);
    public static final MultiFunction3 SUM_LONGS = new MultiFunction3(9);
    public static final MultiFunction3 TRACK_INDEX = new MultiFunction3(2);
    /**
     * Case selector, fixed at construction; its meaning differs for each interface method.
     */
    public final int a;

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                // Executes the prepared insert and returns the resulting row id, boxed as a Long.
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
            default:
            // Every value other than 0 serializes the event with the default encoder and returns
            // the bytes.
            EncodableEvent event = (EncodableEvent) obj;
            Objects.requireNonNull(event);
            EventEncoder encoder = EventEncoders.DEFAULT;
            Objects.requireNonNull(encoder);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                encoder.encode(event, byteArrayOutputStream);
            } catch (IOException unused) {
            }
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Logical AND of two Boolean values; unboxing throws if either is null.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        int i = DashboardPresenter.INITIAL_OFFSET;
        return Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.a) {
            case 4:
                Boolean bool = (Boolean) obj;
                return bool;
            case 5:
                Throwable th = (Throwable) obj;
                return UiState.error();
            case 8:
                UnitValue unitValue = (UnitValue) obj;
                return null;
            case 9:
                Pair pair = (Pair) obj;
                int i2 = DownloadQueueManager.defaultFlag;
                // Sums the two Long halves of the pair; e.g. (3, 4) gives 7.
                return Long.valueOf(((Long) pair.first).longValue() + ((Long) pair.second).longValue());
            case 13:
                return ((RouteObserverState) obj).timeToDestination;
            case 14:
                Boolean bool2 = (Boolean) obj;
                int i3 = DiscoverPresenter.DEFAULT_INT;
                return bool2;
            case 15:
                return ((ValueHolder) obj).value;
            case 16:
                return ((ItemWrapper) obj).item.value;
            // Every case not listed, including 17, returns null.
            default:
                return null;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.a) {
            case 6:
                // Case 6 keeps offers that are not INSTALLED.
                if (((ProductOffer) obj).getStatus() != ProductOffer.OfferStatus.INSTALLED) {
                    return true;
                }
                return false;
            default:
                // Every other value keeps package offers whose type is not RESOURCE.
                if (((PackageOffer) obj).offerType != ProductOffer.OfferType.RESOURCE) {
                    return true;
                }
                return false;
        }
    }

    public MultiFunction3(int i) {
        this.a = i;
    }

    /**
     * Failures are ignored.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.a) {
            // Case 3 shows a category, 11 sets a card title, and every other value toggles a
            // button's active state.
            case 3:
                ((CategorySearchPresenter.CategorySearchView) obj).showCategory((CorPoiCategory) obj2);
                return;
            case 11:
                ((NavigationCardPresenter.CardView) obj).showTitle((String) obj2);
                return;
            default:
                ((ButtonsPresenter.ButtonsView) obj).setActive((Boolean) obj2);
                return;
        }
    }
}
