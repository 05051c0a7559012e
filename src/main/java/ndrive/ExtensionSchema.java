package ndrive;

import java.util.Map;

public abstract class ExtensionSchema<T extends FieldDescriptor<T>> {
    public abstract Object getExtensionDefault(Object obj);

    public abstract int getExtensionSize(Map.Entry<?, ?> entry);

    public abstract FieldSet<T> getMutableExtensions(Object obj);

    public abstract boolean hasExtension(ArchiveReader extension);

    public abstract void makeImmutable(Object obj);

    public abstract Object parseExtension(ExtensionRegistry registry, ArchiveReader extension, int i);

    public abstract void writeExtension(Map.Entry entry);

    public abstract void writeExtensions(Object obj);

    public abstract void mergeExtensions(Object obj);

    public abstract FieldSet<T> findExtensionByNumber(Object obj);
}
