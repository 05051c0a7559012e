/*
 * Builds one shared EncoderConfig when the class loads, registering an encoder for each message
 * type: this config, the request batch, client details, log event, log record, connection info and
 * device info. Subclasses supply the batch through getBatch.
 */
package ndrive;

public abstract class ProtoConfig {
    public static final EncoderConfig ENCODER;

    static {
        EncoderConfig.Builder builder = new EncoderConfig.Builder();
        builder.register(ProtoConfig.class, ProtoConfigEncoder.INSTANCE);
        builder.register(RequestBatch.class, RequestBatchEncoder.INSTANCE);
        builder.register(ClientDetails.class, ClientDetailsEncoder.INSTANCE);
        builder.register(LogEventRecord.class, LogEventRecordEncoder.INSTANCE);
        builder.register(LogRecord.class, LogRecordEncoder.INSTANCE);
        builder.register(ConnectionInfo.class, ConnectionInfoEncoder.INSTANCE);
        builder.register(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        ENCODER = builder.build();
    }

    public abstract RequestBatch getBatch();
}
