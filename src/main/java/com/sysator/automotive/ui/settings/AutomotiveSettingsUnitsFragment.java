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

import ndrive.ResourceProvider;
import ndrive.PreferenceValue;
import ndrive.ViewUtils;

public class AutomotiveSettingsUnitsFragment extends AutomotiveAbstractDialog 
{
    @BindView(R.id.automatic_btn)
    public TextView automaticBtn;

    @BindView(R.id.imperial_btn)
    public TextView imperialBtn;

    @BindView(R.id.metric_btn)
    public TextView metricBtn;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) 
    {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the distance unit preference holds a DistanceUnit.
        ResourceProvider.UnitSettings.DistanceUnit unit = (ResourceProvider.UnitSettings.DistanceUnit)
        
        ((PreferenceValue) mapViewHolder
                .distanceUnitSetting()
                .preference())
                .get();

        applyButtonState(this.automaticBtn, unit == ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC);
        // The imperial button matches the MILES value, so a stored MILES highlights imperialBtn.
        applyButtonState(this.imperialBtn, unit == ResourceProvider.UnitSettings.DistanceUnit.MILES);
        // A stored value matching none of the three leaves every button plain.
        applyButtonState(this.metricBtn, unit == ResourceProvider.UnitSettings.DistanceUnit.METRIC);

        // Choices are made with the buttons, so the options row only needs Cancel.
        showOptions(Collections.singletonList(new Option(getString(R.string.cancel_btn_uppercase), null)));
    }

    /**
     * Saves the unit and dismisses; leaving through Cancel writes nothing.
     */
    @OnClick(R.id.automatic_btn)
    public void onAutoClick()
    {
        ((PreferenceValue) mapViewHolder
            .distanceUnitSetting()
            .preference())
            .set((Object)ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC);
        requestDismiss();
    }

    /**
     * Writes MILES, the value this dialog pairs with the imperial button.
     */
    @OnClick(R.id.imperial_btn)
    public void onImperialClick() 
    {
        ((PreferenceValue) mapViewHolder
            .distanceUnitSetting()
            .preference())
            .set((Object)ResourceProvider.UnitSettings.DistanceUnit.MILES);
        requestDismiss();
    }

    @OnClick(R.id.metric_btn)
    public void onMetricClick() 
    {
        ((PreferenceValue) mapViewHolder
            .distanceUnitSetting()
            .preference())
            .set((Object)ResourceProvider.UnitSettings.DistanceUnit.METRIC);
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
