/*
 * Holds many small callbacks in one class: each shared constant carries a kind number, and the
 * interface method that gets called switches on that number to pick its behaviour. combine,
 * apply2 and accept each cover only some kinds and send all others to their default branch.
 * A kind only matters for the method whose switch has a case
 * for it.
 */
package ndrive;

import android.content.Intent;
import android.util.Pair;

import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.support.HelpCenterPresenter;

import java.util.List;

public final class LambdaSwitch implements Transformer, Combiner, BiConsumerCallback, Predicate2 {
    /**
     * There is one shared instance per kind. NEGATE (kind 0) has no case in any switch, so combine
     * returns its first argument and transform returns null for it.
     */
    public static final LambdaSwitch NEGATE = new LambdaSwitch(0);
    public static final LambdaSwitch IS_INSTANCE_OF_ITEM = new LambdaSwitch(1);
    public static final LambdaSwitch IS_RESULT_ITEM = new LambdaSwitch(2);
    public static final LambdaSwitch TO_STRING_VALUE = new LambdaSwitch(3);
    public static final LambdaSwitch COMPARE_BY_SORT_KEY = new LambdaSwitch(4);
    public static final LambdaSwitch NULL_VALUE = new LambdaSwitch(5);
    public static final LambdaSwitch PAIR_SECOND = new LambdaSwitch(6);
    public static final LambdaSwitch BOOLEAN_IDENTITY = new LambdaSwitch(7);
    public static final LambdaSwitch FIELD_B_GETTER = new LambdaSwitch(8);
    public static final LambdaSwitch SCHEDULE_SETTER = new LambdaSwitch(9);
    public static final LambdaSwitch FIELD_R_GETTER = new LambdaSwitch(10);
    public static final LambdaSwitch FIRST_VALUE_PAIR = new LambdaSwitch(11);
    public static final LambdaSwitch BUNDLE_ITEM_GETTER = new LambdaSwitch(12);
    public static final LambdaSwitch FIELD_A_GETTER = new LambdaSwitch(13);
    /** Kind 14 (the recognised text of a speech result) as the Mapper the quick search maps its Flowable by. */
    public static final Mapper<FileResolver.ActivityResult, String> SPEECH_RESULT_TEXT = result -> (String) new LambdaSwitch(14).apply2(result);
    public static final LambdaSwitch BOOLEAN_PASS_THROUGH = new LambdaSwitch(15);
    public static final LambdaSwitch WRAP_IN_RESULT = new LambdaSwitch(16);
    public static final LambdaSwitch STORE_STATUS_FROM_FLAGS = new LambdaSwitch(17);
    public static final LambdaSwitch MERGE_TASK_RESULT = new LambdaSwitch(18);
    public static final LambdaSwitch UNUSED_19 = new LambdaSwitch(19);
    public static final LambdaSwitch UNUSED_20 = new LambdaSwitch(20);
    public static final LambdaSwitch UNUSED_21 = new LambdaSwitch(21);

    /**
     * Fixed at construction and read by every switch below to choose the branch.
     */
    public final int kind;

    public LambdaSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (kind) {
            case 4:
                // Compares the two categories by their sortKey with compareTo and returns the
                // boxed negative, zero or positive result.
                return ((CorPoiCategory) obj).sortKey.compareTo(((CorPoiCategory) obj2).sortKey);
            case 7:
                // Returns the first argument cast to Boolean and ignores the second.
                return (Boolean) obj;
            case 11:
                // Ignores the first argument and returns the second.
                return (UiState) obj2;
            case 17: {
                CombinedOffer offer = (CombinedOffer) obj;
                Boolean loading = (Boolean) obj2;
                // A non-null offer gives OK whatever the flag says. With a null offer, a true flag
                // gives LOADING and a false flag gives ERROR.
                return offer != null ? StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState.OK
                        : loading.booleanValue() ? StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState.LOADING
                        : StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState.ERROR;
            }
            case 19: {
                UiState previous = (UiState) obj;
                UiState current = (UiState) obj2;
                // keep the kind of the new state but carry over the previous value
                if (current instanceof UiState.Content) {
                    current = new UiState.Content<>(previous.getContent());
                } else if (current instanceof UiState.Loading) {
                    current = new UiState.Loading<>(previous.getContent());
                }
                // Any other kind of UiState is returned unchanged, without the previous value.
                return current;
            }
            default:
                // Kinds without a combine case return the first argument unchanged.
                return obj;
        }
    }

    /** As a filter: the Boolean apply2 gives (kind 1 passes what is false, kind 2 a finished route). */
    @Override
    public final boolean test(Object obj) {
        return (Boolean) apply2(obj);
    }

    @Override
    public final Object apply2(Object obj) {
        switch (kind) {
            case 1:
                // Kind 1 returns the logical negation of the incoming Boolean.
                return !(Boolean) obj;
            case 2:
                // True only for a RoutingState.Finished instance; any other object, or null, gives
                // false.
                return obj instanceof RoutingState.Finished;
            case 3:
                // Turns the topic id into its string form, so an id of 7 becomes "7".
                return String.valueOf(((HelpTopic) obj).id);
            case 5:
                return null;
            case 6:
                // Returns the second element of the Pair, cast to String.
                return (String) ((Pair) obj).second;
            case 8:
                return ((ValueHolder) obj).value;
            case 10:
                return ((RouteObserverState) obj).timeToDestination;
            case 12:
                return ((SlideItem) obj).value;
            case 13:
                return (Payload) ((Container) obj).content;
            case 14: {
                FileResolver.ActivityResult result = (FileResolver.ActivityResult) obj;
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        // Reads the recognised phrases that the speech recogniser stores under its
                        // results extra.
                        List matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (!matches.isEmpty()) {
                            // Only the first phrase in the list is used.
                            return (String) matches.get(0);
                        }
                    }
                }
                // Reached for any other result code, for a null Intent or for an empty list, so
                // callers get an exception instead of a null text.
                throw new RuntimeException("Unable to get the text");
            }
            case 15:
                return (Boolean) obj;
            case 16:
                // Wraps the item in a Content state.
                return new UiState.Content<>((ContentItem) obj);
            default:
                // Kinds without a transform case map every input to null.
                return null;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 18:
                // MERGE_TASK_RESULT: the help centre opens the loaded article (ArticleBodyMapper's pair).
                ((HelpCenterPresenter.HelpCenterView) obj).onArticleLoaded((ItemPair) obj2);
                return;
            case 9:
                ((NavigationCardPresenter.CardView) obj).showCard((NavigationCardPresenter.CardData) ((Optional2) obj2).get());
                return;
            default:
                ((HelpCenterPresenter.HelpCenterView) obj).showContent((HelpContent) obj2);
                return;
        }
    }
}
