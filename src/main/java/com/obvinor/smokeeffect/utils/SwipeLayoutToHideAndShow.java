/*
 * Turns swipes and taps on a root view into slide-in and slide-out animations of a second layout.
 * initialize() attaches this object as the root's touch listener and feeds every touch to a
 * GestureDetector. The inner GestureListener sorts a fling into one of four directions and calls
 * the matching onSwipe method. Each onSwipe method checks the static
 * TemplateEditActivity.isFirstTimeTouch flag, the allowed directions and whether the layout is
 * visible, then calls toggleViewVisibilityWithAnimation. When the slide ends, a dialog is hidden,
 * the flag is set and the touch listener is detached, so the gesture handling works at most until
 * one animation finishes.
 */
package com.obvinor.smokeeffect.utils;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.obvinor.smokeeffect.activity.TemplateEditActivity;

import java.util.List;

public class SwipeLayoutToHideAndShow implements View.OnTouchListener {

    /**
     * Created in initialize(); onTouch uses it, so calling onTouch before initialize() throws a
     * NullPointerException.
     */
    private GestureDetector gestureDetector;
    /**
     * rootLayout receives the touches, and layoutToShowHide is the view that slides and changes
     * visibility.
     */
    private ViewGroup rootLayout, layoutToShowHide;
    public Shared shared;
    /**
     * The directions the caller allows; the onSwipe methods read it together with the layout's
     * current visibility.
     */
    private List<SwipeDirection> swipeDirections;

    public enum SwipeDirection {
        topToBottom,
        bottomToTop,
        leftToRight,
        rightToLeft
    }

    /**
     * Removes this listener from the root, so later touches reach no gesture code; the
     * animation-end callback calls it.
     */
    public void cancel() {
        if (rootLayout != null) {
            rootLayout.setOnTouchListener(null);
        }
    }

    /**
     * Uses a minimum distance of 1 px, so almost any fling fast enough passes the distance check.
     */
    public void initialize(ViewGroup rootLayout, ViewGroup layoutToShowHide, List<SwipeDirection> swipeDirections) {
        initialize(rootLayout, layoutToShowHide, swipeDirections, 1);
    }

    public void initialize(ViewGroup rootLayout, ViewGroup layoutToShowHide, List<SwipeDirection> swipeDirections, int swipeDistance) {
        GestureListener gestureListener = new GestureListener();
        shared = new Shared(rootLayout.getContext());
        gestureDetector = new GestureDetector(rootLayout.getContext(), gestureListener);
        this.rootLayout = rootLayout;
        this.layoutToShowHide = layoutToShowHide;
        this.swipeDirections = swipeDirections;

        // Overwrites the listener's default of 250 before any touch arrives, because the listener
        // is attached on the next line.
        gestureListener.MAX_SWIPE_DISTANCE = swipeDistance;
        this.rootLayout.setOnTouchListener(this);
    }

