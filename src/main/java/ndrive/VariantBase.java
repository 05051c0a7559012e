/*
 * Base of the variants, such as EmptyVariant; it declares no members of its own.
 */
package ndrive;

public abstract class VariantBase {
}
