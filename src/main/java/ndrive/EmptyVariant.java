/*
 * VariantBase subclass that adds no fields or behavior of its own.
 */
package ndrive;

public final class EmptyVariant extends VariantBase {}
