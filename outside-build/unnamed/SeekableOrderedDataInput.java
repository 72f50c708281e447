/*
 * Adds absolute seeking to OrderedDataInput by marking the stream at its start with an unlimited
 * read limit, which resetting relies on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedDataInput extends OrderedDataInput {
    public SeekableOrderedDataInput(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableOrderedDataInput(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long target) throws IOException {
        int current = this.position;
        // Example: at position 10, seekTo(4) resets to the mark and skips 4 bytes, while
        // seekTo(15) skips 5.
        if (current > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            target -= current;
        }
        skipBytes((int) target);
    }
}
