/*
 * Bundles many small callbacks (predicates, mappers, combiners, a SQLite update and two view
 * consumers) as preconstructed constants, each fixed to one kind. A caller passes a constant
 * through whichever interface it needs, and that method switches on the kind. Kinds a method does
 * not list fall to its default branch, which casts its arguments to that branch's types, so each
 * constant must be used through the interface meant for it.
 */
package ndrive;

import androidx.core.util.Pair;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysator.app.Application;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.near_by.SuggestionsPresenter;
import com.zendesk.sdk.model.request.UploadResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

// One shared implementation; the behaviour of each method is selected by kind.
public final class DispatchFunction implements Condition, Transformer, BiConsumerCallback, Combiner, Mapper {
    /**
     * The trial service's purchase path (ProductLicenseManager.startPurchase): the licence's current
     * offer as loaded content, for the licence banner (MultiPurposeHandler kind 3).
     */
    public static final Mapper<ProductOffer, Object> TITLE_SELECTOR = offer -> new UiState.Content<>(offer);

  /** For flatMap: a true flag as a one-item stream, a false one as no item (the route planner's toolbar count reaching its mark). */
  public static final Mapper<Boolean, Observable<Boolean>> VALUE_WRAPPER = flag -> flag ? Observable.just(flag) : Observable.empty();

  public static final DispatchFunction EMPTY_RESULT = new DispatchFunction(0);
  public static final DispatchFunction CAR_MODE_STATE = new DispatchFunction(1);
  /** CAR_MODE_STATE under the name the automotive map viewer maps its camera parameters by. */
  public static final DispatchFunction CAR_MODE_MAPPER = CAR_MODE_STATE;
  public static final DispatchFunction NEGATE = new DispatchFunction(2);
  public static final DispatchFunction SET_LIST_ITEMS = new DispatchFunction(3);
  public static final DispatchFunction IDENTITY = new DispatchFunction(4);
  public static final DispatchFunction NOT_COUNTRY = new DispatchFunction(5);
  public static final DispatchFunction OFFER_CONTENT = new DispatchFunction(6);
  public static final DispatchFunction IS_ADDRESS = new DispatchFunction(7);
  /** The automotive text search's route-change filter: a route state in hand counts as a change. guess: only the predicate shape is known. */
  public static final Predicate2<Object> ROUTE_WRAPPER = route -> route != null;
  public static final DispatchFunction NO_CHILDREN = new DispatchFunction(8);
  public static final DispatchFunction AS_CATALOG = new DispatchFunction(9);
  public static final DispatchFunction IS_INSTALLED = new DispatchFunction(10);
  public static final DispatchFunction SUM_SIZES = new DispatchFunction(11);
  public static final DispatchFunction TO_MAP = new DispatchFunction(12);
  public static final DispatchFunction NOT_STALE = new DispatchFunction(13);
  public static final DispatchFunction SHARE_LINK = new DispatchFunction(14);
  /** SHARE_LINK under the name the details screen falls back to when no share link could be made. */
  public static final DispatchFunction DEFAULT = SHARE_LINK;
  public static final DispatchFunction ITEM_DISABLED = new DispatchFunction(15);
  public static final DispatchFunction RECT_WIDTH = new DispatchFunction(16);
  /** RECT_WIDTH under the name ManeuverFragment maps the exit box's bounds by. */
  public static final Transformer RECT_MAPPER = RECT_WIDTH;
  public static final DispatchFunction IS_EMPTY_STATE = new DispatchFunction(17);
  public static final DispatchFunction IS_EMPTY_TEXT = new DispatchFunction(18);
  /** IS_EMPTY_TEXT (apply2) under the name the quick search screens map their query by. */
  public static final Transformer EMPTY_STRING_CHECK = IS_EMPTY_TEXT;
  public static final DispatchFunction ENTRY_VALUE = new DispatchFunction(19);
  public static final DispatchFunction PURCHASE_FAILED = new DispatchFunction(20);
  public static final DispatchFunction LOCATION_VALUE = new DispatchFunction(21);
  public static final DispatchFunction EITHER = new DispatchFunction(22);
  /** EITHER under the name the offer details presenter derives loadingTrigger by (loading or purchasing). */
  public static final DispatchFunction COMBINE_STATES = EITHER;
  public static final DispatchFunction CATALOG_PAIR = new DispatchFunction(23);
  public static final DispatchFunction UPLOAD_TOKEN = new DispatchFunction(24);
  public static final DispatchFunction ROWS_UPDATED = new DispatchFunction(25);
  public static final DispatchFunction TO_NULL = new DispatchFunction(26);
  public static final DispatchFunction PENDING_STATE = new DispatchFunction(27);
  public static final DispatchFunction RENDER_STATE = new DispatchFunction(28);
  /**
   * Fixed at construction; the constants use 0 to 28, and it is the only state, so the constants
   * can be shared.
   */
  public final int kind;

  public DispatchFunction(int paramInt) {
    this.kind = paramInt;
  }

