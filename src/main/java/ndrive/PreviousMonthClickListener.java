/*
 * Click handler that takes calendar.x1().V0() minus one and passes dateSelector.b of that index to
 * calendar.z1, but only when the index is not negative.
 */
package ndrive;

import android.view.View;

public final class PreviousMonthClickListener implements View.OnClickListener {

    public final com.google.android.material.datepicker.a calendar;
    public final com.google.android.material.datepicker.f dateSelector;

    public PreviousMonthClickListener(com.google.android.material.datepicker.a calendarFragment, com.google.android.material.datepicker.f monthsAdapter) {
        calendar = calendarFragment;
        dateSelector = monthsAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = calendar.x1().V0() - 1;
        // When V0() returns 0, the click does nothing.
        if (i >= 0)
            calendar.z1(dateSelector.b(i));
    }
}
