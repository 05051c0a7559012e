/*
 * Shows a list of POI subcategories to pick a filter from, with an "all" row at the top and a
 * cancel option. The category list and the current selection come from the "cor3PoiCategories" and
 * "selectedPoiCategory" arguments. onViewCreated turns them into FilterItem rows and colours the
 * selected ones with the modal primary colour. Each row carries a click action that holds this
 * dialog: AllCategoriesClickAction, or CategoryClickAction with the row's category.
 */
package com.sysator.automotive.ui.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveCategoryFilterAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import ndrive.AllCategoriesClickAction;
import ndrive.CategoryClickAction;
import ndrive.CorPoiCategory;
import ndrive.DividerDecoration;
import ndrive.ItemAdapter;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;

public class AutomotiveCategorySelectionDialog extends AutomotiveAbstractDialog {

	public static final int DEFAULT_INT = 0;

	@BindView(R.id.recycler_view) public AutomotiveRecyclerView recyclerView;

	public CorPoiCategory selectedCategory;
	public ArrayList<CorPoiCategory> categories;

	@Override
	public final int getLayoutResId2() {
		return R.layout.automotive_category_search_dialog;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// getArguments may return null, unlike requireArguments, and then this throws. Both values
		// must be present, since onViewCreated dereferences them.
		categories = (ArrayList<CorPoiCategory>) getArguments().getSerializable( "cor3PoiCategories" );
		selectedCategory = (CorPoiCategory) getArguments().getSerializable( "selectedPoiCategory" );
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );

		// The only option is a cancel button, passed with null as its second value.
		showOptions( Collections.singletonList( new AutomotiveAbstractDialog.Option( getString( R.string.cancel_btn_uppercase ), null ) ) );

		ItemAdapter adapter = new ItemAdapter<>( null, new AutomotiveCategoryFilterAdapterDelegate() );

        LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
        recyclerView.setLayoutManager( layoutManager );
		recyclerView.setHasFixedSize( true );
        recyclerView.setAdapter( adapter );
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(
				new StickyHeaderDecoration<>(
						adapter, new DividerDecoration( ViewUtils.resolveColor( getContext(), R.attr.automotive_modal_divider_color ), ViewUtils.dpToPxInt( 1.0F, getContext() ) ), new HashMap<>(), true ) );

		ArrayList<AutomotiveCategoryFilterAdapterDelegate.FilterItem> listItems = new ArrayList<>();
		// The "all" row is coloured when selectedCategory.visible is true, not by comparing ids;
		// otherwise its colour is null.
		listItems.add(
				new  AutomotiveCategoryFilterAdapterDelegate.FilterItem
						( getString( R.string.places_filter_all_lbl ), selectedCategory.visible ? ViewUtils.resolveColor( getContext(), R.attr.automotive_modal_primary_color ) : null, new AllCategoriesClickAction( this, DEFAULT_INT ) ) );
		// Rows keep the order of categories after the "all" row; for example, three categories
		// give four rows.
		for ( CorPoiCategory category : categories ) {
			listItems.add(
					new  AutomotiveCategoryFilterAdapterDelegate.FilterItem
							( category.name,  TextUtils.equals( category.id, selectedCategory.id ) ? ViewUtils.resolveColor( getContext(), R.attr.automotive_modal_primary_color ) : null, new CategoryClickAction( this, category, DEFAULT_INT ) ) );

		}

		// The adapter receives the full list once, after every row is built.
		adapter.setItems( listItems );

	}

}
