/*
 * Slides a layout in or out in answer to gestures on a root view, and closes the remove-alert
 * dialog when the slide ends. initialize() registers this object as the root's touch listener and
 * sends the events to a GestureDetector. The inner GestureListener sorts horizontal flings and
 * upward flings into onSwipe calls, and a single tap calls onSwipeTopToBottom. Each onSwipe method
 * is gated by the static TemplateEditActivity.isFirstTimeTouchRemove flag.
 * toggleViewVisibilityWithAnimation sets that flag as soon as it starts, so only the first
 * accepted gesture animates, and the touch listener is removed when the slide ends.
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

public class SwipeLayoutToHideAndShowRemove implements View.OnTouchListener {

    /**
     * Built in initialize(); a touch delivered before initialize() would hit a null detector.
     */
    private GestureDetector gestureDetector;
    private ViewGroup rootLayout, layoutToShowHide;
    public Shared shared;
    private List<SwipeDirection> swipeDirections;
    /**
     * Set to true after any fling is processed without an exception, whether or not it matched a
     * direction; nothing here resets it.
     */
    public boolean isTouch = false;

    public enum SwipeDirection {
        topToBottom,
        bottomToTop,
        leftToRight,
        rightToLeft
    }

    public void cancel() {
        if (rootLayout != null) {
            rootLayout.setOnTouchListener(null);
        }
    }

    public void initialize(ViewGroup rootLayout, ViewGroup layoutToShowHide, List<SwipeDirection> swipeDirections) {
        initialize(rootLayout, layoutToShowHide, swipeDirections, 1);
    }

    /**
     * Tells the listener the minimum fling travel before the listener starts receiving events. The
     * short overload passes 1, which replaces the default of 200.
     */
    public void initialize(ViewGroup rootLayout, ViewGroup layoutToShowHide, List<SwipeDirection> swipeDirections, int swipeDistance) {
        GestureListener gestureListener = new GestureListener();
        shared = new Shared(rootLayout.getContext());
        gestureDetector = new GestureDetector(rootLayout.getContext(), gestureListener);
        this.rootLayout = rootLayout;
        this.layoutToShowHide = layoutToShowHide;
        this.swipeDirections = swipeDirections;

        gestureListener.MAX_SWIPE_DISTANCE = swipeDistance;
        this.rootLayout.setOnTouchListener(this);
    }

    public boolean isTouch() {
        return isTouch;
    }

    public void onSwipeBottomToTop() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouchRemove);
        // The flag is set by the first toggle, so every call after it does nothing.
        if (!TemplateEditActivity.isFirstTimeTouchRemove) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            // Hides a visible layout when bottomToTop is allowed, or shows a hidden layout when
            // topToBottom is allowed.
            if (swipeDirections.contains(SwipeDirection.bottomToTop) && layoutVisible || swipeDirections.contains(SwipeDirection.topToBottom) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.bottomToTop);
        }
    }

    public void onSwipeLeftToRight() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouchRemove);
        if (!TemplateEditActivity.isFirstTimeTouchRemove) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            // If leftToRight is allowed this toggles whatever the visibility is; with only
            // rightToLeft allowed it acts only on a hidden layout.
            if (swipeDirections.contains(SwipeDirection.leftToRight) || swipeDirections.contains(SwipeDirection.rightToLeft) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.leftToRight);
        }
    }

    public void onSwipeRightToLeft() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouchRemove);
        if (!TemplateEditActivity.isFirstTimeTouchRemove) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            if (swipeDirections.contains(SwipeDirection.rightToLeft) || swipeDirections.contains(SwipeDirection.leftToRight) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.rightToLeft);
        }
    }

    /**
     * The fling handler never reaches this method; only onSingleTapUp calls it.
     */
    public void onSwipeTopToBottom() {
        Log.e("TAG", "toggle2: " + TemplateEditActivity.isFirstTimeTouchRemove);
        if (!TemplateEditActivity.isFirstTimeTouchRemove) {
            boolean layoutVisible = this.layoutToShowHide.getVisibility() == View.VISIBLE;
            if (swipeDirections.contains(SwipeDirection.topToBottom) && layoutVisible || swipeDirections.contains(SwipeDirection.bottomToTop) && layoutVisible == false)
                toggleViewVisibilityWithAnimation(SwipeDirection.topToBottom);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void toggleViewVisibilityWithAnimation(final SwipeDirection swipeDirection) {
        // Setting the flag before animating closes every onSwipe gate at once, so a second fling
        // during the 500 ms slide is ignored.
        TemplateEditActivity.isFirstTimeTouchRemove = true;
        Log.e("TAG", "toggle1: " + TemplateEditActivity.isFirstTimeTouchRemove);
        // The offsets follow the same rules as the show/hide slide. For example, rightToLeft on a
        // VISIBLE layout gives displacement -1000, X 0→-1000, Y 0→0, and the layout ends GONE.
        int currentPositionVisibility = this.layoutToShowHide.getVisibility();
        int displacement = 1000;
        if (swipeDirection == SwipeDirection.leftToRight || swipeDirection == SwipeDirection.topToBottom) {
            displacement = 1000;
        } else {
            displacement = -1000;
        }
        // A GONE layout enters from the side opposite the swipe, because the displacement is
        // negated and the end offset is 0.
        displacement = currentPositionVisibility == View.GONE ? -displacement : displacement;
        int fromXDelta = currentPositionVisibility == View.VISIBLE || swipeDirection == SwipeDirection.topToBottom || swipeDirection == SwipeDirection.bottomToTop ? 0 : displacement;
        int toXDelta = currentPositionVisibility == View.GONE || swipeDirection == SwipeDirection.topToBottom || swipeDirection == SwipeDirection.bottomToTop ? 0 : displacement;
        int fromYDelta = currentPositionVisibility == View.VISIBLE || swipeDirection == SwipeDirection.leftToRight || swipeDirection == SwipeDirection.rightToLeft ? 0 : displacement;
        int toYDelta = currentPositionVisibility == View.GONE || swipeDirection == SwipeDirection.leftToRight || swipeDirection == SwipeDirection.rightToLeft ? 0 : displacement;

        TranslateAnimation slide = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        slide.setDuration(500);
        this.layoutToShowHide.startAnimation(slide);
        // The final visibility is applied at once from the end offsets: VISIBLE only when both are
        // 0.
        this.layoutToShowHide.setVisibility(toXDelta == 0 && toYDelta == 0 ? View.VISIBLE : View.GONE);
        slide.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            // Runs after any slide. It hides the remove-alert dialog, enables the coordinator
            // layout, detaches touch handling and calls setIsWaterMarkRemove(false) on Shared.
            public void onAnimationEnd(Animation animation) {
                Log.e("&&TAG", "onAnimationEnd: " + 1);
                TemplateEditActivity.binding.includeRemoveAlertDialog.rootLayout.setVisibility(View.GONE);
                TemplateEditActivity.binding.coordinatorLayout.setEnabled(true);
                TemplateEditActivity.isFirstTimeTouchRemove = true;
                cancel();
                shared.setIsWaterMarkRemove(false);
            }

            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The thresholds here are 200 px and 200 px/s. A fling whose vertical travel is larger than
     * its horizontal travel only does something when it moves up.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private final int SWIPE_VELOCITY_THRESHOLD = 200;
        private int MAX_SWIPE_DISTANCE = 200;

        private GestureListener() {
        }

        /**
         * Returning true keeps the detector tracking the gesture, which it needs in order to
         * report flings.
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
                // Example: dx = 250, dy = -30, vx = 600 is horizontal and passes 200 px and 200
                // px/s, so onSwipeLeftToRight runs.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > this.MAX_SWIPE_DISTANCE && Math.abs(velocityX) > this.SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeLeftToRight();
                        } else {
                            onSwipeRightToLeft();
                        }
                    }
                } else {
                    // only upward vertical swipes are handled here
                    if (Math.abs(diffY) > this.MAX_SWIPE_DISTANCE && Math.abs(velocityY) > this.SWIPE_VELOCITY_THRESHOLD && !(diffY > 0)) {
                        onSwipeBottomToTop();
                    }
                }
                // Reached even when no direction matched. If reading the events throws, the trace
                // is printed and false is returned with isTouch unchanged.
                result = true;
                isTouch = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }

        /**
         * A tap goes through the topToBottom gate, which can show or hide the layout while the
         * flag is still clear.
         */
        public boolean onSingleTapUp(MotionEvent e) {
            onSwipeTopToBottom();
            return super.onSingleTapUp(e);
        }
    }
}
