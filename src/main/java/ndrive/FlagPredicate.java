/*
 * Shared predicate that accepts only modes 0 and 1 and rejects every other int, negatives
 * included.
 */
package ndrive;

public final class FlagPredicate implements IntPredicate2 {
  public static final FlagPredicate instance = new FlagPredicate();

  @Override
  public final boolean isValid(int mode) {
    boolean valid;
    if (mode != 0 && mode != 1) {
      valid = false;
    } else {
      valid = true;
    }

    return valid;
  }
}
