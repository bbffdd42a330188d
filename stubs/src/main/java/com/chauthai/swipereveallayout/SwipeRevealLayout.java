package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Replacement for the SwipeRevealLayout library: a row whose main view (second child) slides left
 * when dragged, revealing the view behind it (first child) at the right edge.
 */
public class SwipeRevealLayout extends FrameLayout {

    /** Told when the row opens, closes and slides. */
    public interface SwipeListener {
        void onOpened(SwipeRevealLayout view);

        void onClosed(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private SwipeListener swipeListener;
    private SwipeListener helperListener;
    private boolean lockDrag;
    private boolean opened;
    private float downX;

    /**
     * Unlike the library, the dragEdge and mode attributes are not read here; the hidden view is
     * always revealed at the right edge.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getChildAt(0);
        secondary.layout(right - left - secondary.getMeasuredWidth(), secondary.getTop(),
                right - left, secondary.getBottom());
        getChildAt(1).setTranslationX(opened ? -secondary.getMeasuredWidth() : 0);
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    void setHelperListener(SwipeListener listener) {
        this.helperListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    /**
     * The animation flag is ignored here and the row jumps open at once, while the library
     * animates the slide when the flag is true.
     */
    public void open(boolean animation) {
        setOpened(true);
    }

    public void close(boolean animation) {
        setOpened(false);
    }

    private void setOpened(boolean open) {
        boolean changed = opened != open;
        opened = open;
        getChildAt(1).setTranslationX(open ? -getChildAt(0).getWidth() : 0);
        if (changed) {
            for (SwipeListener listener : new SwipeListener[]{helperListener, swipeListener}) {
                if (listener != null) {
                    listener.onSlide(this, open ? 1f : 0f);
                    if (open) {
                        listener.onOpened(this);
                    } else {
                        listener.onClosed(this);
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return !lockDrag && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > getWidth() / 20f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return false;
        }
        float dx = event.getX() - downX;
        int revealWidth = getChildAt(0).getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float start = opened ? -revealWidth : 0;
                getChildAt(1).setTranslationX(Math.max(-revealWidth, Math.min(0, start + dx)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the row snaps open or shut at once with no animation, while the
                // library animates the settle.
                setOpened(-getChildAt(1).getTranslationX() > revealWidth / 2f);
                return true;
            default:
                return false;
        }
    }
}
