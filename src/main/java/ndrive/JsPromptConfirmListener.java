/*
 * Click handler for a JavaScript prompt dialog: on any button index it confirms the prompt with
 * the text currently typed into the field.
 */
package ndrive;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final JsPromptResult result;

    public JsPromptConfirmListener(JsPromptResult jsPromptResult, EditText editText) {
        this.result = jsPromptResult;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm(this.input.getText().toString());
    }
}
