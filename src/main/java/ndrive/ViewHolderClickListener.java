/*
 * Click listener for the whole row of a settings toggle: a tap on the row flips the row's switch
 * (R.id.setting_toggle), whose own change listener then reports the new state. kind tells which
 * toggle delegate built the listener (4 automotive, 6 phone); both rows hold the same switch id.
 */
package ndrive;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ViewHolderClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CompoundButton toggle = holder.itemView.findViewById(R.id.setting_toggle);
        toggle.toggle();
    }
}
