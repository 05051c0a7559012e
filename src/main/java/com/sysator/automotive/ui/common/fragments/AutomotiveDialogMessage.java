/*
 * Automotive message dialog: an optional title, a message and one button per option, built with
 * MessageArgs.Builder and passed in as the fragment's arguments. An option with a result key hands
 * that key back to the fragment that opened the dialog (as a bundle containing the key, delivered
 * through onRestoreState); an option without a key (cancel) only closes the dialog.
 */
package com.sysator.automotive.ui.common.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

public class AutomotiveDialogMessage extends AutomotiveAbstractDialog {

    @Override
    public int getLayoutResId2() {
        return R.layout.automotive_n_dialog_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageArgs args = MessageArgs.fromBundle(requireArguments());
        TextView title = view.findViewById(R.id.dialog_title);
        TextView message = view.findViewById(R.id.dialog_subtitle);
        if (args.titleRes != 0) {
            title.setText(args.titleRes);
        } else {
            title.setVisibility(View.GONE);
        }
        if (args.messageRes != 0) {
            message.setText(args.messageRes);
        } else {
            message.setVisibility(View.GONE);
        }
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < args.labels.size(); i++) {
            options.add(new Option(args.labels.get(i), args.results.get(i)));
        }
        LinearLayout container = view.findViewById(R.id.dialog_container_for_buttons);
        populateOptions(container, options);
    }

    @Override
    public void finishWithResult(String result, int index) {
        super.finishWithResult(result, index);
        if (result != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(result, true);
            putResultFragment(bundle);
        }
    }

    /**
     * What the dialog shows: string resources for title and message (0 = none) and the option
     * labels with their result keys (null = no result), in button order.
     */
    public static final class MessageArgs {
        public final int titleRes;
        public final int messageRes;
        public final ArrayList<String> labels;
        public final ArrayList<String> results;

        MessageArgs(int titleRes, int messageRes, ArrayList<String> labels, ArrayList<String> results) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.labels = labels;
            this.results = results;
        }

        public static MessageArgs fromBundle(Bundle bundle) {
            return new MessageArgs(bundle.getInt("titleRes"), bundle.getInt("messageRes"),
                    bundle.getStringArrayList("labels"), bundle.getStringArrayList("results"));
        }

        public static final class Builder {
            public int titleRes;
            public int messageRes;
            /** The route planner sets the message under this name; it is used when messageRes is unset. */
            public int message;
            private final ArrayList<String> labels = new ArrayList<>();
            private final ArrayList<String> results = new ArrayList<>();

            public Builder addOptionWithSubtitle(String label, String result) {
                labels.add(label);
                results.add(result);
                return this;
            }

            public Builder addOption(String label) {
                return addOptionWithSubtitle(label, null);
            }

            public Builder addButton(String label, String result) {
                return addOptionWithSubtitle(label, result);
            }

            public Builder setCancelButton(String label) {
                return addOption(label);
            }

            public Bundle toBundle() {
                Bundle bundle = new Bundle();
                bundle.putInt("titleRes", titleRes);
                bundle.putInt("messageRes", messageRes != 0 ? messageRes : message);
                bundle.putStringArrayList("labels", labels);
                bundle.putStringArrayList("results", results);
                return bundle;
            }
        }
    }
}
