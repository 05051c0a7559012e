/*
 * Open base of the string helper chain: vg4 (the decimal number parsers) and, above it,
 * TextUtils2 extend it. It holds no helpers of its own.
 */
package ndrive

open class ug4
