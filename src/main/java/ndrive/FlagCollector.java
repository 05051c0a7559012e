/*
 * Collects flags and builds the list of experiment ids. getExperimentIds reads each flag
 * registered through addFlag via the global flag reader and keeps the non-empty values. It then
 * appends whatever ColorUtils.addFlagValue yields for a fixed set of experiment flags, so
 * registered flags always come first in the result.
 */
package ndrive;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class FlagCollector {
    public final ArrayList flags = new ArrayList<>();
    public final ArrayList stringFlags = new ArrayList<>();
    public final ArrayList otherFlags = new ArrayList<>();

    public final List<String> getExperimentIds() {
        ArrayList arrayList = new ArrayList<>();
        // Values are read at call time, so the result reflects current flag values;
        // TextUtils.isEmpty drops null and empty strings.
        for (FlagCallback flag : (ArrayList<FlagCallback>) this.stringFlags) {
            String str = (String) ClientSingletons.instance.flagReader.read(flag);
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        // The fixed flags are gathered in a separate list and appended in this order; the first
        // one is created on each call with an empty default.
        ColorUtils.addFlagValue(arrayList2, FlagFactory.createString("gad:dynamite_module:experiment_id", ""));
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag1);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag2);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag3);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag4);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag5);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag11);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag6);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag7);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag8);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag9);
        ColorUtils.addFlagValue(arrayList2, ExperimentFlags.experimentIdFlag10);
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    public final void addFlag(FlagCallback<String> flagCallback) {
        this.stringFlags.add(flagCallback);
    }
}
