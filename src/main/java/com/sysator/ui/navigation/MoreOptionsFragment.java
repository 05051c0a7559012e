/*
 * Builds the list of in-navigation option rows and animates it in. Rows are added in display
 * order: add or remove stop, chosen by whether stopsStore has a current stop; a report row and a
 * share-ETA row, each added only when its boolean resource is true; route overview; and a
 * stop-navigation row in the highlighted text color. Each row gets a listener built from this
 * fragment and an integer code. On a fresh creation the tint fades in and the list slides up into
 * place. A tap on the surrounding layout dismisses the screen.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.NavigationOptionsAdapterDelegate;

import java.util.ArrayList;

import ndrive.ActionClickListener;
import ndrive.BottomSpacingDecoration;
import ndrive.FragmentClickHandler;
import ndrive.ItemAdapter;
import ndrive.MenuActionListener;
import ndrive.NavigationClickListener;
import ndrive.ObservableListAdapter;
import ndrive.OptionClickListener;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenActionListener;
import ndrive.ScreenId;
import ndrive.Transitions;
import ndrive.ViewUtils;

public class MoreOptionsFragment extends BaseFragment implements BaseFragment.LifecycleListener {

	/**
	 * Not read anywhere in this class.
	 */
	public static final int DEFAULT_INT = 0;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.tint_view) public View tintView;

	@Override public final int getLayoutResId() {
		return R.layout.more_options_fragment;
	}

	@Override public final void onViewCreated(View view, Bundle savedState) {
		super.onViewCreated(view, savedState);
		// The adapter starts with no items and is filled once at the end of this method, after
		// every optional row has been decided.
		final ObservableListAdapter adapter = new ItemAdapter<>(null, new NavigationOptionsAdapterDelegate());

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The row set is built once per view and never changes size afterwards, which is what
		// fixed size assumes.
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		RecyclerViewUtils.configure(recyclerView);
		// Adds a 1 dp gap below each row.
		recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1f, getContext())));

		ArrayList<NavigationOptionsAdapterDelegate.OptionRow> options = new ArrayList<>();

		// Exactly one of the add-stop and remove-stop rows is shown: add when no stop is set,
		// remove when one is.
		if (routeManager.getNextStop() == null) {
			options.add(new NavigationOptionsAdapterDelegate.OptionRow(R.string.navigation_options_add_stop,
					ViewUtils.resolveColor(getContext(), R.attr.navigation_options_menu_cell_text_color),
					new NavigationClickListener(this, 6)));
		} else {
			options.add(new NavigationOptionsAdapterDelegate.OptionRow(R.string.navigation_options_remove_stop,
					ViewUtils.resolveColor(getContext(), R.attr.navigation_options_menu_cell_text_color),
					new OptionClickListener(this, 4)));
		}

		// The row appears only when the resource flag is true; if false, nothing takes its place
		// and later rows move up.
		if (keyboardHelper.getBoolean(R.bool.moca_reports_enabled)) {
			options.add(new NavigationOptionsAdapterDelegate.OptionRow(R.string.navigation_options_report,
					ViewUtils.resolveColor(getContext(), R.attr.navigation_options_menu_cell_text_color),
					new MenuActionListener(this, 6)));
		}
		// Gated the same way as the report row, by its own boolean resource.
		if (keyboardHelper.getBoolean(R.bool.moca_share_eta_enabled)) {
			options.add(new NavigationOptionsAdapterDelegate.OptionRow(R.string.navigation_options_share_eta,
					ViewUtils.resolveColor(getContext(), R.attr.navigation_options_menu_cell_text_color),
					new ScreenActionListener(this, 6)));
		}

		options.add(new NavigationOptionsAdapterDelegate.OptionRow(R.string.navigation_options_route_overview,
				ViewUtils.resolveColor(getContext(), R.attr.navigation_options_menu_cell_text_color),
				new ActionClickListener(this, 4)));

		// Always the last row, and the only one using the highlighted text color attribute.
		options.add(new NavigationOptionsAdapterDelegate.OptionRow(R.string.stop_navigation_btn,
				ViewUtils.resolveColor(getContext(), R.attr.navigation_options_menu_highlighted_cell_text_color),
				new FragmentClickHandler(this, 3)));

		// The list order here is the order the rows are shown.
		adapter.setItems(options);

		// Fade in the tint and slide the options up from below on first creation
		if (savedState == null) {
			// Only on a fresh creation; a restored view skips this block and keeps its rest alpha
			// and position.
			tintView.setAlpha(0f);
			tintView.animate().alpha(1f);
			// The start offset is 56 dp per row, so with 5 rows the list begins 280 dp below its
			// place and then animates to zero.
			recyclerView.setTranslationY(ViewUtils.dpToPx(adapter.getItemCount() * 56, getContext()));
			recyclerView.animate().translationY(0).setInterpolator(Transitions.defaultInterpolator());
		}
	}

	/**
	 * Wired by the binding class to the more_options_layout view, so a tap outside the rows closes
	 * the screen.
	 */
	@OnClick(R.id.more_options_layout) public void onLayoutPressed() {
		requestDismiss();
	}

	@Override public final ScreenId getNavigationItem() {
		return ScreenId.NAVIGATION_OPTIONS;
	}
}
