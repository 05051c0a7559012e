/*
 * A key made of one int value; two keys with the same value are equal.
 */
package ndrive

data class IntKey(@JvmField val value: Int)
