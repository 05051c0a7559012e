package ndrive;

public final class ProtoSettingsMessage extends LiteMessage implements DelegateHolder {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField0_;
    private String name_ = "";
    private String tag_ = "";
    private String label_ = "";
    private boolean enabled_;
    private int type_;

    static {
        LiteMessage.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // ndrive.LiteMessage
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", new Object[]{"", "", TypeVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getType() {
        int value = TypeCodes.fromNumber(this.type_);
        return value == 0 ? 1 : value;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasTag() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public static ProtoSettingsMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
