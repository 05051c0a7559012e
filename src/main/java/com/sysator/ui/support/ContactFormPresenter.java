/*
 * Presenter for a contact form that holds fixed header, body and footer text for the view. Note
 * that the constructor takes the body before the footer. On creation it registers a background
 * task whose result is delivered through PresenterFunctions.DELIVER_RESULT, and it then loads data
 * only on a fresh start.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.HelpCenterService;
import ndrive.Model;
import ndrive.PresenterFunctions;
import ndrive.TaskCallable;

public final class ContactFormPresenter extends BasePresenter<ContactFormPresenter.ContactView> {
    public static final int DEFAULT_VALUE = 0;
    public Model model;
    public HelpCenterService helpCenterService;
    /** Switched on and off with the form's active flag (UiCallback's default kind). */
    public ndrive.ActivationRouter router;
    /** The form's send state, which the send task (TaskCallable's contact-form branch) records. */
    public final ndrive.FormStore formStore = new ndrive.FormStore();
    public final String headerText;
    public final String footerText;
    public final String bodyText;

    public ContactFormPresenter(String headerText, String bodyText, String footerText) {
        this.headerText = headerText;
        this.footerText = footerText;
        this.bodyText = bodyText;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        runTask(new TaskCallable(this, 2), PresenterFunctions.DELIVER_RESULT);
        // savedState is null only on a first creation. On a restore, loadData is skipped and only
        // the task registration above runs.
        if (savedState == null) {
            loadData();
        }
    }

    // === View interface

    public interface ContactView extends ndrive.SendResultView {
        void onLoadingChanged(boolean show);
    }
}
