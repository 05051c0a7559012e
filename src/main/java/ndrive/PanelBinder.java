/*
 * Swaps the panel the host displays. bind destroys the previously shown panel and puts the new
 * panel's view into the host container. It may overlay a corner icon, then attaches the panel's
 * controller, sizes the container, dispatches a PanelEvent and finally calls onShown. unbind only
 * drops the host's reference and destroys nothing, so a panel cleared that way is not destroyed by
 * the next bind.
 */
package ndrive;

import android.view.View;
import android.widget.RelativeLayout;

public final class PanelBinder implements PanelCallback {
    public final PanelHost host;

    @Override
    public final void bind(Object data) {
        // cast relevant data
        Panel m = (Panel) data;
        // cleanup
        AdComponents2 previous = this.host.currentPanel;
        // The old panel is destroyed before the reference is replaced; a null currentPanel, on the
        // first bind or after unbind, skips this.
        if (previous != null) previous.destroy();
        // update host model
        this.host.currentPanel = m;
        // update host content view
        this.host.container.removeAllViews();
        this.host.container.addView(m.view, Services.instance.views.createLayoutParams());
        // build side bar
        if (m.forceIcon || this.host.settings.level < Flags.instance.store.get(FlagKeys.ICON_LEVEL_THRESHOLD).intValue()) {
            boolean usePlusIconForSilentCurtains = m.alignsRight();
            int iconPadding = Flags.instance.store.get(FlagKeys.ICON_PADDING).intValue();
            // build params
            final IconLayout params = new IconLayout();
            params.size = 50;
            // Padding goes on the inner side: a right-aligned panel gets left padding, a
            // left-aligned one right padding, and top padding applies in both cases.
            params.paddingLeft = usePlusIconForSilentCurtains ? iconPadding : 0;
            params.paddingRight = usePlusIconForSilentCurtains ? 0 : iconPadding;
            params.paddingTop = iconPadding;
            // build view
            final IconView sumIconView = new IconView(this.host.context, params, this.host);
            // build view params
            final RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            viewLayoutParams.addRule(m.alignsRight() ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            // show/hide
            boolean canHandleClicks = true;
            PanelController controller = m.controller;
            // The icon is hidden only when a controller exists, asks to hide it, and the panel
            // does not insist on keeping it; the icon view is still added in that case.
            if (controller != null && controller.hidesIcon() && !m.keepsIcon) canHandleClicks = false;
            if (canHandleClicks) {
                sumIconView.icon.setVisibility(View.VISIBLE);
            } else {
                sumIconView.icon.setVisibility(View.GONE);
            }
            // add it
            this.host.container.addView(sumIconView, viewLayoutParams);
        }

        // rebind
        PanelController controller = m.controller;
        // The controller is attached only after both views are in the container.
        if (controller != null) controller.attach(this.host);
        // adjust layout
        this.host.container.setMinimumHeight(PanelHost.getPanelSize(this.host).height);
        this.host.container.setMinimumWidth(PanelHost.getPanelSize(this.host).width);

        // Listeners receive the event before the panel's own onShown callback runs.
        this.host.dispatcher.dispatch(new PanelEvent(m, this.host));
        m.onShown();
    }

    @Override
    public final void unbind() {
        this.host.currentPanel = null;
    }

    public PanelBinder(PanelHost host) {
        this.host = host;
    }
}
