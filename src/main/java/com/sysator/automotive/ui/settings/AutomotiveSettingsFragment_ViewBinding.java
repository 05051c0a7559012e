/*
 * Binds the settings list screen's toolbar and recycler view into the fragment and clears them on
 * unbind. The constructor looks up both ids as required views and casts them to the field types.
 * Unbind clears its own reference first, so it can run only once.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

/**
 * Butterknife-generated ViewBinding for AutomotiveSettingsFragment.
 */
public class AutomotiveSettingsFragment_ViewBinding implements Unbinder 
{
    public AutomotiveSettingsFragment target;

    public AutomotiveSettingsFragment_ViewBinding(AutomotiveSettingsFragment target, View source) 
    {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        // The list field is filled from the recycler_view id, not an id named after the field.
        target.settingsList = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'settingsList'"), R.id.recycler_view, "field 'settingsList'", RecyclerView.class);
    }

    @Override
    public final void unbind()
    {
        AutomotiveSettingsFragment target = this.target;

        // A second unbind throws because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        
        target.toolbar = null;
        target.settingsList = null;
    }
}
