/*
 * Pairs an item list with a style cache and gives the pair value equality, comparing and hashing
 * both fields.
 */
package ndrive;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StyledItemList extends ObservableBase {
    public List items;
    /**
     * Marked transient, so Java serialization skips it, yet it still takes part in equals and
     * hashCode.
     */
    public final transient ValueCache style;

    public StyledItemList(List items, ValueCache style) {
        this.items = items;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other)
            return true;

        if (!(other instanceof StyledItemList))
            return false;

        StyledItemList otherStyledItemList = (StyledItemList) other;
        if (!Intrinsics.areEqual(this.items, otherStyledItemList.items))
            return false;

        if (!Intrinsics.areEqual(this.style, otherStyledItemList.style))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Unlike equals, this dereferences both fields directly, so items and style must be
        // non-null to hash.
        int hash = this.items.hashCode() * 31;

        return this.style.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
