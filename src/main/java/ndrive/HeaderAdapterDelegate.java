/*
 * Section header rows of the phone roadbook list: a title.
 */
package ndrive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

// guess: the roadbook list adds no header rows in the code (RoadbookListConsumer); the row's
// layout is the settings header's.
public final class HeaderAdapterDelegate extends AdapterDelegate {

    public HeaderAdapterDelegate() {
        super(HeaderRow.class, R.layout.settings_header);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View root) {
        return new VH(root);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        ((VH) holder).title.setText(((HeaderRow) object).title);
    }

    public static final class HeaderRow {
        public final String title;

        public HeaderRow(String title) {
            this.title = title;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.title_text) public TextView title;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
