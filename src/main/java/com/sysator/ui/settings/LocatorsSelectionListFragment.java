/*
 * Shows the installed locators as a settings list: a header row, one row per locator marking which
 * one is selected, and a footer hint row. onViewCreated sets up the toolbar, a delegating
 * RecyclerView adapter with four row delegates and a sticky-header divider decoration, then
 * renders an empty list. ItemsPresenter later calls showItems with the real locators. showItems
 * rebuilds the whole row list every time and gives both the adapter and the decoration their new
 * data, and the adapter reference is dropped when the fragment is destroyed.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ndrive.BuyHintClickListener;
import ndrive.ClickHandler2;
import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.FragmentActionClickListener;
import ndrive.FragmentCallbacksAdapter;
import ndrive.LocatorItem;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.SectionHeader;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;
import ndrive.HeaderRowType;
import ndrive.RequiresPresenter;
import androidx.appcompat.app.ActionBar;

@RequiresPresenter(ItemsPresenter.class)
public class LocatorsSelectionListFragment extends PresenterFragment<ItemsPresenter> implements ItemsPresenter.ItemsView {

	public static final int UNSET_VALUE = 0;

	/**
	 * Kept across recreation by the generated state saver.
	 */
	@State public int selectedIndex = 0;

	@BindView(R.id.settings_locator_list_toolbar)
	public Toolbar toolbar;

	@BindView(R.id.settings_locator_list)
	public RecyclerView locatorList;

	@BindView(R.id.nbanner)
	public NBanner nBanner;


	public DelegatingAdapter adapter;
	public StickyHeaderDecoration<Object> dividerAdapter = null;

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		nBanner.setContainer(this);

		AppCompatActivity activity = (AppCompatActivity) getActivity();
		activity.setSupportActionBar(toolbar);
		ActionBar actionBar = activity.getSupportActionBar();
		// The title is set only when the activity exposes an action bar after the toolbar has been
		// installed.
		if (actionBar != null) {
			actionBar.setTitle(R.string.settings_display_locator_header);
		}
		ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);


		final List<Object> items = new ArrayList<>();
		final List delegates = new ArrayList<>();

		// Each row type built in showItems needs its matching delegate in this list.
		delegates.add(new SettingsHeaderAdapterDelegate());
		delegates.add(new SettingsAdapterDelegate());
		delegates.add(new LocatorListHeaderAD());
		delegates.add(new LocatorListItemAD());

		adapter = new DelegatingAdapter(items, delegates);
		// Clears the adapter reference on destroy and then unregisters itself, so it fires once
		// and the adapter is not held beyond the fragment's life.
		addLifecycleCallback(new FragmentCallbacksAdapter() {
			@Override
			public void onDestroyed(BaseFragment f) {
				LocatorsSelectionListFragment.this.adapter = null;
				removeLifecycleCallback(this);
			}
		});

		locatorList.setHasFixedSize(true);
		locatorList.setLayoutManager(new LinearLayoutManager(getContext()));
		RecyclerViewUtils.configure(locatorList);
		locatorList.setAdapter(adapter);


		// Dividers are one dp thick, converted to whole pixels, and drawn in the theme's divider
		// colour.
		DividerDecoration divider = new DividerDecoration(ViewUtils.resolveColor(getContext(), R.attr.list_cells_divider_color), ViewUtils.dpToPxInt(1, getContext()));
		dividerAdapter = new StickyHeaderDecoration<>(adapter, divider, new HashMap<>(), true);
		locatorList.addItemDecoration(dividerAdapter);

		// Rendering an empty list shows the header and footer before the presenter delivers any
		// locators. dividerAdapter must already exist here, because showItems uses it.
		showItems(Collections.emptyList());
	}

	@Override
	public int getLayoutResId() {
		return R.layout.settings_locator_list_fragment;
	}

	@Override
	public void showItems(List<LocatorItem> items) {
		List<Object> rows = new ArrayList<>();
		// Only the installed-locators header row gets a style entry; no other row is put in this
		// map.
		HashMap<Object, SectionHeader> map = new HashMap<>();

		// adding header
		{
			// The header's click handler captures this call's items list, so it always acts on the
			// locators that are currently shown.
			rows.add(new LocatorListHeaderAD.HeaderItem(new ClickHandler2(this, items, 1)));

			String title = getString(R.string.settings_display_locator_installed_lbl_lowercase);
			SettingsHeaderAdapterDelegate.HeaderRow row = new SettingsHeaderAdapterDelegate.HeaderRow(title, false, true);
			rows.add(row);
			map.put(row, HeaderRowType.INSTANCE);
		}
		for (LocatorItem item : items) {
			// Each row shows a locator's title and selected flag, with a click listener bound to
			// that locator.
			rows.add(new LocatorListItemAD.ItemData(item.title, item.selected, new FragmentActionClickListener(this, item, 1)));
		}

		// adding footer
		{
			String hint = getString(R.string.settings_display_locator_buy_hint);
			rows.add(new SettingsAdapterDelegate.Row(hint, null, ViewUtils.resolveColor(getContext(), R.attr.general_link_text_color), false, false, true, new BuyHintClickListener(this, 6), false, false));
		}

		// The decoration's states are replaced together with the adapter's rows on every call.
		dividerAdapter.setHeaders(map);
		adapter.setItems(rows);
	}
}
