/*
 * Process-wide debug switch that AutomotiveRoutePlannerOptionsDialog reads to show its debug
 * options block. Off until setEnabled(true); no code that turns it on is left in the first commit
 * (review), so the block stays hidden as in a release build.
 */
package com.sysator.automotive.ui.route_planner;

public final class DebugSettings {
    private static final DebugSettings INSTANCE = new DebugSettings();

    private volatile boolean enabled;

    private DebugSettings() {
    }

    public static DebugSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
