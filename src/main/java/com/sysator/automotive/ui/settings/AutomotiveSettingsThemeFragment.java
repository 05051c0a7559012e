/*
 * Dialog for choosing the display theme: automatic, day or night. On creation it reads the current
 * theme preference and colours the matching button with the primary colour, the others with plain
 * text colour. Each button writes its mode to the preference and dismisses the dialog; the only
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

public class AutomotiveSettingsThemeFragment extends AutomotiveAbstractDialog 
{
    @BindView(R.id.automatic_btn)
    public TextView automaticBtn;

    @BindView(R.id.day_btn)
    public TextView dayBtn;

    @BindView(R.id.night_btn)
    public TextView nightBtn;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) 
    {
        super.onViewCreated(view, savedInstanceState);

        // Reads the stored theme mode; the cast assumes the preference holds a ThemeMode.
        ResourceProvider.ThemeSettings.ThemeMode activeTheme = (ResourceProvider.ThemeSettings.ThemeMode) ((PreferenceValue) mapViewHolder.themeSetting().preference()).get();

        // Only a button whose mode equals the stored value is highlighted; a value matching none
        // of the three leaves all buttons plain.
        applyButtonState(automaticBtn, activeTheme == ResourceProvider.ThemeSettings.ThemeMode.AUTOMATIC);
        applyButtonState(dayBtn, activeTheme == ResourceProvider.ThemeSettings.ThemeMode.DAY);
        applyButtonState(nightBtn, activeTheme == ResourceProvider.ThemeSettings.ThemeMode.NIGHT);

        // Choices are made with the three buttons, so the options row only needs Cancel.
        showOptions(Collections.singletonList(new Option(getString(R.string.cancel_btn_uppercase), null)));
    }

    @Override
    public final int getLayoutResId2()
    {
        return R.layout.automotive_settings_theme_fragment;
    }

    /**
     * Saves the mode at once and dismisses; nothing is written if the dialog is cancelled.
     */
    @OnClick(R.id.automatic_btn)
    public void onAutoClick() 
    {
        ((PreferenceValue) mapViewHolder.themeSetting().preference()).set((Object) ResourceProvider.ThemeSettings.ThemeMode.AUTOMATIC);
        requestDismiss();
    }

    @OnClick(R.id.day_btn)
    public void onDayClick() 
    {
        ((PreferenceValue) mapViewHolder.themeSetting().preference()).set((Object) ResourceProvider.ThemeSettings.ThemeMode.DAY);
        requestDismiss();
    }

    @OnClick(R.id.night_btn)
    public void onNightClick() 
    {
        ((PreferenceValue) mapViewHolder.themeSetting().preference()).set((Object) ResourceProvider.ThemeSettings.ThemeMode.NIGHT);
        requestDismiss();
    }

    /**
     * Selected buttons use automotive_modal_primary_color and the others
     * automotive_modal_primary_text_color, both resolved from the theme attributes of the current
     * context.
     */
    public final void applyButtonState(TextView btnView, boolean s) 
    {
        int color = s ? ViewUtils.resolveColor(getContext(), R.attr.automotive_modal_primary_color) : ViewUtils.resolveColor(getContext(), R.attr.automotive_modal_primary_text_color);
        btnView.setTextColor(color);
    }
}