  @Override
  public final boolean test(Object paramObject) {
    // Kind 8 accepts offers with no children, kind 13 accepts fresh responses, and every other
    // kind accepts feature entries whose source is inactive.
    switch (this.kind) {
      case 8:
        return ((ProductOffer)paramObject).getChildren().isEmpty();
      case 13: {
        Response response = (Response)paramObject;
        // refresh runs first so that stale reflects the updated response, not its previous state.
        response.parse();
        return !response.finished;
      }
      default: {
        FeatureList.Entry entry = (FeatureList.Entry)paramObject;
        return !entry.source.active;
      }
    }
  }

  @Override
  public final Object apply2(Object paramObject) {
    switch (this.kind) {
      case 1: {
        MapStateEvent state = (MapStateEvent)paramObject;
        // Keeps overlayColor and centerPoint but forces the first value to TRUE and the mode to CAR.
        return new MapStateEvent(Boolean.TRUE, MapStateEvent.Mode.CAR, state.overlayColor, state.centerPoint);
      }
      case 2:
        // Unboxing a null Boolean here throws NullPointerException.
        return !((Boolean)paramObject);
      case 4:
        return (Boolean)paramObject;
      case 5:
        // instanceof is false for null, so a null target yields true here but false in kind 7.
        return !((GeoPoint2)paramObject instanceof CountryLocation);
      case 6:
        return new UiState.Content<>((ProductOffer)paramObject);
      case 7:
        return (GeoPoint2)paramObject instanceof AbstractAddressResult;
      case 9:
        return (Catalog)paramObject;
      case 10: {
        ProductOffer offer = (ProductOffer)paramObject;
        // Only INSTALLED and UPDATE_AVAILABLE count as installed; any other status yields false.
        return offer.getStatus() == ProductOffer.OfferStatus.INSTALLED
            || offer.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE;
      }
      case 12: {
        List list = (List)paramObject;
        HashMap map = new HashMap<>();
        // Later pairs with a duplicate key overwrite earlier ones; an empty list yields an empty
        // map.
        for (KeyValuePair pair : (List<KeyValuePair>)list)
          map.put(pair.key, pair.value); 
        return map;
      }
      case 14:
        // The input is ignored; the share link always comes from the application's string
        // resources.
        return Application.instance.getString(com.sysator.oimapas.R.string.moca_share_details_link);
      case 16: {
        Rect rect = (Rect)paramObject;
        // Boxed width, for example right 50 and left 10 gives 40.
        return rect.right - rect.left;
      }
      case 18:
        // True for both null and "".
        return TextUtils.isEmpty((String)paramObject);
      case 19:
        return ((ResultItem)paramObject).value;
      case 20:
        // The input is ignored; every call builds a new result with code 1 and no payload.
        return new StoreApi.PurchaseResult(1, null);
      case 21:
        return ((CurrentLocationSource.LocationResult)paramObject).value;
      case 23:
        // Pairs the catalog with a null second value.
        return new Pair<>((Catalog)paramObject, null);
      case 24:
        return ((UploadResponse)paramObject).getToken();
      case 26:
        // Kind 26 and every unlisted kind, such as 0 and 28, return null.
        return null;
      case 27:
        return new UiState.Loading<>(paramObject);
      default:
        return null;
    }
  }

  @Override
  public final Object combine(Object paramObject1, Object paramObject2) {
    switch (this.kind) {
      case 11: {
        Pair pair = (Pair)paramObject1;
        UiState state = (UiState)paramObject2;
        // Accumulates sizes into the first value of the pair; it must be a non-null Long, and the
        // pair's second value is dropped.
        long total = (Long)pair.first;
        Objects.requireNonNull(state);
        // For example, a total of 100 with a Content state holding 50 gives (150, 0); a
        // non-Content state holding 30 gives (100, 30).
        return state instanceof UiState.Content
            ? new Pair<>((Long)state.getContent() + total, 0L)
            : new Pair<>(total, (Long)state.getContent());
      }
      case 22:
        // Short-circuits, so the second Boolean is not unboxed when the first is true.
        return ((Boolean)paramObject1) || ((Boolean)paramObject2);
      default: {
        Boolean enabled = (Boolean)paramObject1;
        UiState state = (UiState)paramObject2;
        boolean result = false;
        // True only when enabled and the state is Empty; when enabled is false the state is not
        // checked and may be null.
        if (enabled) {
          Objects.requireNonNull(state);
          if (state instanceof UiState.Empty) {
            result = true;
          }
        }
        return result;
      }
    }
  }

  @Override
  public final Object apply(Object paramObject) {
    // UPLOAD_TOKEN, which the contact form's upload (MultiTaskAdapter) maps by as a Mapper, reads the token as apply2 does;
    // SHARE_LINK, the details share's fallback (onErrorReturn), gives the app's share link as apply2 does.
    if (this.kind == 24 || this.kind == 14) {
      return apply2(paramObject);
    }
    // Any other kind returns the boxed count of rows the statement updated or deleted.
    return ((SupportSQLiteStatement)paramObject).executeUpdateDelete();
  }

  @Override
  public final void accept(Object paramObject1, Object paramObject2) {
    switch (this.kind) {
      // Kind 3 pushes the list to a ListScreen display; every other kind shows the state on a
      // suggestions view.
      case 3:
        ((ListScreen.Display)paramObject1).setItems((List)paramObject2);
        return;
      default:
        ((SuggestionsPresenter.SuggestionsView)paramObject1).showResults((UiState)paramObject2);
        return;
    }
  }
}
