/*
 * Packs many small callbacks into one class. Each shared instance carries a fixed kind, and test,
 * apply2, accept and combine switch on it, sending any unlisted kind to their default branch; merge
 * ignores kind. Instances hold no other state, so the sixteen constants can be reused
 * anywhere. Every argument arrives as Object and is cast, so pairing a kind with the wrong method
 * or argument type throws ClassCastException.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.navigation.presenters.ButtonsPresenter;
import com.sysator.ui.settings.LocatorsPreviewPresenter;

import java.util.List;
import java.util.Set;

public final class FunctionDispatcher implements Transformer, Predicate2, PairCombiner, BiConsumerCallback, TripleCombiner {
	public static final FunctionDispatcher INSTANCE_0 = new FunctionDispatcher(0);
	public static final FunctionDispatcher INSTANCE_1 = new FunctionDispatcher(1);
	public static final FunctionDispatcher INSTANCE_2 = new FunctionDispatcher(2);
	public static final FunctionDispatcher INSTANCE_3 = new FunctionDispatcher(3);
	public static final FunctionDispatcher INSTANCE_4 = new FunctionDispatcher(4);
	public static final FunctionDispatcher INSTANCE_5 = new FunctionDispatcher(5);
	public static final FunctionDispatcher INSTANCE_6 = new FunctionDispatcher(6);
	public static final FunctionDispatcher INSTANCE_7 = new FunctionDispatcher(7);
	public static final FunctionDispatcher INSTANCE_8 = new FunctionDispatcher(8);
	public static final FunctionDispatcher INSTANCE_9 = new FunctionDispatcher(9);
	public static final FunctionDispatcher INSTANCE_10 = new FunctionDispatcher(10);
	public static final FunctionDispatcher INSTANCE_11 = new FunctionDispatcher(11);
	public static final FunctionDispatcher INSTANCE_12 = new FunctionDispatcher(12);
	public static final FunctionDispatcher INSTANCE_13 = new FunctionDispatcher(13);
	public static final FunctionDispatcher INSTANCE_14 = new FunctionDispatcher(14);
	public static final FunctionDispatcher INSTANCE_15 = new FunctionDispatcher(15);
	/** test's default branch (kind 0): a ValuePair passes when its second part is true (TtsVoiceManager's language-change filter). */
	public static final FunctionDispatcher PREDICATE = INSTANCE_0;

	/**
	 * Set once in the constructor and read by every switch.
	 */
	public final int kind;

	public FunctionDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object merge(Object p0, Object p1, Object p2) {
		Integer count = (Integer) p0;
		Boolean first = (Boolean) p1;
		Boolean second = (Boolean) p2;
		// A null count or flag throws NullPointerException on unboxing; count 8 with both flags
		// true gives true, count 9 gives false.
		return count <= 8 && first && second;
	}

	@Override
	public final boolean test(Object p0) {
		switch (kind) {
			case 2:
				return (LoadingModel.State) p0 != LoadingModel.State.LOADING;
			case 3:
				return ((Pair) p0).first != null;
			case 6:
				return !((List) p0).isEmpty();
			default:
				// Any kind other than 2, 3 and 6 lands here and expects a ValuePair whose second
				// part is a Boolean.
				return (Boolean) ((Pair) p0).second;
		}
	}

	@Override
	public final Object apply2(Object p0) {
		switch (kind) {
			case 1:
				return ((ValueHolder) p0).value;
			case 4:
				return ((RouteObserverState) p0).value;
			case 8:
				return ((ResultWrapper) p0).value;
			case 7: {
				// The WDW messaging service's pair of the current warning and the background
				// monitoring flag ("wdw.background"): the warning goes on only while monitoring
				// in the background is on. guess: this case is not in the first commit.
				Pair pair = (Pair) p0;
				return Boolean.TRUE.equals(pair.second) ? pair.first : WdwEventType.NO_WARNING;
			}
			case 9:
				return (NBanner.BannerState) p0 != NBanner.BannerState.COLLAPSED;
			case 11: {
				// true only when the list is non-empty and every offer is installed
				List list = (List) p0;
				if (list.isEmpty()) {
					return Boolean.FALSE;
				}
				for (Object item : list) {
					if (((CombinedOffer) item).getStatus() != ProductOffer.OfferStatus.INSTALLED) {
						return Boolean.FALSE;
					}
				}
				return Boolean.TRUE;
			}
			case 15:
				// The help centre's search box: a text change's text as a string.
				return String.valueOf(p0);
			default:
				// Any kind not matched above, such as 0 or 2, expects a HelpTopic; a null title
				// throws NullPointerException.
				return ((HelpTopic) p0).title.toString();
		}
	}

	@Override
	public final void accept(Object p0, Object p1) {
		switch (kind) {
			case 10:
				((ButtonsPresenter.ButtonsView) p0).showText((String) p1);
				return;
			default:
				// Any kind other than 10 expects a locator preview view and a LocatorItem, and
				// shows that item's locator.
				LocatorsPreviewPresenter.LocatorsPreviewView view = (LocatorsPreviewPresenter.LocatorsPreviewView) p0;
				LocatorItem item = (LocatorItem) p1;
				view.showTitle(item.title);
				return;
		}
	}

	@Override
	public final Object combine(Object p0, Object p1) {
		switch (kind) {
			case 13:
				// A null flag throws NullPointerException on unboxing.
				return (CombinedOffer) p0 == null && !((Boolean) p1).booleanValue();
			default: {
				ItemPair snapshot = (ItemPair) p0;
				Set set = (Set) p1;
				// changed when a previous set exists and the new set has an id missing from it
				boolean changed = false;
				if (snapshot.item != null) {
					for (Object id : set) {
						if (!((Set) snapshot.item).contains((Long) id)) {
							changed = true;
							break;
						}
					}
				}
				return new ItemPair<>(set, changed);
			}
		}
	}
}
