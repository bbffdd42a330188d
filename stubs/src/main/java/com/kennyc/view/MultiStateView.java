package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

/**
 * Replacement for the MultiStateView library: shows its one content child or the loading, empty or
 * error view (attributes msv_loadingView, msv_emptyView, msv_errorView, inflated at once).
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /**
     * Only these three attributes are read; the library's msv_viewState and msv_animateViewChanges
     * are ignored, so content shows first and state changes are not animated.
     */
    private static final String[] ATTRS = {"msv_errorView", "msv_emptyView", "msv_loadingView"};
    private final View[] stateViews = new View[4];
    private View contentView;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[][] ids = new int[ATTRS.length][];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = new int[]{context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName()), i + 1};
        }
        Arrays.sort(ids, (a, b) -> Integer.compare(a[0], b[0]));
        int[] sorted = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            sorted[i] = ids[i][0];
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        for (int i = 0; i < ids.length; i++) {
            int layout = a.getResourceId(i, 0);
            if (layout != 0) {
                View view = LayoutInflater.from(context).inflate(layout, this, false);
                stateViews[ids[i][1]] = view;
                view.setVisibility(GONE);
                addView(view);
            }
        }
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!Arrays.asList(stateViews).contains(child)) {
                contentView = child;
            }
        }
    }

    /** Shows the view of the state; the state must have a view (content always has one). */
    public void setViewState(int state) {
        View shown = state == VIEW_STATE_CONTENT ? contentView : stateViews[state];
        if (shown == null) {
            throw new NullPointerException("MultiStateView has no view for state " + state);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == shown ? VISIBLE : GONE);
        }
    }
}
