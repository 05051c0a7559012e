/*
 * Looks up the quick search fragment's required views in the given root view, stores them in the
 * fragment's fields and attaches click listeners that forward to fragment methods. The binding
 * keeps its own references to the three clickable views so that unbind can detach their listeners.
 * unbind must run once, after construction, because a second call throws.
 */
package com.sysator.ui.quick_search;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.SearchEditText;

import butterknife.internal.Utils;

/**
 * Binding class which is generated via ButterKnife compiler. Purpose: Assigning views in the {@link QuickSearchFragment}
 */
public class QuickSearchFragment_ViewBinding implements Unbinder {
    // region Properties

    public QuickSearchFragment target;

    public View microphoneView;
    public View clearTextButton;
    public View searchBoxExtendedArea;

    // endregion

    public QuickSearchFragment_ViewBinding(final QuickSearchFragment target, View source) {
        // The target is kept so unbind can clear the same fragment's fields; a null target later
        // marks the binding as already cleared.
        this.target = target;
        View view;

        // The description string names the field being bound and is passed to both the lookup and
        // the cast along with the id.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        view = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'");
        target.searchBox = Utils.castView(view, R.id.search_box, "field 'searchBox'", SearchEditText.class);

        view = Utils.findRequiredView(source, R.id.microphone, "field 'microphone' and method 'onMicrophoneClick'");
        target.microphone = view;
        // The microphone view is kept here as well as in the fragment because unbind nulls the
        // fragment field before it detaches this listener.
        microphoneView = view;
        view.setOnClickListener(new MicrophoneClickListener(target));

        view = Utils.findRequiredView(source, R.id.text_buttons, "field 'textButtons'");
        target.textButtons = Utils.castView(view, R.id.text_buttons, "field 'textButtons'", ViewGroup.class);

        view = Utils.findRequiredView(source, R.id.empty_text_fragment, "field 'emptyTextFragmentContainer'");
        target.emptyTextFragmentContainer = Utils.castView(view, R.id.empty_text_fragment, "field 'emptyTextFragmentContainer'", ViewGroup.class);

        view = Utils.findRequiredView(source, R.id.waiting_spinner, "field 'waitingSpinner'");
        target.waitingSpinner = view;

        view = Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'");
        target.nBanner = Utils.castView(view, R.id.nbanner, "field 'nBanner'", NBanner.class);

        // The clear button and the extended area have no fragment field, so only this binding
        // holds them, and unbind needs them to detach their listeners.
        view = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
        clearTextButton = view;
        view.setOnClickListener(new ClearTextClickListener(target));

        view = Utils.findRequiredView(source, R.id.search_box_extended_area, "method 'onExtendedSearchBoxAreaClicked'");
        searchBoxExtendedArea = view;
        view.setOnClickListener(new ExtendedSearchBoxAreaClickListener(target));
    }

    // region Implement Unbinder

    @Override
    public final void unbind() {
        final QuickSearchFragment target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.searchBox = null;
        target.microphone = null;
        target.textButtons = null;
        target.emptyTextFragmentContainer = null;
        target.waitingSpinner = null;
        target.nBanner = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listener objects that point back to the fragment.
        microphoneView.setOnClickListener(null);
        microphoneView = null;
        clearTextButton.setOnClickListener(null);
        clearTextButton = null;
        searchBoxExtendedArea.setOnClickListener(null);
        searchBoxExtendedArea = null;
    }

    // endregion
}
