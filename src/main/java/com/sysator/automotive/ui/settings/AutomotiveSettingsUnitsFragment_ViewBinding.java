/*
 * Binds the three unit-choice buttons of AutomotiveSettingsUnitsFragment to its automaticBtn,
 * imperialBtn and metricBtn fields. Each button's click goes to a matching listener class, which
 * calls back into the fragment. The constructor runs the parent dialog binding first and then
 * looks up each view by id. unbind reverses this: it clears the fields and listeners, then hands
 * off to the parent's unbind, and it may run only once per instance.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveSettingsUnitsFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    /**
     * target13 doubles as the bound flag: it is non-null from construction until unbind runs.
     */
    public AutomotiveSettingsUnitsFragment target13;

    /**
     * The raw button views are kept so that unbind can still detach their click listeners after
     * the fragment's fields have been cleared.
     */
    public View automaticView;
    public View imperialView;
    public View metricView;

    public AutomotiveSettingsUnitsFragment_ViewBinding(final AutomotiveSettingsUnitsFragment target, View source) {
        super(target, source);
        this.target13 = target;

        View view;
        view = Utils.findRequiredView(source, R.id.automatic_btn, "field 'automaticBtn' and method 'onAutoClick'");
        target.automaticBtn = Utils.castView(view, R.id.automatic_btn, "field 'automaticBtn'", TextView.class);
        this.automaticView = view;
        view.setOnClickListener(new AutoClickListener(target));

        view = Utils.findRequiredView(source, R.id.imperial_btn, "field 'imperialBtn' and method 'onImperialClick'");
        target.imperialBtn = Utils.castView(view, R.id.imperial_btn, "field 'imperialBtn'", TextView.class);
        this.imperialView = view;
        view.setOnClickListener(new ImperialClickListener(target));

        view = Utils.findRequiredView(source, R.id.metric_btn, "field 'metricBtn' and method 'onMetricClick'");
        target.metricBtn = Utils.castView(view, R.id.metric_btn, "field 'metricBtn'", TextView.class);
        this.metricView = view;
        view.setOnClickListener(new MetricClickListener(target));
    }

    @Override
    public final void unbind() {
        AutomotiveSettingsUnitsFragment target = this.target13;
        // A second unbind finds target13 already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target13 = null;

        target.automaticBtn = null;
        target.imperialBtn = null;
        target.metricBtn = null;

        this.automaticView.setOnClickListener(null);
        this.automaticView = null;
        this.imperialView.setOnClickListener(null);
        this.imperialView = null;
        this.metricView.setOnClickListener(null);
        this.metricView = null;

        // The parent is unbound last, mirroring the constructor, where super ran before any of
        // this class's bindings.
        super.unbind();
    }
}
