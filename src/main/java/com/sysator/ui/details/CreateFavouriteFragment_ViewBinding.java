/*
 * Binds the favourite dialog's radio group, name field and custom radio button on top of the
 * bindings made by NDialogFragment_ViewBinding. The superclass constructor runs first, so its
 * views are bound before these; unbind clears this class's fields and then hands over to
 * super.unbind.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class CreateFavouriteFragment_ViewBinding extends NDialogFragment_ViewBinding {
    public CreateFavouriteFragment target;

    public CreateFavouriteFragment_ViewBinding(CreateFavouriteFragment target, View source) {
        super(target, source);

        // target is kept here as well because unbind needs the subclass type to clear these
        // fields.
        this.target = target;

        target.radioGroupFavouriteType = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_favourite_type, "field 'radioGroupFavouriteType'"), R.id.radiogroup_favourite_type, "field 'radioGroupFavouriteType'", RadioGroup.class);
        target.customFavouriteNameEditText = Utils.castView(Utils.findRequiredView(source, R.id.custom_favourite_name_edittext, "field 'customFavouriteNameEditText'"), R.id.custom_favourite_name_edittext, "field 'customFavouriteNameEditText'", EditText.class);
        target.radioFavouriteCustom = Utils.castView(Utils.findRequiredView(source, R.id.radio_favourite_custom, "field 'radioFavouriteCustom'"), R.id.radio_favourite_custom, "field 'radioFavouriteCustom'", RadioButton.class);
    }

    @Override
    public final void unbind() {
        CreateFavouriteFragment target = this.target;
        // Calling unbind twice throws here, before super.unbind is reached a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroupFavouriteType = null;
        target.customFavouriteNameEditText = null;
        target.radioFavouriteCustom = null;

        // The superclass is released last, the reverse of the constructor order.
        super.unbind();
    }
}
