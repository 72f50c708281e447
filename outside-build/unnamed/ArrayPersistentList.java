/*
 * Keeps a list of up to 32 elements in one flat array and answers every change with a new list,
 * never writing into the current array. When a change would pass 32 elements, the array becomes
 * the first full block of a PersistentVector and the overflow starts a fresh 32-slot tail. Bulk
 * additions that do not fit go through builder(), whose result takes over from there. Lookups,
 * searches and iteration read the array directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayPersistentList extends PersistentListBase {
    /**
     * Shared empty instance, handed back by removeAt and removeIf whenever nothing is left.
     */
    public static final ArrayPersistentList EMPTY = new ArrayPersistentList(new Object[0]);
    public final Object[] elements;

    public ArrayPersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    /**
     * index may equal the size, which makes this an append.
     */
    @Override
    public final PersistentListBase addAt(int index, Object element) {
        Object[] array = this.elements;
        // A position index may run from 0 to the size inclusive, unlike the element index used by
        // get.
        Preconditions.checkPositionIndex(index, array.length);
        if (index == array.length) {
            return append(element);
        }
        // Below 32 elements the result stays a flat array, one slot longer.
        if (array.length < 32) {
            Object[] result = new Object[array.length + 1];
            // Elements before index keep their positions and elements from index onward shift up by one,
            // leaving slot index free. For example, inserting x at 1 into [a, b, c] gives [a, x, b,
            // c].
            ArrayOps.copyRange(array, result, 0, index, 6);
            ArrayOps.copyRangeAt(array, result, index + 1, index, array.length);
            result[index] = element;
            return new ArrayPersistentList(result);
        }
        // Full: the last element moves into the tail of a new vector.
        Object[] copyOf = Arrays.copyOf(array, array.length);
        ProtoUtils.checkNotNullMustNot(copyOf, "copyOf(...)");
        // Shifting stops one short of the end, so the old last element falls off copyOf and is
        // kept in the tail instead. For example, inserting x at 5 into 32 elements moves slots
        // 5..30 up to 6..31, puts x at 5 and gives a vector of size 33.
        ArrayOps.copyRangeAt(array, copyOf, index + 1, index, array.length - 1);
        copyOf[index] = element;
        Object[] tail = new Object[32];
        tail[0] = array[31];
        return new PersistentVector(copyOf, tail, array.length + 1, 0);
    }

    @Override
    public final PersistentListBase append(Object element) {
        Object[] array = this.elements;
        // Under 32 elements the array grows by one and the element takes the new last slot.
        if (array.length < 32) {
            Object[] copyOf = Arrays.copyOf(array, array.length + 1);
            ProtoUtils.checkNotNullMustNot(copyOf, "copyOf(...)");
            copyOf[array.length] = element;
            return new ArrayPersistentList(copyOf);
        }
        // At 32 elements the current array is reused as the full first block, and the element
        // opens a 32-slot tail, giving size 33.
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVector(array, tail, array.length + 1, 0);
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, getSize());
        return this.elements[index];
    }

    @Override
    public final PersistentListBase appendAll(Collection collection) {
        Object[] array = this.elements;
        // For example, 30 elements plus 2 still fit flat (32), but plus 3 goes through the
        // builder.
        if (array.length + collection.size() <= 32) {
            Object[] copyOf = Arrays.copyOf(array, array.length + collection.size());
            ProtoUtils.checkNotNullMustNot(copyOf, "copyOf(...)");
            Iterator it = collection.iterator();
            int length = array.length;
            // Slots are filled from the old length upward in iteration order, which relies on the
            // collection yielding exactly size() elements.
            while (it.hasNext()) {
                copyOf[length] = it.next();
                length++;
            }
            return new ArrayPersistentList(copyOf);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayOps.indexOfElement(this.elements, element);
    }

    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final PersistentListBase removeIf(Predicate predicate) {
        Object[] array = this.elements;
        int newSize = array.length;
        Object[] result = array;
        boolean copied = false;
        // Once copied, newSize is the write position for kept elements. For example, removing b
        // and d from [a, b, c, d] sets newSize to 1 at b, writes c to slot 1 and leaves newSize at
        // 2, giving [a, c].
        for (int index = 0; index < array.length; index++) {
            Object element = array[index];
            if ((Boolean) predicate.invoke(element)) {
                // The array is copied on the first removed element.
                if (!copied) {
                    result = Arrays.copyOf(array, array.length);
                    ProtoUtils.checkNotNullMustNot(result, "copyOf(...)");
                    copied = true;
                    newSize = index;
                }
            } else if (copied) {
                result[newSize] = element;
                newSize++;
            }
        }
        // newSize only equals the length when nothing was removed, so the same list is returned.
        if (newSize == array.length) {
            return this;
        }
        if (newSize == 0) {
            return EMPTY;
        }
        // The working copy still has the full length, so it is trimmed to the kept count.
        return new ArrayPersistentList(ArrayOps.copyOfRange(result, 0, newSize));
    }

    @Override
    public final PersistentListBase removeAt(int index) {
        Object[] array = this.elements;
        // With one element the only valid index is 0, and the result is the shared empty list.
        Preconditions.checkElementIndex(index, array.length);
        if (array.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(array, array.length - 1);
        ProtoUtils.checkNotNullMustNot(copyOf, "copyOf(...)");
        // Elements after index shift down by one.
        ArrayOps.copyRangeAt(array, copyOf, index, index + 1, array.length);
        return new ArrayPersistentList(copyOf);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return ArrayOps.lastIndexOfElement(this.elements, element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] array = this.elements;
        Preconditions.checkPositionIndex(index, array.length);
        return new ListIteratorImpl(array, index, array.length);
    }

    @Override
    public final PersistentListBase replaceAt(int index, Object element) {
        Object[] array = this.elements;
        Preconditions.checkElementIndex(index, array.length);
        // Replacing copies the whole array even when the new element equals the old one.
        Object[] copyOf = Arrays.copyOf(array, array.length);
        ProtoUtils.checkNotNullMustNot(copyOf, "copyOf(...)");
        copyOf[index] = element;
        return new ArrayPersistentList(copyOf);
    }
}
