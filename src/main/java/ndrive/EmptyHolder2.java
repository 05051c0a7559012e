/*
 * A final class with no members; it carries no state and no behaviour.
 */
package ndrive;

public final class EmptyHolder2 {}
