/*
 * The direct children of a ViewGroup as an Iterable, read through getChildCount and getChildAt
 * while iterating, so it walks the children present at that time.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ContainerViews implements Iterable<View> {
    public final ViewGroup group;

    public ContainerViews(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final Iterator<View> iterator() {
        return new Iterator<View>() {
            int index = 0;

            @Override
            public boolean hasNext() {
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return group.getChildAt(index++);
            }
        };
    }
}
