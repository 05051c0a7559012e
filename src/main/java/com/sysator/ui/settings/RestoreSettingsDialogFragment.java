/*
 * Asks the user to confirm restoring settings in an untitled dialog with cancel and restore
 * buttons. Confirming calls restoreSettings on the inherited mapViewHolder, then requests
 * dismissal; the binding class routes the confirm button here.
 */
package com.sysator.ui.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogMessage;

import ndrive.ScreenId;

public class RestoreSettingsDialogFragment extends NDialogMessage {
	@Override
	@OnClick(R.id.confirm_button)
	public void onConfirm() {
		// Restore runs first; dismissal is requested only after it returns.
		mapViewHolder.restoreSettings();

		requestDismiss();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		setTitleText(null);
		setCancelTextRes(R.string.cancel_btn_uppercase);
		setConfirmTextRes(R.string.restore_btn_uppercase);

		String confirmDialogTitle = getString(R.string.settings_general_restore_settings_confirmation_title);
		String combinedDialogTitle = confirmDialogTitle + " " +
				getString(R.string.settings_general_restore_settings_confirmation_msg);
		SpannableStringBuilder ss = new SpannableStringBuilder(combinedDialogTitle);
		// Only the text after the title is bold: the span starts one past the title, which skips
		// the joining space. A 10-character title and a 20-character message give 31 characters,
		// bolded from 11 to 31.
		ss.setSpan(new StyleSpan(Typeface.BOLD), confirmDialogTitle.length() + 1, combinedDialogTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		setMessageText(ss);

		return rootView;
	}

	@Override
	public final ScreenId getNavigationItem() {
		return ScreenId.SETTINGS_RESTORE_SETTINGS_WARNING;
	}
}
