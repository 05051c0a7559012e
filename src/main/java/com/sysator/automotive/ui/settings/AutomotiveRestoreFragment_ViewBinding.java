/*
 * Extends the base dialog binding to also bind the restore dialog's text view. The base
 * constructor binds the shared dialog views first; unbind clears this class's field and then hands
 * over to the base.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveRestoreFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding 
{
    public AutomotiveRestoreFragment target;

    public AutomotiveRestoreFragment_ViewBinding(AutomotiveRestoreFragment target, View source) 
    {
        super(target, source);

        this.target = target;

        // The fragment's text field is filled from the dialog_text id.
        target.text = Utils.castView(Utils.findRequiredView(source, R.id.dialog_text, "field 'text'"), R.id.dialog_text, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        AutomotiveRestoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;

        // Runs after the own field is cleared, so the base can release the shared dialog views
        // last.
        super.unbind();
    }
}
