/*
 * Binds the enter-code fragment's submit button, toolbar, code input and clear button. The submit
 * button is both a fragment field and a click target, so one lookup feeds the cast field and the
 * SubmitClickListener. The clear button gets only a ClearClickListener. Both button views are kept
 * here so that unbind can detach their listeners after nulling the fragment's three fields, and a
 * second unbind throws.
 */
package com.sysator.automotive.ui.authentication;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NEditText;

import butterknife.internal.Utils;

public final class AutomotiveEnterCodeFragment_ViewBinding implements Unbinder {
    public AutomotiveEnterCodeFragment target;
    public View enterCodeButtonView;
    public View clearButtonView;

    public AutomotiveEnterCodeFragment_ViewBinding(final AutomotiveEnterCodeFragment automotiveEnterCodeFragment, View view) {
        this.target = automotiveEnterCodeFragment;
        // One lookup serves both uses, so the label names the field and the handler together.
        View enterCodeView = Utils.findRequiredView(view, R.id.ec_button, "field 'enterCodeButton' and method 'onSubmitClicked'");
        automotiveEnterCodeFragment.enterCodeButton = Utils.castView(enterCodeView, R.id.ec_button, "field 'enterCodeButton'", Button.class);
        this.enterCodeButtonView = enterCodeView;
        enterCodeView.setOnClickListener(new SubmitClickListener(automotiveEnterCodeFragment));
        automotiveEnterCodeFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.ec_toolbar, "field 'toolbar'"), R.id.ec_toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        automotiveEnterCodeFragment.codeEditText = Utils.castView(Utils.findRequiredView(view, R.id.ec_code, "field 'codeEditText'"), R.id.ec_code, "field 'codeEditText'", NEditText.class);
        View clearView = Utils.findRequiredView(view, R.id.ec_clear_text_btn, "method 'onClearClicked'");
        // Kept only for unbind, because the fragment has no field for the clear button.
        this.clearButtonView = clearView;
        clearView.setOnClickListener(new ClearClickListener(automotiveEnterCodeFragment));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveEnterCodeFragment automotiveEnterCodeFragment = this.target;
        if (automotiveEnterCodeFragment != null) {
            this.target = null;
            automotiveEnterCodeFragment.enterCodeButton = null;
            automotiveEnterCodeFragment.toolbar = null;
            automotiveEnterCodeFragment.codeEditText = null;
            // Without this step, the button views would keep listeners that point back to the
            // fragment.
            this.enterCodeButtonView.setOnClickListener(null);
            this.enterCodeButtonView = null;
            this.clearButtonView.setOnClickListener(null);
            this.clearButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
