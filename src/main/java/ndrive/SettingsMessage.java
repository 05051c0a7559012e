package ndrive;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsMessage.Builder> implements InitializableProvider {
    private static volatile MessageParser<SettingsMessage> parser;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        switch (MessageMethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new Builder();
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<SettingsMessage> messageParser = parser;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LiteMessage.DefaultParser<>();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(SerializedKey key, Registry registry) {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, key, registry);
    }

    public static final class Builder extends LiteMessage.MessageBuilder<SettingsMessage, Builder> {
        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }
    }
}
