/*
 * Lets subclasses supply primitive bytes through nextByte; next boxes each one, and remove always
 * throws.
 */
package ndrive;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
        @Override
        public final Object next() {
            return this.nextByte();
        }

        public abstract byte nextByte();

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
