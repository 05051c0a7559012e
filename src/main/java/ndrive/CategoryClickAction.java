/*
 * Click on a category row of the category filter dialog: answers the screen that opened the
 * dialog with the row's category under "resultCategory" and closes the dialog through
 * finishWithResult with the row's index.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.nearby.AutomotiveCategorySelectionDialog;

public final class CategoryClickAction implements View.OnClickListener {
    public final AutomotiveCategorySelectionDialog dialog;
    public final CorPoiCategory category;
    public final int index;

    public CategoryClickAction(AutomotiveCategorySelectionDialog dialog, CorPoiCategory category, int index) {
        this.dialog = dialog;
        this.category = category;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        dialog.finishWithResult(null, index);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultCategory", category);
        dialog.putResultFragment(bundle);
    }
}
