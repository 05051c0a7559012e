/*
 * Three priority constants, whose ordinals run DEFAULT 0, VERY_LOW 1 and HIGHEST 2.
 */
package ndrive;

public enum PriorityLevel {
    DEFAULT, VERY_LOW, HIGHEST
}
