/*
 * AutoValue value type holding a work spec, a delay in milliseconds and the work's constraints.
 */
package ndrive;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScheduledWork {
  public abstract WorkSpec getSpec();

  public abstract long getDelayMillis();

  public abstract Constraints getConstraints();
}
