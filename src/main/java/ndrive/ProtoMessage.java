package ndrive;

import java.util.Objects;

public final class ProtoMessage extends SwitchKeys<ProtoMessage, ProtoMessage.Builder> implements InitializableProvider {
  private static final ProtoMessage DEFAULT_INSTANCE;

  private static volatile MessageParser<ProtoMessage> PARSER;
  private int bitField0;
  private int mode = 1;
  private CloseableList<SerializedKey> items = (CloseableList<SerializedKey>) (CloseableList) ImmutableProtoList.EMPTY;

  private SerializedKey itemValue = SerializedKey.EMPTY;

  private int kind = 1;

  static {
    ProtoMessage message = new ProtoMessage();
    DEFAULT_INSTANCE = message;
    SwitchKeys.registerDefault(ProtoMessage.class, message);
  }

  @Override
  public final Object dynamicMethod(int opCode, Object arg0) {
    switch (MethodSwitchMap.ORDER[opCode - 1]) {
      default:
        throw new UnsupportedOperationException();
      case 1:
        return new ProtoMessage();
      case 2:
        return new Builder();
      case 3:
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", IntRangeValidator.INSTANCE, "", KindValidator.INSTANCE});
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        MessageParser<ProtoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new SwitchKeys.DefaultInstanceParser<>();
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
  }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends SwitchKeys.BaseBuilder<ProtoMessage, Builder> {
    public Builder() {
      super(ProtoMessage.getDefaultInstance());
    }

    public final Builder addItem(SerializedKey value) {
      if (built) {
        copyOnWrite();
        built = false;
      }
      ProtoMessage.addItemInternal(message, value);
      return this;
    }
  }

  public static void setMode(ProtoMessage message, int mode) {
    Objects.requireNonNull(message);
    if (mode == 0) {
      throw null;
    }
    message.mode = mode - 1;
    message.bitField0 |= 4;
  }


  public static void addItemInternal(ProtoMessage message, SerializedKey value) {
    Objects.requireNonNull(message);
    CloseableList<SerializedKey> list = message.items;
    if (list.isClosed()) {
      message.items = SwitchKeys.mutableCopy(list);
    }
    message.items.add(value);
  }

  public static void setItem(ProtoMessage message, SerializedKey value) {
    Objects.requireNonNull(message);
    message.bitField0 |= 1;
    message.itemValue = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
  }
}
