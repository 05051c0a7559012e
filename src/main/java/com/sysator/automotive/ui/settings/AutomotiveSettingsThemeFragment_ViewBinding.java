/*
 * Extends the base dialog binding to bind the theme dialog's three buttons and hook up their
 * clicks. The base constructor runs first for the shared dialog views; each button is then stored
 * on the fragment and given a listener that calls the matching click method. Unbind clears the
 * fragment fields, detaches the listeners through the saved views, and finally lets the base
 * release its own views.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

/**
 * Butterknife-generated ViewBinding for AutomotiveSettingsThemeFragment.
 */
public class AutomotiveSettingsThemeFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding
 {
    public AutomotiveSettingsThemeFragment target;

    /**
     * Saved so unbind can detach the listeners after the fragment's button fields have been
     * nulled.
     */
    public View automaticBtnView;
    public View dayBtnView;
    public View nightBtnView;

    public AutomotiveSettingsThemeFragment_ViewBinding(AutomotiveSettingsThemeFragment target, View source) 
    {
        // Binds the shared dialog views before the theme buttons are added.
        super(target, source);

        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.automatic_btn, "field 'automaticBtn' and method 'onAutoClick'");
        target.automaticBtn = Utils.castView(view, R.id.automatic_btn, "field 'automaticBtn'", TextView.class);
        automaticBtnView = view;
        // Each listener holds the fragment, so it must be removed in unbind.
        view.setOnClickListener(new AutoClickListener(target));

        view = Utils.findRequiredView(source, R.id.day_btn, "field 'dayBtn' and method 'onDayClick'");
        target.dayBtn = Utils.castView(view, R.id.day_btn, "field 'dayBtn'", TextView.class);
        dayBtnView = view;
        view.setOnClickListener(new DayClickListener(target));
        
        view = Utils.findRequiredView(source, R.id.night_btn, "field 'nightBtn' and method 'onNightClick'");
        target.nightBtn = Utils.castView(view, R.id.night_btn, "field 'nightBtn'", TextView.class);
        nightBtnView = view;
        view.setOnClickListener(new NightClickListener(target));
    }

    @Override
    public final void unbind()
    {
        AutomotiveSettingsThemeFragment target = this.target;

        // A null target means unbind already ran; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.automaticBtn = null;
        target.dayBtn = null;
        target.nightBtn = null;

        // Detaching the listeners drops their references to the fragment.
        automaticBtnView.setOnClickListener(null);
        automaticBtnView = null;
        
        dayBtnView.setOnClickListener(null);
        dayBtnView = null;
        
        nightBtnView.setOnClickListener(null);
        nightBtnView = null;
        
        // Called last, after this class has released everything it bound.
        super.unbind();
    }
}
