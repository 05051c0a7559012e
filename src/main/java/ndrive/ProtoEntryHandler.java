/*
 * Handles ArchiveProto entries for its key format. writeToProto runs the header and body data
 * through their codecs, then validates the header keys. buildDefault decodes both parts into a new
 * SwitchProto. parseFromProto reads an ArchiveProto using the shared registry.
 */
package ndrive;

public final class ProtoEntryHandler extends KeyFormatFactory {

    public ProtoEntryHandler() {
        super(ArchiveProto.class);
    }

    @Override
    public final void writeToProto(ArchiveReader reader) {
        ArchiveProto proto = (ArchiveProto) reader;
        new HeaderHandler().getCodec().encode(proto.getHeaderData());
        new BodyHandler().getCodec().encode(proto.getBodyData());
        KeyValidator.validateKeySize(proto.getHeaderData().getKeys());
    }

    @Override
    public final Object buildDefault(ArchiveReader reader) {
        ArchiveProto proto = (ArchiveProto) reader;
        // Both parts are decoded by fresh handler instances and cast to their message types, so
        // data of another type fails here with ClassCastException.
        HeaderMessage header = (HeaderMessage) new HeaderHandler().getCodec().decode(proto.getHeaderData());
        BodyMessage body = (BodyMessage) new BodyHandler().getCodec().decode(proto.getBodyData());

        GeneratedMessageLite.Builder messageBuilder = SwitchProto.newBuilder();
        // An already built message is copied before it is changed.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWriteInternal();
            messageBuilder.isBuilt = false;
        }
        SwitchProto.setHeader((SwitchProto) messageBuilder.instance, header);
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWriteInternal();
            messageBuilder.isBuilt = false;
        }
        SwitchProto.setBody((SwitchProto) messageBuilder.instance, body);
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWriteInternal();
            messageBuilder.isBuilt = false;
        }
        // The decoded header and body are combined with a state of 0 in the built message.
        SwitchProto.setState((SwitchProto) messageBuilder.instance, 0);

        return (SwitchProto) messageBuilder.build();
    }

    @Override
    public final ArchiveReader parseFromProto(SerializedKey key) {
        return ArchiveProto.parseFrom(key, Registry.getInstance());
    }
}
