/*
 * The navigation screen's speedometer: InfoPresenter's view. The presenter pairs the current speed
 * the navigation engine reports with the road's limit and hands on the speed in the user's unit
 * ("--" while none is known) with that unit's string, and whether the speed is over the limit,
 * which turns the text red. The navigation screens show its placeholder only while a speed is known.
 */
package com.sysator.ui.navigation.presenters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysator.oimapas.R;

import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;

@RequiresPresenter(InfoPresenter.class)
public class SpeedometerFragment extends PresenterFragment<InfoPresenter> implements InfoPresenter.View {

    public TextView speedText;
    /** The text's colours as the layout gives them, for a speed within the limit. */
    public ColorStateList normalColors;

    @Override
    public int getLayoutResId() {
        return R.layout.speedometer_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        speedText = (TextView) view;
        normalColors = speedText.getTextColors();
    }

    @Override
    public void showText(String text, int id) {
        speedText.setText(text + " " + getString(id));
    }

    @Override
    public void setStateEnabled(boolean state) {
        speedText.setTextColor(state ? ColorStateList.valueOf(Color.RED) : normalColors);
    }
}
