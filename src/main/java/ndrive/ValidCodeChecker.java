/*
 * Accepts only the codes 0, 1 and 2. These map to the nonzero values 1, 2 and 3, and every other
 * code maps to 0, which fails, so isValid(5) returns false.
 */
package ndrive;

public final class ValidCodeChecker implements IntPredicate2 {
   public static final ValidCodeChecker INSTANCE = new ValidCodeChecker();

   @Override
   public final boolean isValid(int code) {
      boolean valid = true;
      int mapped;
      if (code != 0) {
         if (code != 1) {
            if (code != 2) {
               mapped = 0;
            } else {
               mapped = 3;
            }
         } else {
            mapped = 2;
         }
      } else {
         mapped = 1;
      }

      if (mapped == 0) {
         valid = false;
      }

      return valid;
   }
}
