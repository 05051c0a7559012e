/*
 * Shows the POI categories in a grid. onCreate reads the GeoPoint2 passed as the "searchResult"
 * argument. onViewCreated builds the grid and then requests the categories from searchService. The
 * request chain is wrapped first by BlockingUtils.transformer and then by bindAllWithLifecycle,
 * and is then subscribed with a CallbackRouter that holds the adapter.
 */
package com.sysator.automotive.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotivePoiCategoryAdapterDelegate;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.BlockingUtils;
import ndrive.CallbackRouter;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.LambdaSwitch;
import ndrive.Observables;
import ndrive.Observable;

public class AutomotiveCategoriesFragment extends BaseFragment {

	public static final int DEFAULT_INT = 0;

	@BindView(R.id.recycler_view) public RecyclerView recyclerView;

	/**
	 * Set once in onCreate; requireArguments throws if the fragment has no arguments, and a
	 * missing key leaves this null.
	 */
	public GeoPoint2 searchResult;

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_categories_fragment;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		this.searchResult = (GeoPoint2) requireArguments().getSerializable( "searchResult" );
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );
		final ItemAdapter adapter = new ItemAdapter<>( null, new CategoryCallback( this ) );

		// Three columns in landscape and two in portrait, chosen each time the view is created.
		final GridLayoutManager layoutManager = new GridLayoutManager( getContext(), isLandscape() ? 3 : 2 );
		recyclerView.setLayoutManager( layoutManager );
		recyclerView.setHasFixedSize( true );
		recyclerView.setAdapter( adapter );
		Observable source = Observables.from( searchService.getPoiCategories( null ) ).g0( LambdaSwitch.COMPARE_BY_SORT_KEY );
		Observable.Transformer tec = (Observable.Transformer) BlockingUtils.transformer( null );
		source = (Observable) tec.call( source );
		// The lifecycle binding is applied after the blocking transformer, so it wraps the whole
		// chain built so far.
		source = (Observable) ((Observable.Transformer) bindAllWithLifecycle()).call( source );
		// The router receives the adapter that the grid already uses.
		source.subscribe( new CallbackRouter( adapter, 1 ) );
	}


	/** The grid's row delegate; its click listener reaches this screen through fragment. */
	public static class CategoryCallback extends AutomotivePoiCategoryAdapterDelegate {
		public final AutomotiveCategoriesFragment fragment;

		public CategoryCallback(AutomotiveCategoriesFragment fragment) {
			this.fragment = fragment;
		}
	}
}
