/*
 * Present case of Optional2: isPresent is always true, and both get and orNull return the wrapped
 * value. Two instances are equal when their values are equal, and the hash code is derived from
 * the value's own hash code.
 */
package ndrive;

public final class OptionalPresent<T> extends Optional2<T> {
   public final T value;

   public OptionalPresent(T value) {
      this.value = value;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final T orNull() {
      return this.value;
   }

   @Override
   public final T get() {
      return this.value;
   }

   @Override
   public final boolean equals(Object o) {
      if(o instanceof OptionalPresent) {
         OptionalPresent<?> that = (OptionalPresent)o;
         return this.value.equals(that.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      return EnumLabels.newBuilder("Optional.of(").append(this.value).append(")").toString();
   }
}
