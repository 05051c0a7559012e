/*
 * Lazily splits input at characters accepted by a p48 matcher. hasNext finds the next piece and
 * caches it, and next returns that piece and clears the cache. searchPosition becomes -1 once the
 * input is used up. limit caps the number of pieces, with the last piece taking the rest of the
 * input. trimEmpty drops empty pieces. The concrete instance must be a du9, because hasNext casts
 * this to reach the matcher.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.common.base.Strings;

public abstract class SplittingIterator implements Iterator {
    public String nextValue;
    public final CharSequence input;
    public int limit;
    public int searchPosition;
    /**
     * 1 means a value is ready, 2 means the next piece must be found, 3 means the input is
     * exhausted, and 4 means a search is in progress. 0 makes hasNext throw a
     * NullPointerException.
     */
    public int state = 2;
    public final boolean trimEmpty;

    public SplittingIterator(bz9 splitter, CharSequence input) {
        this.trimEmpty = splitter.b;
        this.searchPosition = 0;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        if (currentState == 0) {
            throw null;
        }
        if (currentState == 1) {
            return true;
        }
        if (currentState == 3) {
            return false;
        }
        // The state is set to 4 before searching. If the search throws, later hasNext calls fail
        // with IllegalStateException.
        this.state = 4;
        String value = null;
        int start = this.searchPosition;
        while (true) {
            int position = this.searchPosition;
            if (position == -1) {
                this.state = 3;
                break;
            }
            du9 self = (du9) this;
            p48 matcher = (p48) self.g.a;
            int length = this.input.length();
            // An out-of-range position gets a message that says whether it was negative or larger
            // than the input.
            if (position < 0 || position > length) {
                String message;
                if (position >= 0) {
                    if (length < 0) {
                        throw new IllegalArgumentException(lf.e(26, "negative size: ", length));
                    }
                    message = Strings.lenientFormat("%s (%s) must not be greater than size (%s)", "index", position, length);
                } else {
                    message = Strings.lenientFormat("%s (%s) must not be negative", "index", position);
                }
                throw new IndexOutOfBoundsException(message);
            }
            // find the next separator character
            int end = position;
            while (true) {
                if (end >= length) {
                    end = -1;
                    break;
                }
                if (matcher.O2(this.input.charAt(end))) {
                    break;
                }
                end++;
            }
            int separatorEnd;
            // If no separator is found, the piece runs to the end of the input and searchPosition
            // becomes -1, so the next call ends iteration.
            if (end == -1) {
                end = this.input.length();
                this.searchPosition = -1;
                separatorEnd = -1;
            } else {
                separatorEnd = end + 1;
                this.searchPosition = separatorEnd;
            }
            if (separatorEnd == start) {
                separatorEnd++;
                this.searchPosition = separatorEnd;
                if (separatorEnd > this.input.length()) {
                    this.searchPosition = -1;
                }
                continue;
            }
            // no characters are trimmed
            if (start < end) {
                this.input.charAt(start);
            }
            if (start < end) {
                this.input.charAt(end - 1);
            }
            // With trimEmpty, "a,,b" split on ',' yields "a" and "b" instead of "a", "" and "b".
            // An empty final piece moves start to -1, which ends the loop.
            if (this.trimEmpty && start == end) {
                start = this.searchPosition;
                continue;
            }
            int remaining = this.limit;
            // At limit 1 the piece takes the rest of the input, separators included. For example,
            // limit 2 on "a,b,c" yields "a" and then "b,c".
            if (remaining == 1) {
                end = this.input.length();
                this.searchPosition = -1;
                if (end > start) {
                    this.input.charAt(end - 1);
                }
            } else {
                this.limit = remaining - 1;
            }
            value = this.input.subSequence(start, end).toString();
            break;
        }
        this.nextValue = value;
        // Only an exhausted input returns false, and nextValue is then null.
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        // next calls hasNext itself, so it works without a prior hasNext call. Resetting the state
        // to 2 makes the following call find a new piece.
        if (hasNext()) {
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
