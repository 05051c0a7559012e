/*
 * Companion parsers that turn decimal strings into an Int (J) or a Long (K). They return null
 * instead of throwing on empty input, a lone sign, a non-digit or overflow. Both accumulate the
 * value as a negative number against a negative limit, so the most negative value can be parsed,
 * and flip the sign at the end for positive input. Character.digit also accepts non-ASCII decimal
 * digits.
 */
package ndrive

import kotlin.jvm.internal.Intrinsics

open class vg4 : ug4() {
  companion object {
    /**
     * Trace of "-12": the result goes to -1 and then -12, and -12 is returned. Trace of
     * "2147483648": the result reaches -214748364 before the last digit. There multmin becomes
     * limit/10 = -214748364, then -2147483640 falls below limit+8 = -2147483639, so null is
     * returned.
     */
    fun J(string: String): Int? {
      sx1.d(10)
      val length = string.length
      if (length == 0) {
        return null
      }
      var result = 0
      val firstChar = string[0]
      var limit = -2147483647
      var start = 1
      val isNegative: Boolean
      // A first char that ha3.o ranks below 48 must be '-' or '+' followed by at least one more
      // char; anything else returns null.
      if (Intrinsics.compare(firstChar.code, 48) < 0) {
        if (length == 1) {
          return null
        }
        if (firstChar == '-') {
          limit = Int.MIN_VALUE
          isNegative = true
        } else {
          if (firstChar != '+') {
            return null
          }
          isNegative = false
        }
      } else {
        isNegative = false
        start = 0
      }
      // bound before multiplying, computed lazily from the limit
      var multmin = -59652323
      var i = start
      while (i < length) {
        val digit = Character.digit(string[i].code, 10)
        if (digit < 0) {
          return null
        }
        // A first crossing only triggers the recompute from limit. A crossing after that means
        // multiplying by 10 would pass the limit.
        if (result < multmin) {
          if (multmin != -59652323) {
            return null
          }
          multmin = limit / 10
          if (result < multmin) {
            return null
          }
        }
        result *= 10
        // Ensures that subtracting the digit keeps the result at or above the limit. The limit is
        // -Int.MAX_VALUE for positive input and Int.MIN_VALUE for negative input, so "-2147483648"
        // parses but "2147483648" does not.
        if (result < limit + digit) {
          return null
        }
        result -= digit
        i++
      }
      // result is never positive and never below -Int.MAX_VALUE for positive input, so negating it
      // cannot overflow.
      return if (isNegative) result else -result
    }
    /**
     * Same algorithm as J but on Long, with limit -Long.MAX_VALUE or Long.MIN_VALUE. A lone "+"
     * returns null, while "+7" gives 7.
     */
    fun K(string: String): Long? {
      sx1.d(10)
      val length = string.length
      if (length == 0) {
        return null
      }
      var start = 0
      val firstChar = string[0]
      var limit = -9223372036854775807L
      val isNegative: Boolean
      if (Intrinsics.compare(firstChar.code, 48) < 0) {
        if (length == 1) {
          return null
        }
        if (firstChar == '-') {
          limit = Long.MIN_VALUE
          isNegative = true
          start = 1
        } else {
          if (firstChar != '+') {
            return null
          }
          isNegative = false
          start = 1
        }
      } else {
        isNegative = false
      }
      var result = 0L
      // bound before multiplying, computed lazily from the limit
      var multmin = -256204778801521550L
      var i = start
      while (i < length) {
        val digit = Character.digit(string[i].code, 10)
        if (digit < 0) {
          return null
        }
        if (result < multmin) {
          if (multmin != -256204778801521550L) {
            return null
          }
          multmin = limit / 10
          if (result < multmin) {
            return null
          }
        }
        result *= 10
        if (result < limit + digit) {
          return null
        }
        result -= digit
        i++
      }
      return if (isNegative) result else -result
    }
  }
}
