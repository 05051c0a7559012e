/*
 * Confirmation dialog for restoring default settings. It shows the title and message as one text,
 * with the span after the title set in bold, and offers Cancel and Restore options. The chosen
 * option's result string reaches finishWithResult, which resets the map settings only when Restore
 * was picked.
 */
package com.sysator.automotive.ui.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;

import java.util.Arrays;

public class AutomotiveRestoreFragment extends AutomotiveAbstractDialog 
{
    @BindView(R.id.dialog_text)
    public TextView text;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) 
    {
        super.onViewCreated(view, savedInstanceState);
        
        String title = getString(R.string.settings_general_restore_settings_confirmation_title);
        String message = getString(R.string.settings_general_restore_settings_confirmation_msg);
        // Title and message are joined with a single space so the span offsets below can be
        // computed from the title length alone.
        String str = title + " " + message;

        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        // The bold span starts one past the title, after the space, and runs to the end; with a
        // 5-character title the space is at index 5 and bold covers index 6 through the end of the
        // message.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), title.length() + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text.setText(spannable);

        // Cancel carries a null result and Restore carries "RESTORE"; finishWithResult tells them
        // apart by that string.
        populateOptions(containerForOptions, Arrays.asList(
            new Option(getString(R.string.cancel_btn_uppercase), null),
            new Option(getString(R.string.restore_btn_uppercase), "RESTORE")));
    }

    @Override
    public final int getLayoutResId2()
    {
        return R.layout.automotive_restore_message;
    }

    @Override
    public final void finishWithResult(String result, int type) 
    {
        super.finishWithResult(result, type);
        
        // The constant is on the left, so a null result from Cancel simply fails the check and no
        // reset happens.
        if ("RESTORE".equals(result)) 
        {
            mapViewHolder.restoreDefaults();
        }
    }
}
