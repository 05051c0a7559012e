/*
 * Abstract time amount with a value and a unit that compares to other quantities; each subclass
 * supplies the two add overloads.
 */
package ndrive;

public abstract class TimeQuantity implements Comparable<TimeQuantity> {

   public abstract long getValue();

   public abstract DurationType getUnit();

   public abstract boolean isZero();

   public abstract boolean isNegative();

   public abstract long add(final long another, final int param);

   public abstract long add(final long another, final long param);
}
