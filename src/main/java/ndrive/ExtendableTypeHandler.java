/*
 * Tells a type-handling layer that it accepts only ExtendableType descriptions.
 */
package ndrive;

public final class ExtendableTypeHandler extends TypeHandlerBase {

    @Override
	public final boolean canHandle(TypeInfo typeInfo) {
        // Returns false for null, since instanceof never matches null.
        return typeInfo instanceof ExtendableType;
	}

    @Override
    public final void write(Object obj) {
        ExtensionDescriptor descriptor = ((ExtendableType) obj).descriptor;
        throw new NullPointerException();

    }

    @Override
    public final ExtensionDescriptor describe(Object obj) {
        ExtensionDescriptor descriptor = ((ExtendableType) obj).descriptor;
        throw new NullPointerException();


    }

}
