/*
 * Click handler that flips the stored object's mode field f between 1 and 2 by passing the other
 * value to A1.
 */
package ndrive;

import android.view.View;

public final class ToggleClickListener2 implements View.OnClickListener {
  public final com.google.android.material.datepicker.a calendar;

  @Override
  public final void onClick(View paramView) {
    com.google.android.material.datepicker.a a = this.calendar;
    int i = a.f;
    // Only the values 1 and 2 are swapped; any other value of f leaves the object unchanged.
    if (i == 2) {
      a.A1(1);
    } else if (i == 1) {
      a.A1(2);
    }
  }
  
  public ToggleClickListener2(com.google.android.material.datepicker.a paramA) {
    this.calendar = paramA;
  }
}
