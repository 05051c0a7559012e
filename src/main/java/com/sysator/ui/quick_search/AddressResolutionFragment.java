/*
 * Shows a progress screen while a picked search result's formatted address is searched for again,
 * then hands the outcome to a result consumer or shows a failure state. onCreate reads the result
 * from the arguments and, on first creation only, adds an overlay transition child fragment.
 * onCreateView binds the views and builds the search stream. It subscribes that stream through the
 * lifecycle binding, so the work is tied to this fragment. showResolutionFailed swaps the progress
 * bar for the failure texts, and the cancel button only asks for dismissal.
 */
package com.sysator.ui.quick_search;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.HashMap;

import ndrive.AddressQuery;
import ndrive.AddressQueryMapper;
import ndrive.AddressResultFilter;
import ndrive.AddressSearchApi;
import ndrive.RequestContext;
import ndrive.DelayedStopCallable;
import ndrive.Observable;
import ndrive.EventStreams;
import ndrive.GeoPoint2;
import ndrive.GeoPoint3;
import ndrive.MappingFunction3;
import ndrive.ObservableComposer;
import ndrive.OverlayTransitionFragment;
import ndrive.PlaceSearchService;
import ndrive.ResolutionErrorHandler;
import ndrive.ScreenId;
import ndrive.SwitchTask;
import ndrive.SwitchingConsumer;
import ndrive.TaskScheduler;
import ndrive.TaskSchedulers;

public class AddressResolutionFragment extends BaseFragment implements BaseFragment.LifecycleListener {

    public static final int UNSET = 0;

    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.subtitle_text)
    public TextView subtitleText;
    @BindView(R.id.resolution_progressbar)
    public View resolutionProgressbar;
    @BindView(R.id.resolution_notfound_image)
    public View resolutionNotFoundImage;

    public GeoPoint2 searchResult;

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.ADDRESS_RESOLUTION;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "searchResult" argument must be present, because onCreateView dereferences this
        // field without a null check.
        searchResult = (GeoPoint2) getArguments().getSerializable("searchResult");

        // Skipped on recreation because the child fragment manager restores the child itself;
        // adding it again would stack a second overlay.
        if (savedInstanceState == null) {
            FragmentManager fm = super.getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            OverlayTransitionFragment transitionFragment = new OverlayTransitionFragment();
            transitionFragment.setArguments(OverlayTransitionFragment.newInstance());

            ft.add(R.id.blur_place_holder, transitionFragment, null);
            ft.commit();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.address_resolution_fragment, container, false);
        ButterKnife.bind(this, view);
        hideKeyboard();

        // The search only continues after this start source. Its results pass a filter, a mapping
        // and a flat-map against the query, and SwitchTask then wraps them.
        RequestContext start = RequestContext.fromCallable(new DelayedStopCallable(this, 1));
        PlaceSearchService searchApi = placeSearchService;
        GeoPoint3 position = permissionHelper.getLastPosition();
        String address = searchResult.getFormattedAddress();
        AddressQuery query = new AddressQuery(searchApi, position, address);
        // The search is keyed only by the formatted address, taken near the last known position.
        HashMap<AddressSearchApi.AddressField, String> params = new HashMap<>();
        params.put(AddressSearchApi.AddressField.FORMATTED_ADDRESS, address);
        Observable results = EventStreams.from(searchApi.search(position, params))
                .toStream()
                .filter(AddressResultFilter.INSTANCE)
                .map((ndrive.Transformer) MappingFunction3.REVIEWS)
                .flatMap(new AddressQueryMapper(query, 2));
        TaskScheduler scheduler = TaskSchedulers.DEFAULT;
        // Composing with bindAllWithLifecycle ties the subscription to this fragment's lifecycle.
        // Values go to SwitchingConsumer and errors go to ResolutionErrorHandler, and both hold
        // this fragment.
        Observable resolution = start.then(new SwitchTask(results, 15)).toStream();
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).compose(resolution))
                .subscribe(new SwitchingConsumer(this, 5), new ResolutionErrorHandler(this, 3));

        return view;
    }

    @OnClick(R.id.cancel_button)
    public void onCancelPressed() {
        requestDismiss();
    }

    public final void showResolutionFailed() {
        // In portrait the not-found image replaces the spinner; in landscape the image is hidden
        // as well, so only the two texts remain.
        boolean isLandscape = getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;

        resolutionProgressbar.setVisibility(View.GONE);
        resolutionNotFoundImage.setVisibility(isLandscape ? View.GONE : View.VISIBLE);

        titleText.setText(getString(R.string.address_resolution_failed));
        subtitleText.setText(getString(R.string.address_resolution_failed_call_to_action));
    }
}
