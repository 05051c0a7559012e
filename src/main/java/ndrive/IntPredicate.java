/*
 * Boolean test on a primitive int, so callers pass an int without boxing it.
 */
package ndrive;

public abstract interface IntPredicate
{
  public abstract boolean test(int paramInt);
}
