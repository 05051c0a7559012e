/*
 * Annotation type with no elements of its own, holding a nested Mode enum with three constants.
 */
package ndrive;

public @interface Signing {
  enum Mode {
    DEFAULT,SIGNED,FIXED;
  }
}
