/*
 * A final subclass of BaseStub that adds no members and inherits all of its behavior.
 */
package ndrive;

public final class EmptyStub extends BaseStub {}
