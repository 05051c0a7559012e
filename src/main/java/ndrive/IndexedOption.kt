/*
 * One of three stored options, by position: AppUtils.getByIndex turns a stored 0, 1 or 2 into
 * FirstOption, SecondOption or ThirdOption (ForestDao reads its night_mode column through it).
 */
package ndrive

sealed class IndexedOption : NightMode

object FirstOption : IndexedOption()

object SecondOption : IndexedOption()

object ThirdOption : IndexedOption()
