/*
 * Dialog for choosing the distance unit: automatic, imperial or metric. On creation it reads the
 * stored unit and colours the matching button with the primary colour, the others with plain text
 * colour. Each button writes its unit to the preference and dismisses the dialog at once; the only
 * listed option is Cancel, which carries a null result.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;

import java.util.Collections;

import ndrive.DisplaySettings;
import ndrive.PreferenceValue;
import ndrive.ViewUtils;

public class AutomotiveSettingsUnitsFragment extends AutomotiveAbstractDialog 
{
    @BindView
    public TextView automaticBtn;

    @BindView
    public TextView imperialBtn;

    @BindView
    public TextView metricBtn;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) 
    {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the distance unit preference holds a DistanceUnit.
        DisplaySettings.UnitSettings.DistanceUnit unit = (DisplaySettings.UnitSettings.DistanceUnit)
        
        ((PreferenceValue) mapViewHolder
                .distanceUnitSetting()
                .preference())
                .get();

        applyButtonState(this.automaticBtn, unit == DisplaySettings.UnitSettings.DistanceUnit.AUTOMATIC);
        // The imperial button matches the MILES value, so a stored MILES highlights imperialBtn.
        applyButtonState(this.imperialBtn, unit == DisplaySettings.UnitSettings.DistanceUnit.MILES);
        // A stored value matching none of the three leaves every button plain.
        applyButtonState(this.metricBtn, unit == DisplaySettings.UnitSettings.DistanceUnit.METRIC);

        // Choices are made with the buttons, so the options row only needs Cancel.
        showOptions(Collections.singletonList(new Option(getString(R.string.cancel_btn_uppercase), null)));
    }

    /**
     * Saves the unit and dismisses; leaving through Cancel writes nothing.
     */
    @OnClick
    public void onAutoClick()
    {
        ((PreferenceValue) mapViewHolder
            .distanceUnitSetting()
            .preference())
            .set((Object)DisplaySettings.UnitSettings.DistanceUnit.AUTOMATIC);
        requestDismiss();
    }

    /**
     * Writes MILES, the value this dialog pairs with the imperial button.
     */
    @OnClick
    public void onImperialClick() 
    {
        ((PreferenceValue) mapViewHolder
            .distanceUnitSetting()
            .preference())
            .set((Object)DisplaySettings.UnitSettings.DistanceUnit.MILES);
        requestDismiss();
    }

    @OnClick
    public void onMetricClick() 
    {
        ((PreferenceValue) mapViewHolder
            .distanceUnitSetting()
            .preference())
            .set((Object)DisplaySettings.UnitSettings.DistanceUnit.METRIC);
        requestDismiss();
    }

    @Override
    public final int getLayoutResId2() 
    {
        return R.layout.automotive_settings_units_fragment;
    }

    /**
     * Selected buttons use automotive_modal_primary_color and the others
     * automotive_modal_primary_text_color, both resolved from the current context's theme
     * attributes.
     */
    public final void applyButtonState(TextView btnView, boolean s) 
    {
        int color = s ? 
        
        ViewUtils.resolveColor(getContext(), R.attr.automotive_modal_primary_color) : 
            ViewUtils.resolveColor(getContext(), R.attr.automotive_modal_primary_text_color);

        btnView.setTextColor(color);
    }
}
