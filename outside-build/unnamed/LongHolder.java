/*
 * Mutable serializable box for one long, starting at 0, printed as its value.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable
{
    public long value = 0L;

    public LongHolder() {
        super();
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
