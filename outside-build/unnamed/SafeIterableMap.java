/*
 * Insertion-ordered map stored as a doubly linked list of entries, with lookup by a linear scan
 * that uses key equals. Each iterator it hands out is registered in a weak map. Removal notifies
 * every live iterator before unlinking the entry, so those iterators can step past it. Iterators
 * that nobody references drop out of the registry once collected. Equality, hashing and text form
 * all walk the entries through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public LinkedEntry head;
    /**
     * Only the key set is read; weak keys let unreferenced iterators be collected without explicit
     * deregistration.
     */
    public final WeakHashMap iterators;
    public int size;
    public LinkedEntry tail;

    public SafeIterableMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    /**
     * Walks from head calling equals on each stored key; returns null when none matches, so cost
     * grows linearly with size.
     */
    public LinkedEntry find(Object key) {
        LinkedEntry entry = this.head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Returns the removed value, or null when the key is absent, so a stored null value cannot be
     * told apart from a missing key.
     */
    public Object remove(Object key) {
        LinkedEntry removed = find(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Observers run while the entry still has its links, so they can move on through
        // removed.next.
        if (!this.iterators.isEmpty()) {
            Iterator it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                ((RemovalObserver) it.next()).onRemoved(removed);
            }
        }
        // A missing previous link means the entry was the head and a missing next means it was the
        // tail; removing the only entry leaves both head and tail null.
        LinkedEntry previous = removed.previous;
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        LinkedEntry next = removed.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Links are cleared only after the observers ran, so the detached entry no longer reaches
        // back into the list.
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    /**
     * Requires equal sizes and then equal entries pairwise in list order, so the same entries in a
     * different order compare unequal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                break;
            }
            EntryIterator otherIterator = (EntryIterator) otherIt;
            if (!otherIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object otherEntry = otherIterator.next();
            if (entry == null && otherEntry != null) {
                return false;
            }
            if (entry != null && !entry.equals(otherEntry)) {
                return false;
            }
        }
        // Both walks must end together for the maps to be equal.
        return !((EntryIterator) it).hasNext() && !((EntryIterator) otherIt).hasNext();
    }

    /**
     * Sums the entry hash codes, so an empty map hashes to 0.
     */
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        // Every call makes a fresh iterator over head to tail and adds it to the registry for
        // removal notices.
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    /**
     * Produces "[a, b]"; the separator is written only when another entry follows, so an empty map
     * gives "[]".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) entryIterator.next()).toString());
            if (entryIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
