/*
 * Presenter of the support ticket screen. The component's inject(SupportTicketPresenter) gives it,
 * besides the shared presenter fields, the connectivity monitor and the support ticket service
 * (the Zendesk-backed HelpCenterService that creates requests and uploads their attachments). No
 * screen uses it yet, so it only holds what the component hands it.
 */
package com.sysator.ui.support;

import ndrive.BasePresenter;
import ndrive.ConnectivityProvider;
import ndrive.HelpCenterService;

public final class SupportTicketPresenter extends BasePresenter<Object> {
    public ConnectivityProvider connectivityMonitor;
    public HelpCenterService supportTicketService;
}
