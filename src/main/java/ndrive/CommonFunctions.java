/*
 * Gathers many small stateless callbacks into one class, where the kind field picks the behaviour
 * inside each interface method. The fixed INSTANCE_n constants are shared singletons, one per
 * kind. Each method handles only some kinds explicitly and sends every other kind to its default
 * branch, so the same instance means different things depending on which interface it is called
 * through.
 */
package ndrive;

import androidx.core.util.Pair;
import android.view.MotionEvent;

import com.sysator.automotive.ui.main.MainPresenter;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StorePresenter;

import java.util.Objects;

public final class CommonFunctions implements Predicate2, BiConsumerCallback, Combiner, Transformer {
    /**
     * Read by every interface method to pick a branch; any value not named in a method's switch
     * goes to that method's default branch.
     */
    public final int kind;
    public static final CommonFunctions INSTANCE_0 = new CommonFunctions(0);
    public static final CommonFunctions INSTANCE_1 = new CommonFunctions(1);
    public static final CommonFunctions INSTANCE_2 = new CommonFunctions(2);
    public static final CommonFunctions INSTANCE_3 = new CommonFunctions(3);
    public static final CommonFunctions INSTANCE_4 = new CommonFunctions(4);
    public static final CommonFunctions INSTANCE_5 = new CommonFunctions(5);
    public static final CommonFunctions INSTANCE_6 = new CommonFunctions(6);
    public static final CommonFunctions INSTANCE_7 = new CommonFunctions(7);
    public static final CommonFunctions INSTANCE_8 = new CommonFunctions(8);
    public static final CommonFunctions INSTANCE_9 = new CommonFunctions(9);
    public static final CommonFunctions INSTANCE_10 = new CommonFunctions(10);
    public static final CommonFunctions INSTANCE_11 = new CommonFunctions(11);
    public static final CommonFunctions INSTANCE_12 = new CommonFunctions(12);
    public static final CommonFunctions INSTANCE_13 = new CommonFunctions(13);
    public static final CommonFunctions INSTANCE_14 = new CommonFunctions(14);
    public static final CommonFunctions INSTANCE_15 = new CommonFunctions(15);
    public static final CommonFunctions INSTANCE_16 = new CommonFunctions(16);
    public static final CommonFunctions INSTANCE_17 = new CommonFunctions(17);
    public static final CommonFunctions INSTANCE_18 = new CommonFunctions(18);
    /**
     * The store offer screen's purchase outcome as its paused flag (ClickHandler2): a bought offer
     * keeps the screen paused until the purchase stream ends, a failed purchase releases it at once.
     */
    // guess: which flag a purchase result gives is not in the code; success keeps the pause.
    public static final Mapper<StoreApi.PurchaseResult, Boolean> RESULT_MAPPER = StoreApi.PurchaseResult::isSuccess;

    public CommonFunctions(int n) {
        this.kind = n;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        switch (this.kind) {
            case 3: {
                MotionEvent event = (MotionEvent) object;
                Boolean value = (Boolean) object2;
                int n = AutomotiveNavigationFragment.NO_REQUEST_CODE;
                // Ignores the motion event and passes the Boolean through unchanged.
                return value;
            }
            case 14: {
                return new Pair<>((Boolean) object, (Boolean) object2);
            }
            case 15: {
                return new Pair<>((ActivationTypes) object, (Boolean) object2);
            }
            default: {
                Boolean first = (Boolean) object;
                Boolean second = (Boolean) object2;
                // Unboxing throws NullPointerException if either Boolean is null.
                return first && second;
            }
        }
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 2: {
                MainPresenter.View view = (MainPresenter.View) object;
                Pair pair = (Pair) object2;
                // The pair is expected to hold the product first and the offer second.
                view.showOffer((StoreCatalog.Product) pair.first, (ProductOffer) pair.second);
                return;
            }
            default: {
                ((NavigationCardPresenter.CardView) object).showCard((NavigationCardPresenter.CardData) object2);
                return;
            }
        }
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 5: {
                // Keeps every file except voice files.
                return ((File) object).fileType != File.FileType.VOICE;
            }
            case 9: {
                // Keeps only responses that did not succeed.
                return !((Response) object).isSuccess();
            }
            default: {
                // Keeps search results that have a location.
                return ((LocationSearchResult) object).location != null;
            }
        }
    }

    @Override
    public final Object apply2(Object object) {
        switch (this.kind) {
            case 4: {
                return (FavoritePlace) ((ValueHolder) object).value;
            }
            case 6: {
                CombinedOffer offer = (CombinedOffer) object;
                int n = DownloadQueueManager.defaultFlag;
                // True for offers that are not yet installed.
                return offer.getStatus() != ProductOffer.OfferStatus.INSTALLED;
            }
            case 7: {
                return (Boolean) object;
            }
            case 8: {
                return ((BootController.BootResult) object).success;
            }
            case 10: {
                ConnectionState state = (ConnectionState) object;
                int n = BasePresenter.$stable;
                // True for every connection status other than 3.
                return state.status != 3;
            }
            case 11: {
                RoutingState state = (RoutingState) object;
                int n = MainActivity.NO_FLAGS;
                // A null state throws here instead of being treated as not empty.
                Objects.requireNonNull(state);
                return !SharedHelpers.equalObjects(state, RoutingState.Empty.INSTANCE);
            }
            case 13: {
                return ((RouteObserverState) object).active;
            }
            default: {
                Pair pair = (Pair) object;
                // Gives back only the Boolean in the pair's second slot; the first is ignored.
                return (Boolean) pair.second;
            }
        }
    }
}
