/*
 * Lets the user type a custom name, starting from the query passed in the arguments, and returns
 * it to the caller. Saving puts the text in a result bundle under "SELECTED_NAME" before
 * dismissing, while the toolbar menu button dismisses with no result.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.NEditText;

public class AutomotiveMakeFavoriteCustomFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.text_box)
    public NEditText textBox;
    public String query;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = getArguments().getString("query");
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_make_favorite_custom_fragment;
    }

    @OnClick(R.id.clear_text_btn)
    public void onClearClicked() {
        textBox.setText("");
        textBox.showKeyboard();
    }

    @OnClick(R.id.save_btn)
    public void onSave() {
        Bundle bundle = new Bundle();
        bundle.putString("SELECTED_NAME", textBox.getText().toString());
        // The result is stored before requestDismiss so it is already in place when this fragment
        // closes.
        putResultFragment(bundle);
        requestDismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setMainMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDismiss();
            }
        });
        // The query fills the box only on first creation, so the text of a recreated view is not
        // overwritten with it.
        if (savedInstanceState == null) {
            textBox.setText(query);
        }

        textBox.setHint(query);
        // The cursor goes to the end of the text; the hint stays as the query, so a cleared box
        // still shows it.
        textBox.setSelection(textBox.getText().length());
        textBox.showKeyboard();
    }

}
