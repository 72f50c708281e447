/*
 * Turns an image source into a pooled bitmap resource in one of two modes fixed by the constructor
 * used. Mode 0 decodes an ImageDecoder.Source through ImageDecoder, using a pf0 header listener
 * built from the requested size and options. Mode 1 takes a ready bitmap from a jf3 and passes it,
 * with the supplied pool, to kr.c. Method b ends by returning true in both modes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapResourceDecoder implements nw2 {
    // 0 decodes ImageDecoder sources, 1 wraps bitmaps taken from jf3 sources.
    public final int mode;
    public final jr pool;

    public BitmapResourceDecoder() {
        this.mode = 0;
        this.pool = new hu(26);
    }

    public BitmapResourceDecoder(jr bitmapPool) {
        this.mode = 1;
        this.pool = bitmapPool;
    }

    @Override
    public final kw2 a(Object source, int width, int height, qb2 options) throws IOException {
        if (this.mode == 0) {
            return decodeBitmap((ImageDecoder.Source) source, width, height, options);
        }
        Bitmap bitmap = ((jf3) source).b();
        return kr.c(this.pool, bitmap);
    }

    @Override
    public final boolean b(Object source, qb2 options) {
        if (this.mode == 0) {
            i1.t(source);
        }
        return true;
    }

    public kr decodeBitmap(ImageDecoder.Source source, int width, int height, qb2 options) throws IOException {
        ImageDecoder.OnHeaderDecodedListener headerListener = new pf0(width, height, options);
        Bitmap bmpDecoded = ImageDecoder.decodeBitmap(source, headerListener);
        // Log.VERBOSE matches the Log.v call below.
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder", "Decoded [" + bmpDecoded.getWidth() + "x" + bmpDecoded.getHeight() + "] for [" + width + "x" + height + "]");
        }
        // The cast to hu matches mode 0, where the pool is the hu made by the no-argument
        // constructor; a mode 1 pool of another jr type would fail here.
        return new kr((hu) this.pool, bmpDecoded);
    }
}
