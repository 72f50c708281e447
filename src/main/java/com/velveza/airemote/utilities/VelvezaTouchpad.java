/*
 * Touch surface view that serves as its own gesture listener for both plain and double-tap
 * gestures. onTouchEvent calls performClick, sorts each event by its masked action and then turns
 * to the gesture detector getter. The callbacks claim onDown, onScroll and onSingleTapConfirmed by
 * returning true, and decline double taps, flings and single-tap-up by returning false.
 */
package com.velveza.airemote.utilities;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.VelvezaGestureEventListener;
import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.Intrinsics;

public final class VelvezaTouchpad
        extends View
        implements GestureDetector.OnGestureListener,
                   GestureDetector.OnDoubleTapListener {

    public VelvezaTouchpad(Context context) {
        super(context);
    }

    private final GestureDetectorCompat getMGestureDetector() {
        throw null;
    }

    public final VelvezaGestureEventListener getMVelvezaGestureEventListener() {
        return null;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    /**
     * Returning true from onDown lets a detector-driven view claim the down event, which Android
     * requires before it delivers the rest of the gesture to the view.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    /**
     * e1 is not passed to checkNotNullParameter; the platform may deliver it as null.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    /**
     * Returns true so scrolls count as consumed; distanceX and distanceY measure the change since
     * the previous scroll callback, not since the down event.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(event, "event");
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    /**
     * The detector calls this only after the double-tap timeout passes without a second tap, so it
     * fires later than onSingleTapUp; true marks the tap as consumed.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Runs on every event before the action is examined, so a registered click listener fires
        // for each touch event the view receives, moves included.
        super.performClick();
        // Action codes: 0 down, 1 up, 2 move, 3 cancel, 4 outside, 5 pointer down, 6 pointer
        // up.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            default:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                System.currentTimeMillis();
                ViewConfiguration.getTapTimeout();
                break;
        }
        getMGestureDetector();
        throw null;
    }

    public final void setMVelvezaGestureEventListener(VelvezaGestureEventListener listener) {}
}
