/*
 * Loads one image through Glide and draws copies of it in a grid of columns by rows inside the
 * view's padding. loadImage stores the grid size and starts the load; when the image arrives, its
 * aspect ratio is recorded and the view redraws. onDraw fits each cell to that ratio and spreads
 * the leftover space evenly around the cells; until the image has arrived it draws nothing.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.kuiba_utils_library.DensityUtils;
import com.velvovan.idphotobeautyedition.app.util.ImageSizeReader;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;

public class PrintView extends View {
    private Drawable drawable;
    /**
     * Minimum space on each side of a cell, taken from the pv_gap attribute or 3dp by default.
     */
    private float gap;
    private int columns;
    private int rows;
    /**
     * Intrinsic width over height of the loaded image, used to size every cell.
     */
    private float aspectRatio;


    public PrintView(Context context) {
        this(context, null);
    }

    public PrintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float dpToPx(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    /**
     * The grid size is stored before the load starts, but nothing is drawn until onResourceReady
     * supplies the drawable.
     */
    public void loadImage(String pathname, int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        Glide.with(getContext())
                .load(pathname)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        drawable = resource;
                        // Cast to float before dividing so the ratio keeps its fraction; e.g.
                        // 300x400 gives 0.75, not 0.
                        aspectRatio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                        invalidate();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public PrintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PrintView);
        gap = a.getDimension(R.styleable.PrintView_pv_gap, dpToPx(3f));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Space left for images after reserving gap on both sides of every column and row.
        float contentWidth = getWidth() - getPaddingStart() - getPaddingEnd() - gap * 2 * columns;
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom() - gap * 2 * rows;
        // Each cell gets the size that ImageSizeReader.fitSize returns for the image ratio and an
        // equal share of the content area.
        Size size = ImageSizeReader.fitSize(aspectRatio, contentWidth / columns, contentHeight / rows);

        // All space not used by images is split into columns + 1 equal gaps, e.g. width 1000 with
        // 4 cells 200 wide gives (1000 - 800) / 5 = 40.
        float gapWidth = ((contentWidth + gap * 2 * columns) - size.getWidth() * columns) / (columns + 1);
        float gapHeight = ((contentHeight + gap * 2 * rows) - size.getHeight() * rows) / (rows + 1);

        if (drawable != null) {
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    // The single drawable is moved to each cell's bounds and drawn again; the left
                    // edge of cell j is j+1 gaps plus j cells from the padding, and the right edge
                    // is one cell further.
                    drawable
                            .setBounds((int) (getPaddingStart() + gapWidth * (j + 1) + size.getWidth() * j),
                                    (int) (getPaddingTop() + gapHeight * (i + 1) + size.getHeight() * i),
                                    (int) (getPaddingStart() + (size.getWidth() + gapWidth) * (j + 1)),
                                    (int) (getPaddingTop() + (size.getHeight() + gapHeight) * (i + 1)));
                    drawable.draw(canvas);
                }
            }
        }
    }

}
