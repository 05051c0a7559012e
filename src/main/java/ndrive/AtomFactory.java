/*
 * Maps a box type to an atom. "mvhd" and "moov" get dedicated classes; any other type, null
 * included, becomes a GenericAtom holding it.
 */
package ndrive;

public final class AtomFactory extends AtomFactoryBase {

    public static final AtomFactory INSTANCE = new AtomFactory();

    @Override
    public Atom createAtom(String type) {
        if ("mvhd".equals(type)) {
            return new MovieHeaderAtom();
        }
        if ("moov".equals(type)) {
            return new MovieBoxHandler();
        }
        return new GenericAtom(type);
    }
}
