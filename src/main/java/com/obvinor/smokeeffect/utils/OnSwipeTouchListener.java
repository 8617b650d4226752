/*
 * Turns raw touch events on a view into gesture callbacks. onTouch passes each event to a
 * GestureDetector, and its inner listener forwards long presses to onLongClick and confirmed
 * single taps to onClick. Both hooks are empty, so a subclass overrides them to act. Flings are
 * checked against distance and speed thresholds, but the result is only returned to the detector
 * and calls no hook.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context ctx) {
        // GestureListener is an inner class, so its callbacks reach this instance's onClick and
        // onLongClick, including any subclass overrides.
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    public void onLongClick() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned as the view's result, so an event counts as consumed
        // whenever a listener method returned true.
        return gestureDetector.onTouchEvent(event);
    }

    public void onClick() {

    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance is measured in pixels and velocity in pixels per second, as GestureDetector
         * reports them.
         */
        private static final int SWIPE_THRESHOLD = 300;
        private static final int SWIPE_VELOCITY_THRESHOLD = 300;

        private GestureListener() {
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onLongClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // A double tap is consumed without calling any hook.
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event makes onTouch report it as consumed, so the view
            // keeps receiving the rest of the gesture. Without this, taps, long presses and flings
            // would not be detected.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // This fires only once the detector rules out a second tap, so a double tap never
            // reaches onClick.
            onClick();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Reports whether the gesture is a swipe in any direction
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Horizontal_swipe
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // The larger axis decides the direction. For example, dx 400 and dy 100 at 500
                    // px/s horizontally counts as a swipe, while dx 250 fails the 300 px
                    // threshold.
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        result = true;
                    }
                }
                // Vertical_swipe
                else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    result = true;
                }
            } catch (Exception exception) {
                // Any exception is printed, and the gesture is reported as not a swipe.
                exception.printStackTrace();
            }
            return result;
        }
    }
}
