package ndrive;

import java.nio.ByteBuffer;

public final class MovieBoxHandler extends j09 implements Atom {
    public String boxType = "moov";

    @Override
    public final void a(e57 source, ByteBuffer header, long contentSize, rd7 parent) {
        source.a();
        header.remaining();
        header.remaining();
        this.init(source, contentSize, parent);
    }

    // Remembers where the box content starts and ends, then skips past it.
    @Override
    public final void init(e57 source, long contentSize, rd7 parent) {
        this.b = source;
        this.d = source.a();
        source.b(source.a() + contentSize);
        this.e = source.a();
        this.a = parent;
    }

    @Override
    public final String l() {
        return this.boxType;
    }

    @Override
    public final void reset() {
    }
}
