/*
 * The callback a TypedNode carries and its result is handed to: a one-argument function of any
 * value. TrackerCoroutine names it UnaryFunction without type arguments (an import alias).
 */
package ndrive

typealias NodeCallback = UnaryFunction<Any?, Any?>
