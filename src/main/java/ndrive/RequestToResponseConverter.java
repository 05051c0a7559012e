/*
 * Converter that casts its input to a request and looks up a client by the metadata's key name. It
 * builds a schema descriptor from that client and wraps it together with the metadata payload in a
 * response.
 */
package ndrive;

public final class RequestToResponseConverter extends PrimitiveKeyManager {
    @Override
    public final Object convert(Object obj) {
        ConvertibleRequest convertibleRequest = (ConvertibleRequest) obj;
        SchemaDescriptor schemaDescriptorBuild = KmsClientRegistry.getClient(convertibleRequest.getMetadata().getKeyName()).build();
        return new ResponseWrapper(convertibleRequest.getMetadata().getPayload(), schemaDescriptorBuild);
    }

    public RequestToResponseConverter() {
        // Passes SchemaDescriptor.class to the superclass as the type this converter works with.
        super(SchemaDescriptor.class);
    }
}
