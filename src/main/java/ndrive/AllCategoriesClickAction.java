/*
 * Click on the "all" row of the category filter dialog: answers the screen that opened the dialog
 * with a null "resultCategory" (which it reads as its parent category, i.e. no filter) and closes
 * the dialog through finishWithResult with the row's index.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.nearby.AutomotiveCategorySelectionDialog;

public final class AllCategoriesClickAction implements View.OnClickListener {
    public final AutomotiveCategorySelectionDialog dialog;
    public final int index;

    public AllCategoriesClickAction(AutomotiveCategorySelectionDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        dialog.finishWithResult(null, index);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultCategory", null);
        dialog.putResultFragment(bundle);
    }
}
