/*
 * Dialog that saves a place as a favourite, letting the user pick home, work or a custom entry and
 * edit the name. onCreate reads the place from the arguments, onCreateView fills the name field
 * and radio group, and onConfirm builds the name and kind, stores the chosen type index in
 * settingsStore, saves through routeCalculator off the UI thread and returns the saved favourite.
 * Every exit path, whether confirm, cancel or recursive dismissal, posts a result bundle whose
 * CREATED_WITH_SUCCESS flag tells the caller whether a favourite was created.
 */
package com.sysator.ui.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.FavoritePlace;
import ndrive.FavouriteTouchListener;
import ndrive.FavouriteTypeListener;
import ndrive.GeoPoint2;
import ndrive.CommonHelpers;
import ndrive.ScreenId;

public class CreateFavouriteFragment extends NDialogFragment {

    public GeoPoint2 selectedPlace;

    @BindView(R.id.radiogroup_favourite_type)
    public RadioGroup radioGroupFavouriteType;
    @BindView(R.id.custom_favourite_name_edittext)
    public EditText customFavouriteNameEditText;
    @BindView(R.id.radio_favourite_custom)
    public RadioButton radioFavouriteCustom;

    @Override
    public final int getContentLayoutRes() {
        return R.layout.create_favourite_dialog;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DETAILS_ADD_FAVOURITE;
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry the place under SELECTED_PLACE; every later method dereferences
        // selectedPlace.
        selectedPlace = (GeoPoint2) getArguments().getSerializable("SELECTED_PLACE");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitleRes(R.string.favourites_add_new_title);
        setCancelTextRes(R.string.cancel_btn_uppercase);
        setConfirmTextRes(R.string.save_btn_uppercase);

        // Custom is preselected only on a fresh creation, so a restored checked button is not
        // overwritten.
        if (savedInstanceState == null) {
            radioGroupFavouriteType.check(R.id.radio_favourite_custom);
        }

        String displayedName = CommonHelpers.getDisplayName(selectedPlace);
        // The display name is both the starting text and the hint, so it still shows if the user
        // clears the field.
        customFavouriteNameEditText.setText(displayedName);
        customFavouriteNameEditText.setHint(displayedName);

        customFavouriteNameEditText.setOnTouchListener(new FavouriteTouchListener(this));
        radioGroupFavouriteType.setOnCheckedChangeListener(new FavouriteTypeListener(this));
        return rootView;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        boolean land = isLandscape();
        // In landscape the custom option loses its label text; this runs on every restore,
        // including the first creation.
        radioFavouriteCustom.setText(land ? "" : getString(R.string.favourites_custom_lbl));
    }

    @Override
    public final void onConfirm() {
        String tempName = selectedPlace.getName();

        // A typed name counts only while the field is visible, non-empty and different from the
        // display name; e.g. leaving the prefilled display name untouched keeps
        // selectedPlace.getName() as the saved name.
        if (customFavouriteNameEditText.getVisibility() == View.VISIBLE) {
            String customName = customFavouriteNameEditText.getText().toString();
            if (!TextUtils.isEmpty(customName) && !TextUtils.equals(customName, CommonHelpers.getDisplayName(selectedPlace))) {
                tempName = customName;
            }
        }

        FavoritePlace.Kind type;
        switch (radioGroupFavouriteType.getCheckedRadioButtonId()) {
            case R.id.radio_favourite_home:
                settingsStore.setFavouriteType(0);
                type = FavoritePlace.Kind.HOME;
                break;
            case R.id.radio_favourite_work:
                settingsStore.setFavouriteType(1);
                type = FavoritePlace.Kind.WORK;
                break;
            case R.id.radio_favourite_custom:
                settingsStore.setFavouriteType(2);
                type = FavoritePlace.Kind.NORMAL;
                break;
            // With no button checked nothing is stored or saved and the dialog stays open.
            default:
                return;
        }

        // The save runs off the UI thread; once it yields the stored favourite, the dialog closes
        // with it on the main thread.
        routeRepository.sendMessage(selectedPlace, tempName, type)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post))
                .subscribe(savedFavorite -> {
                    requestDismiss();
                    Bundle result = new Bundle();
                    result.putBoolean("CREATED_WITH_SUCCESS", true);
                    result.putSerializable("CREATED_FAVORITE", savedFavorite);
                    putResultFragment(result);
                });
    }

    @Override
    public final void onCancel() {
        requestDismiss();
        Bundle result = new Bundle();
        result.putBoolean("CREATED_WITH_SUCCESS", false);
        putResultFragment(result);
    }

    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();
        Bundle result = new Bundle();
        result.putBoolean("CREATED_WITH_SUCCESS", false);
        putResultFragment(result);
    }
}
