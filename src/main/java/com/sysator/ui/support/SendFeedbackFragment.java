/*
 * Collects a reply address and a message for feedback, and hands valid input to
 * FeedbackProcessingFragment. onViewCreated seeds the address hint with the stored feedback email
 * and sets the toolbar as the action bar. It also combines the address and body text streams into
 * enableSendStream, whose values are handled by SendEnabledConsumer. canSendSubject drives the action bar through
 * StateChangeConsumer and is read again when the options menu is built. Leaving with unsent text shows a discard
 * confirmation unless result is true, and a true result also makes a restored screen dismiss
 * itself.
 */
package com.sysator.ui.support;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.views.NEditText;

import ndrive.DiscardConfirmationDialog;
import ndrive.DispatchingAction;
import ndrive.FunctionDispatcher2;
import ndrive.MappingFunction2;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.ScreenId;
import ndrive.SendFeedbackPresenter;
import ndrive.SwitchFunction;
import ndrive.SwitchFunction2;
import ndrive.SwitchingFunction;
import ndrive.ViewUtils;
import ndrive.StateChangeConsumer;
import ndrive.RxTextView;
import ndrive.SendEnabledConsumer;
import ndrive.Observable;
import ndrive.RequiresPresenter;
import ndrive.BehaviorRelay;
import androidx.appcompat.app.ActionBar;
import android.util.Patterns;
import ndrive.MainThreadScheduler;
import ndrive.FeedbackUpListener;

@RequiresPresenter(SendFeedbackPresenter.class)
public class SendFeedbackFragment extends PresenterFragment<SendFeedbackPresenter> {

    @BindView(R.id.email_address)
    public NEditText emailAddress;
    @BindView(R.id.email_body)
    public NEditText emailBody;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * When true, it skips the discard prompt in supportsTransition and makes onRestoreState
     * dismiss the screen.
     */
    @State
    public Boolean result = Boolean.FALSE;
    /**
     * Holds the send-enabled state that onCreateOptionsMenu reads. It is saved and restored with
     * the fragment state through RelayBundler.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<Boolean> canSendSubject = BehaviorRelay.create(result, true);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // A missing key reads as false. A screen restored after result was set closes at once
        // instead of showing the form again.
        result = savedInstanceState.getBoolean("result", false);

        if (result) {
            requestDismiss();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_send_feedback, menu);

        // Boolean.TRUE.equals treats a null current value like false, so send stays disabled until
        // a true value is held.
        menu.findItem(R.id.action_send).setEnabled(Boolean.TRUE.equals(canSendSubject.getValue()));

        // Tint your menu icons
        ViewUtils.tintMenuIcons(menu, requireContext(), R.attr.selector_app_bar_icon_color);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_send:
                hideKeyboard();
                String address = emailAddress.getText().toString();
                // An empty field falls back to the hint, which onViewCreated set to the stored
                // feedback email. If that is empty too, the check below rejects it.
                if (TextUtils.isEmpty(address)) {
                    address = emailAddress.getHint().toString();
                }
                String attachPath = emailBody.getText().toString();
                // An address that is empty or fails a full match against Patterns.EMAIL_ADDRESS opens the
                // invalid-email warning. Nothing is stored and the form stays open.
                if (TextUtils.isEmpty(address) || !Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                    Bundle arguments = NDialogMessage.createArguments(null, getString(R.string.support_feedback_invalid_email), null, "", null, ScreenId.INVALID_EMAIL_WARNING);
                    navigateOnTop(NDialogMessage.class, arguments);
                } else {
                    // The accepted address is stored before navigating, so onViewCreated shows it
                    // as the hint on the next visit.
                    getPresenter().supportManager
                        .getSettings()
                        .feedbackEmail()
                        .write(address);

                    Bundle arguments = new Bundle();
                    arguments.putString("emailAddress", address);
                    arguments.putString("emailBody", attachPath);
                    navigateOnTop(FeedbackProcessingFragment.class, arguments);
                }
                // The send item is reported handled on both branches. Other items return false so
                // normal menu processing continues.
                return true;
            default:
                return false;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String currentEmail = getPresenter().supportManager
            .getSettings()
            .feedbackEmail()
            .read();

        emailAddress.setHint(currentEmail);

        toolbar.setNavigationOnClickListener(new FeedbackUpListener(this, 7));
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        // The toolbar becomes the activity's action bar before activity.e is read, and the null
        // check below covers the case where no action bar is returned.
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();

        // The options menu, and with it the send item, is enabled only when an action bar exists.
        if (null != actionBar) {
            setHasOptionsMenu(true);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle(R.string.support_feedback_header);
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        Observable addressStream = RxTextView
            .textChanges(emailAddress)
            .subscribeOn(MainThreadScheduler.get())
            .map((ndrive.Mapper) FunctionDispatcher2.TWELVE_MAPPER);

        Observable bodyStream = RxTextView
            .textChanges(emailBody)
            .subscribeOn(MainThreadScheduler.get())
            .map(SwitchFunction.fallbackExtractorTwo);

        // The combined stream receives currentEmail through DispatchingAction, the same value that
        // send falls back to when the address field is empty.
        Observable enableSendStream = Observable
            .combineLatest(
                addressStream
                    .filter(SwitchFunction2.sessionMerger)
                    .map((ndrive.Transformer) SwitchingFunction.TO_TEXT)
                    .distinctUntilChanged(),
                bodyStream
                    .filter(SwitchFunction2.sessionMerger)
                    .map((ndrive.Mapper) MappingFunction2.ICON_MODE)
                    .distinctUntilChanged(),
                new DispatchingAction(currentEmail, 13)
            )
            .distinctUntilChanged();

        ((Observable) ((Observable.Transformer) bindToLifecycle())
            .call(enableSendStream))
            .subscribe(new SendEnabledConsumer(this, 5));

        ((Observable) ((Observable.Transformer) bindToLifecycle())
            .call(canSendSubject.onBackpressureLatest()))
            .subscribe(new StateChangeConsumer(actionBar, 11));
    }

    @Override
    public final boolean supportsTransition(FragmentTransition.Transition transition) {
        // Only an unsent form with text in either field blocks the transition. A true result, or
        // two empty fields, lets it through.
        if (!result && (
                !TextUtils.isEmpty(emailAddress.getText().toString())
                        || !TextUtils.isEmpty(emailBody.getText().toString())
        )) {
            hideKeyboard();

            Bundle arguments = NDialogMessage.createArgumentsNoScreen(
                getString(R.string.support_feedback_discard_confirmation_title),
                getString(R.string.support_feedback_discard_confirmation_msg),
                getString(R.string.discard_btn_uppercase),
                null,
                null
            );

            // The blocked transition is passed to DiscardConfirmationDialog under the key
            // "transition".
            arguments.putParcelable("transition", transition);
            navigateOnTop(DiscardConfirmationDialog.class, arguments);

            // Returning false holds the transition while the confirmation dialog is shown.
            return false;
        }

        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.send_feedback_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SUPPORT_SEND_FEEDBACK;
    }

    @OnClick(R.id.email_container)
    public void onEmailClick() {
        // Tapping anywhere in the email container, which the binding routes here, moves input
        // focus to the address field.
        emailAddress.showKeyboard();
    }
}
