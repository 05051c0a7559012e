/*
 * Top-level form of SharedHelpers.equalObjects for the Kotlin files of this package: null-safe
 * equality, where two nulls are equal and a null first argument never calls equals.
 */
@file:JvmName("EqualObjects")

package ndrive

fun equalObjects(first: Any?, second: Any?): Boolean = first == second
