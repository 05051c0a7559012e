package ndrive;

import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BatteryNotLowTracker extends ConstraintTracker {

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean isConstraintMet(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isValueValid(Object value) {
        return !(Boolean) value;
    }
}
