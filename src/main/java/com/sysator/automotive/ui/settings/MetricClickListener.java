/*
 * Forwards a click on the metric units button to the fragment's onMetricClick, as wired up by the
 * units fragment binding.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class MetricClickListener extends ClickAction {
    public final AutomotiveSettingsUnitsFragment fragment;

    public MetricClickListener(final AutomotiveSettingsUnitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onMetricClick();
    }
}
