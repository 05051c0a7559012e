/*
 * Binds the seven views of the locator preview layout to LocatorsPreviewFragment's fields and
 * later clears them. The constructor looks up each id in the inflated source view and casts it to
 * the field's type, passing the field name so a failed lookup or cast can be reported by name.
 * unbind drops the target reference first and then nulls every bound field. Calling it a second
 * time throws.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LocatorsPreviewFragment_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind, which treats null here as its already-cleared
	 * marker.
	 */
	public LocatorsPreviewFragment target;

	public LocatorsPreviewFragment_ViewBinding(LocatorsPreviewFragment target, View source) {
		this.target = target;
		// Each lookup pairs a layout id with a target field, so the id, the field name and the
		// expected class must stay in step with the layout and with the field's declared type.
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_toolbar, "field \'toolbar\'"), R.id.settings_locator_preview_toolbar, "field \'toolbar\'", Toolbar.class);
		target.previousLocatorBtn = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_previous_container, "field \'previousLocatorBtn\'"), R.id.settings_locator_preview_previous_container, "field \'previousLocatorBtn\'", LinearLayout.class);
		target.nextLocatorBtn = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_next_container, "field \'nextLocatorBtn\'"), R.id.settings_locator_preview_next_container, "field \'nextLocatorBtn\'", LinearLayout.class);
		target.previousIcon = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_previous_icon, "field \'previousIcon\'"), R.id.settings_locator_preview_previous_icon, "field \'previousIcon\'", ImageView.class);
		target.previousLabel = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_previous_label, "field \'previousLabel\'"), R.id.settings_locator_preview_previous_label, "field \'previousLabel\'", TextView.class);
		target.nextLabel = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_next_label, "field \'nextLabel\'"), R.id.settings_locator_preview_next_label, "field \'nextLabel\'", TextView.class);
		target.nextIcon = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_preview_next_icon, "field \'nextIcon\'"), R.id.settings_locator_preview_next_icon, "field \'nextIcon\'", ImageView.class);
	}

	@Override
	public void unbind() {
		LocatorsPreviewFragment target = this.target;
		if (target == null) {
			// Guards against unbinding twice, because the target reference is cleared below on the
			// first call.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// From here on the fragment's view fields are null, so no fragment code may touch these
		// views after unbind.
		target.toolbar = null;
		target.previousLocatorBtn = null;
		target.nextLocatorBtn = null;
		target.previousIcon = null;
		target.previousLabel = null;
		target.nextLabel = null;
		target.nextIcon = null;
	}

}
