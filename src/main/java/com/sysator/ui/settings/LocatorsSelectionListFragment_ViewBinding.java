/*
 * Binds the toolbar, the locator RecyclerView and the banner from the locator list layout to
 * LocatorsSelectionListFragment. Each view is cast to its field's type, and the field is named for
 * error reports. unbind clears the target reference and then nulls all three fields; a second call
 * throws IllegalStateException.
 */
package com.sysator.ui.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LocatorsSelectionListFragment_ViewBinding implements Unbinder {
	public LocatorsSelectionListFragment target;

	public LocatorsSelectionListFragment_ViewBinding(LocatorsSelectionListFragment target, View source) {
		this.target = target;
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_list_toolbar, "field \'toolbar\'"), R.id.settings_locator_list_toolbar, "field \'toolbar\'", Toolbar.class);
		target.locatorList = Utils.castView(Utils.findRequiredView(source, R.id.settings_locator_list, "field \'locatorList\'"), R.id.settings_locator_list, "field \'locatorList\'", RecyclerView.class);
		// The banner must exist in this layout under this id, or the lookup fails when binding.
		target.nBanner = Utils.castView(Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
	}

	@Override
	public void unbind() {
		LocatorsSelectionListFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.toolbar = null;
		target.locatorList = null;
		target.nBanner = null;
	}
}
