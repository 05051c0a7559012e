/*
 * Manages repeated list fields stored at raw offsets in message objects, reading and writing them
 * through MemoryAccess. makeImmutable swaps a field's list for a read-only form. mergeLists
 * appends another message's list to the same field, first swapping any empty or read-only target
 * for a mutable list. Lazy text lists, lists that are both PrimitiveList and MessageList, and
 * plain lists each keep their own family of mutable and frozen forms.
 */
package ndrive;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {
    /**
     * Collections.emptyList is random-access, so this is the wrapper class produced for
     * random-access lists. isAssignableFrom uses it to spot lists that are already wrapped.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object message, long offset) {
        List list = (List) MemoryAccess.getObject(message, offset);
        List unmodifiable;
        if (list instanceof LazyTextList) {
            unmodifiable = ((LazyTextList) list).getUnmodifiableView();
        } else {
            // An already wrapped list is left as is, which avoids stacking wrapper on wrapper.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            // These lists freeze themselves in place, so the field keeps the same object.
            if (list instanceof PrimitiveList && list instanceof MessageList) {
                MessageList pl = (MessageList) list;
                if (pl.isModifiable()) {
                    pl.makeImmutable();
                }
                return;
            }

            unmodifiable = Collections.unmodifiableList(list);
        }
        MemoryAccess.putObject(message, offset, unmodifiable);
    }

    @Override
    public final void mergeLists(Object msgWithMList, Object newListMessage, long offset) {
        List newDataList = (List) MemoryAccess.getObject(newListMessage, offset);
        int newSizeMList = newDataList.size();
        List mergingList = (List) MemoryAccess.getObject(msgWithMList, offset);
        // An empty target is replaced by a fresh list of its own family, sized for the incoming
        // elements.
        if (mergingList.isEmpty()) {
            if (mergingList instanceof LazyTextList) {
                mergingList = new LazyTextArrayList(newSizeMList);
            } else if (mergingList instanceof PrimitiveList && mergingList instanceof MessageList) {
                mergingList = ((MessageList) mergingList).mutableCopyWithCapacity(newSizeMList);
            } else {
                mergingList = new ArrayList<>(newSizeMList);
            }

            MemoryAccess.putObject(msgWithMList, offset, mergingList);
        } else {
            AbstractList copy;
            // A read-only wrapper cannot be appended to, so its contents are copied into an
            // ArrayList with room for both lists.
            if (unmodifiableListClass.isAssignableFrom(mergingList.getClass())) {
                copy = new ArrayList(mergingList.size() + newSizeMList);
                ((ArrayList) copy).addAll(mergingList);
                MemoryAccess.putObject(msgWithMList, offset, copy);
                mergingList = copy;
            } else if (!(mergingList instanceof UnmodifiableTextList)) {
                if (mergingList instanceof PrimitiveList && mergingList instanceof MessageList) {
                    MessageList pl = (MessageList) mergingList;
                    // A frozen list gets a mutable copy. Modifiable lists, and lists of other
                    // families, are appended to in place.
                    if (!pl.isModifiable()) {
                        mergingList = pl.mutableCopyWithCapacity(mergingList.size() + newSizeMList);
                        MemoryAccess.putObject(msgWithMList, offset, mergingList);
                    }
                }
            } else {
                // An unmodifiable text list is copied into a LazyTextArrayList, because it cannot
                // be appended to.
                copy = new LazyTextArrayList(mergingList.size() + newSizeMList);
                LazyTextArrayList mergeList = (LazyTextArrayList) copy;
                mergeList.addAll(mergeList.size(), (UnmodifiableTextList) mergingList);
                MemoryAccess.putObject(msgWithMList, offset, copy);
                mergingList = copy;
            }
        }

        // newSizeMList is reused here to hold the target's current size.
        newSizeMList = mergingList.size();
        int mSizeNewList = newDataList.size();
        if (newSizeMList > 0 && mSizeNewList > 0) {
            mergingList.addAll(newDataList);
        }

        // When the target is empty, the field points at the source message's own list object,
        // which is shared rather than copied. For example, an empty target merged with [x, y] ends
        // up holding the source's list itself.
        List dataList = newSizeMList > 0 ? mergingList : newDataList;
        MemoryAccess.putObject(msgWithMList, offset, dataList);
    }
}
