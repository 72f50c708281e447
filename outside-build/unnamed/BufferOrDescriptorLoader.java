/*
 * Picks a rewinder for image data by a fixed type code: 0 wraps a ByteBuffer, 1 passes any object
 * through unchanged, and any other code wraps a ParcelFileDescriptor. getDataClass reports the
 * matching class for the same codes.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class BufferOrDescriptorLoader implements RewinderFactory {

    public final int type;

    public BufferOrDescriptorLoader(int type) {
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Rewinder build(Object data) {
        switch (this.type) {
            case 0:
                return new ByteBufferRewinder((ByteBuffer) data);
            case 1:
                return new PassThroughRewinder(data);
            default:
                // Any code other than 0 or 1, including negatives, lands here, so data must then
                // be a ParcelFileDescriptor or the cast throws ClassCastException.
                return new com.bumptech.glide.load.data.a((ParcelFileDescriptor) data);
        }
    }
}
