package com.velveza.airemote.utilities;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.VelvezaGestureEventListener;
import unnamed.ge1;
import unnamed.w21;

public final class VelvezaTouchpad
        extends View
        implements GestureDetector.OnGestureListener,
                   GestureDetector.OnDoubleTapListener {

    public VelvezaTouchpad(Context context) {
        super(context);
    }

    private final w21 getMGestureDetector() {
        throw null;
    }

    public final VelvezaGestureEventListener getMVelvezaGestureEventListener() {
        return null;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        ge1.p(e, "e");
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        ge1.p(e, "e");
        return false;
    }

    /**
     * Returns true, so the down event is reported as handled.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        ge1.p(e, "e");
        return true;
    }

    /**
     * e1 is not passed to ge1.p; the platform may deliver it as null.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        ge1.p(e2, "e2");
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        ge1.p(e, "e");
    }

    /**
     * As with onFling, only the second event is checked; e1 may arrive null.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX, float distanceY) {
        ge1.p(event, "event");
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        ge1.p(e, "e");
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        ge1.p(e, "e");
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        ge1.p(e, "e");
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // performClick runs for every event, whatever its action.
        ge1.p(event, "event");
        super.performClick();
        // Raw action codes: 0 down, 1 up, 2 move, 3 cancel, 4 outside, 5 pointer down, 6 pointer
        // up.
        switch (event.getActionMasked()) {
            case 0:
            case 1:
                break;
            case 2:
            case 3:
            case 4:
            default:
                break;
            case 5:
                System.currentTimeMillis();
                break;
            case 6:
                System.currentTimeMillis();
                ViewConfiguration.getTapTimeout();
                break;
        }
        getMGestureDetector();
        throw null;
    }

    public final void setMVelvezaGestureEventListener(VelvezaGestureEventListener listener) {}
}
