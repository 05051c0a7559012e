/*
 * The forest table's night_mode value as ForestEntity carries it: one of the three stored options
 * (IndexedOption; AppUtils.getByIndex reads it from the stored 0, 1 or 2).
 */
package ndrive;

public interface NightMode {
}
