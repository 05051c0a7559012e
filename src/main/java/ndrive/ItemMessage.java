package ndrive;

import java.util.List;

public final class ItemMessage extends LiteMessage implements DelegateHolder {

    private static final ItemMessage DEFAULT_INSTANCE;
    private int bitField;
    private int value;
    private Scheduler2 items = PackedLongList.EMPTY;

    static {
        ItemMessage message = new ItemMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(ItemMessage.class, message);
    }

    public static void addAllItems(ItemMessage message, Iterable iterable) {
        Scheduler2 current = message.items;
        if (!((ProtoListBase) current).isMutable) {
            message.items = LiteMessage.mutableCopy(current);
        }
        MessageLiteBase.addAll(iterable, message.items);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new ItemMessage();
        }
        if (i2 == 4) {
            return new ItemMessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return ((PackedLongList) this.items).size;
    }

    public static ItemMessageBuilder newBuilder() {
        return (ItemMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ItemMessage message, int i) {
        message.bitField |= 1;
        message.value = i;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final long getItem(int i) {
        return ((PackedLongList) this.items).getLong(i);
    }

    public final List getItemsList() {
        return this.items;
    }
}