    /**
     * Ignored while isFirstTimeTouch is true; that flag is set once an animation ends.
     */
    public void onSwipeBottomToTop() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouch);
        if (!TemplateEditActivity.isFirstTimeTouch) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            // An upward swipe hides the layout when bottomToTop is allowed and the layout is
            // visible, or shows it when topToBottom is allowed and the layout is not visible.
            if (swipeDirections.contains(SwipeDirection.bottomToTop) && layoutVisible || swipeDirections.contains(SwipeDirection.topToBottom) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.bottomToTop);
        }
    }

    public void onSwipeLeftToRight() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouch);
        if (!TemplateEditActivity.isFirstTimeTouch) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            // If leftToRight is allowed this toggles whatever the visibility is; if only
            // rightToLeft is allowed it acts only when the layout is hidden.
            if (swipeDirections.contains(SwipeDirection.leftToRight) || swipeDirections.contains(SwipeDirection.rightToLeft) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.leftToRight);
        }
    }

    public void onSwipeRightToLeft() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouch);
        if (!TemplateEditActivity.isFirstTimeTouch) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            if (swipeDirections.contains(SwipeDirection.rightToLeft) || swipeDirections.contains(SwipeDirection.leftToRight) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.rightToLeft);
        }
    }

    public void onSwipeTopToBottom() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouch);
        if (!TemplateEditActivity.isFirstTimeTouch) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            // A downward swipe hides a visible layout when topToBottom is allowed, or shows a
            // hidden one when bottomToTop is allowed.
            if (swipeDirections.contains(SwipeDirection.topToBottom) && layoutVisible || swipeDirections.contains(SwipeDirection.bottomToTop) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.topToBottom);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Passes every event to the detector, and its return value tells the root whether the
        // event was consumed.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Works out the start and end offsets of a 1000 px slide from the direction and the current
     * visibility. For example, with topToBottom on a VISIBLE layout the offsets are X 0→0 and Y
     * 0→1000, so the layout slides down and ends GONE. With topToBottom on a GONE layout the
     * displacement flips to -1000, Y goes -1000→0, and the layout ends VISIBLE.
     */
    public void toggleViewVisibilityWithAnimation(final SwipeDirection swipeDirection) {
        int currentPositionVisibility = this.layoutToShowHide.getVisibility();
        int displacement = 1000;
        if (swipeDirection == SwipeDirection.leftToRight || swipeDirection == SwipeDirection.topToBottom) {
            displacement = 1000;
        } else {
            displacement = -1000;
        }
        // When the layout is GONE the sign is reversed, so it slides in from the side opposite the
        // swipe direction and stops at its resting place.
        displacement = currentPositionVisibility == View.GONE ? -displacement : displacement;
        // Horizontal offsets stay 0 for vertical swipes. The from-offset is 0 when the layout is
        // visible, so a visible layout starts where it is.
        int fromXDelta = currentPositionVisibility == View.VISIBLE || swipeDirection == SwipeDirection.topToBottom || swipeDirection == SwipeDirection.bottomToTop ? 0 : displacement;
        int toXDelta = currentPositionVisibility == View.GONE || swipeDirection == SwipeDirection.topToBottom || swipeDirection == SwipeDirection.bottomToTop ? 0 : displacement;
        int fromYDelta = currentPositionVisibility == View.VISIBLE || swipeDirection == SwipeDirection.leftToRight || swipeDirection == SwipeDirection.rightToLeft ? 0 : displacement;
        int toYDelta = currentPositionVisibility == View.GONE || swipeDirection == SwipeDirection.leftToRight || swipeDirection == SwipeDirection.rightToLeft ? 0 : displacement;

        TranslateAnimation slide = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        slide.setDuration(500);
        this.layoutToShowHide.startAnimation(slide);
        // The end visibility depends only on the end offsets, and it is set as soon as the
        // animation starts. With INVISIBLE as the start state, both offsets equal the
        // displacement, so the result is GONE.
        this.layoutToShowHide.setVisibility(toXDelta == 0 && toYDelta == 0 ? View.VISIBLE : View.GONE);
        slide.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            // Runs when any slide ends, whether it showed or hid the layout. It hides the dialog,
            // enables the coordinator layout, blocks later onSwipe calls through the flag and
            // detaches the touch listener.
            public void onAnimationEnd(Animation animation) {
                Log.e("&&TAG", "onAnimationEnd: " + 1);
                TemplateEditActivity.binding.includeThemeSuccessDialog.rootLayout.setVisibility(View.GONE);
                TemplateEditActivity.binding.coordinatorLayout.setEnabled(true);
                TemplateEditActivity.isFirstTimeTouch = true;
                cancel();
                // Calls setThemeUnlock(false) on the Shared instance created in initialize().
                shared.setThemeUnlock(false);
            }

            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sorts a fling by its dominant axis and then by its sign. It needs both a travel above
     * MAX_SWIPE_DISTANCE and a speed above SWIPE_VELOCITY_THRESHOLD px/s.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private final int SWIPE_VELOCITY_THRESHOLD = 250;
        private int MAX_SWIPE_DISTANCE = 250;

        private GestureListener() {
        }

        /**
         * Returning true on down makes the detector keep following the gesture, which it needs in
         * order to report a fling later.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Example: dx = -300, dy = 40, vx = -900 is horizontal, passes both thresholds
                // with the default 1 px distance, and so calls onSwipeRightToLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > this.MAX_SWIPE_DISTANCE && Math.abs(velocityX) > this.SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeLeftToRight();
                        } else {
                            onSwipeRightToLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > this.MAX_SWIPE_DISTANCE && Math.abs(velocityY) > this.SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeTopToBottom();
                        } else {
                            onSwipeBottomToTop();
                        }
                    }
                }
                // True for every fling that throws nothing, even when no direction passed its
                // thresholds. If reading the events throws, the trace is printed and false is
                // returned.
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }

        /**
         * A tap is handled like a downward swipe, so it can also hide or show the layout.
         */
        public  boolean onSingleTapUp(MotionEvent e)
        {
            onSwipeTopToBottom();
            return super.onSingleTapUp(e);
        }
    }
}
