/*
 * Shows a crop frame over a photo that sits inside margins computed by ImageSizeReader, and lets
 * the user move or resize that frame by touch. setPhoto reads the photo's pixel size, derives the
 * margins and calls initClip, which centres a frame of the requested ratio and sets its minimum
 * size to a quarter of it. setPhoto has to run before getArea, which needs photoSize, and before
 * the frame is drawn anywhere useful. ACTION_DOWN picks a drag mode from the cell of the frame's
 * thirds grid that was touched, and a corner touch also records the opposite corner as the anchor
 * with the largest size allowed from it. ACTION_MOVE passes each pointer delta to moveBy or to one
 * resize method and then redraws, and getArea maps the frame back to photo pixels.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.velvovan.idphotobeautyedition.app.util.ImageSizeReader;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;
import com.velvovan.idphotobeautyedition.mvp.model.entity.view.Area;
import com.velvovan.idphotobeautyedition.mvp.model.entity.view.Margin;

public class PhotoClipView extends View {
    private Paint paint;
    /**
     * How far, 0.75dp, the corner ticks sit outside the frame rectangle, so they frame its outline
     * instead of overlapping it.
     */
    private float lineOffset;
    private float tickLength;
    /**
     * Top-left corner of the frame, in view coordinates; clipWidth and clipHeight extend from
     * here.
     */
    private float clipX;
    private float clipY;
    /**
     * Pixel size of the photo, set in setPhoto; only getArea reads it, to convert view units to
     * photo pixels.
     */
    private Size photoSize;
    private float clipWidth;
    private float clipHeight;

    /**
     * Edges of the displayed photo inside the view. moveBy clamps against them directly, and the
     * resize methods reach them through maxWidth and maxHeight.
     */
    private float marginLeft;
    private float marginRight;
    private float marginTop;
    private float marginBottom;

    // when true, width and height are resized independently; otherwise the aspect ratio is kept
    private boolean freeRatio;
    /**
     * A quarter of the initial frame size. Their ratio equals the initial frame ratio, and every
     * resize reuses it as the fixed aspect ratio when freeRatio is false.
     */
    private float minWidth;
    private float minHeight;
    /**
     * Recomputed on each corner ACTION_DOWN as the distance from the anchor to the two margins the
     * dragged corner faces.
     */
    private float maxWidth;
    private float maxHeight;

    /**
     * Pointer position at the previous event, so that each ACTION_MOVE applies only the delta
     * since then.
     */
    private float lastX;
    private float lastY;
    // 1-4: a corner is being dragged, 5: the whole frame is moved
    private int dragMode;
    // corner that stays in place while another corner is dragged
    private float anchorX;
    private float anchorY;

    /**
     * onTouchEvent sends actions other than down, move and up here, so those events still go
     * through the standard click handling.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public PhotoClipView(Context context) {
        this(context, null);
    }

    public PhotoClipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Multiplies by the display density, so 1dp becomes 3px at density 3.
     */
    private float dpToPx(float dp) {
        return getResources().getDisplayMetrics().density * dp;
    }

    public PhotoClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineOffset = dpToPx(0.75f);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(1));
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Resets the frame for a new photo: it fits the ratio into the area between the margins,
     * centres it there, and derives the minimum size and the tick length from that first size.
     */
    private void initClip(float ratio, Margin margin) {
        marginLeft = margin.getLeft();
        marginRight = margin.getRight();
        marginTop = margin.getTop();
        marginBottom = margin.getBottom();
        float photoWidth = marginRight - marginLeft;
        float photoHeight = marginBottom - marginTop;

        Size size = ImageSizeReader.fitSize(ratio, photoWidth, photoHeight);
        clipWidth = size.getWidth();
        clipHeight = size.getHeight();
        // A quarter of the starting size: a 300x400 frame can shrink to 75x100, and the ratio 0.75
        // is kept in minWidth / minHeight.
        minWidth = clipWidth / 4;
        minHeight = clipHeight / 4;

        // Centres the frame within the margins, e.g. margins 40..640 and a 300-wide frame give
        // clipX = 40 + 300 - 150 = 190.
        clipX = marginLeft + photoWidth / 2 - clipWidth / 2;
        clipY = marginTop + photoHeight / 2 - clipHeight / 2;
        // The corner ticks are a third of the minimum along the longer side, at most half the
        // minimum along the shorter one, so they never cross at the smallest frame size.
        if (clipWidth > clipHeight) {
            tickLength = Math.min(minWidth / 3, minHeight / 2);
        } else {
            tickLength = Math.min(minHeight / 3, minWidth / 2);
        }
    }

    /**
     * Scales the frame from view units to photo pixels by photo size over displayed size. E.g. a
     * 1200px-wide photo shown 600 wide with a 300-wide frame gives width 600, and clipX 150 past
     * marginLeft gives x = 150 * 600 / 300 = 300.
     */
    public Area getArea() {
        float width = photoSize.getWidth() * clipWidth / (marginRight - marginLeft);
        float height = photoSize.getHeight() * clipHeight / (marginBottom - marginTop);
        // Dividing by clipWidth and multiplying by width is the same per-pixel scale as above,
        // applied to the offset from the photo's left edge.
        float x = (clipX - marginLeft) * width / clipWidth;
        float y = (clipY - marginTop) * height / clipHeight;
        return new Area(width, height, x, y);
    }

    /**
     * Draws two ticks per corner just outside the frame, then the frame rectangle in white, then
     * lines at its thirds in half-transparent white.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);
        canvas.drawLine(clipX - lineOffset, clipY - lineOffset, clipX + tickLength, clipY - lineOffset,
                paint);
        canvas.drawLine(clipX - lineOffset, clipY - lineOffset, clipX - lineOffset, clipY + tickLength,
                paint);

        canvas.drawLine(clipX + clipWidth - tickLength, clipY - lineOffset,
                clipX + clipWidth + lineOffset, clipY - lineOffset, paint);
        canvas.drawLine(clipX + clipWidth + lineOffset, clipY - lineOffset,
                clipX + clipWidth + lineOffset, clipY + tickLength, paint);

        canvas.drawLine(clipX - lineOffset, clipY + clipHeight + lineOffset, clipX + tickLength,
                clipY + clipHeight + lineOffset, paint);
        canvas.drawLine(clipX - lineOffset, clipY + clipHeight - tickLength, clipX - lineOffset,
                clipY + clipHeight + lineOffset, paint);

        canvas.drawLine(clipX + clipWidth - tickLength, clipY + clipHeight + lineOffset,
                clipX + clipWidth + lineOffset, clipY + clipHeight + lineOffset, paint);
        canvas.drawLine(clipX + clipWidth + lineOffset, clipY + clipHeight - tickLength,
                clipX + clipWidth + lineOffset, clipY + clipHeight + lineOffset, paint);
        canvas.drawRect(clipX, clipY, clipX + clipWidth, clipY + clipHeight, paint);
        // White with alpha 0x80, about half opacity, so the thirds grid stays fainter than the
        // frame.
        paint.setColor(0x80ffffff);
        canvas.drawLine(clipX + clipWidth / 3, clipY, clipX + clipWidth / 3, clipY + clipHeight, paint);
        canvas.drawLine(clipX + clipWidth / 3 * 2, clipY, clipX + clipWidth / 3 * 2,
                clipY + clipHeight, paint);
        canvas.drawLine(clipX, clipY + clipHeight / 3, clipX + clipWidth, clipY + clipHeight / 3, paint);
        canvas.drawLine(clipX, clipY + clipHeight / 3 * 2, clipX + clipWidth,
                clipY + clipHeight / 3 * 2, paint);
    }


    /**
     * Returns true for down, move and up so that later move events of the same gesture keep
     * arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // A corner cell of the 3x3 grid over the frame selects that corner for resizing;
                // here the top-left corner, with the bottom-right corner as the anchor.
                if (lastX >= clipX && lastX <= clipX + clipWidth / 3
                        && lastY >= clipY && lastY <= clipY + clipHeight / 3) {
                    dragMode = 1;
                    anchorX = clipX + clipWidth;
                    anchorY = clipY + clipHeight;
                    maxWidth = anchorX - marginLeft;
                    maxHeight = anchorY - marginTop;
                    // When freeRatio is false, the maximum is shrunk to the starting ratio, so
                    // resizing cannot break the ratio at the upper bound.
                    if (!freeRatio) {
                        Size size = ImageSizeReader.fitSize(minWidth / minHeight, maxWidth, maxHeight);
                        maxWidth = size.getWidth();
                        maxHeight = size.getHeight();
                    }
                } else if (lastX >= clipX + clipWidth / 3 * 2 && lastX <= clipX + clipWidth
                        && lastY >= clipY && lastY <= clipY + clipHeight / 3) {
                    dragMode = 2;
                    anchorX = clipX;
                    anchorY = clipY + clipHeight;
                    maxWidth = marginRight - anchorX;
                    maxHeight = anchorY - marginTop;
                    if (!freeRatio) {
                        Size size = ImageSizeReader.fitSize(minWidth / minHeight, maxWidth, maxHeight);
                        maxWidth = size.getWidth();
                        maxHeight = size.getHeight();
                    }
                } else if (lastX >= clipX && lastX <= clipX + clipWidth / 3
                        && lastY >= clipY + clipHeight / 3 * 2 && lastY <= clipY + clipHeight) {
                    dragMode = 3;
                    anchorX = clipX + clipWidth;
                    anchorY = clipY;
                    maxWidth = anchorX - marginLeft;
                    maxHeight = marginBottom - anchorY;
                    if (!freeRatio) {
                        Size size = ImageSizeReader.fitSize(minWidth / minHeight, maxWidth, maxHeight);
                        maxWidth = size.getWidth();
                        maxHeight = size.getHeight();
                    }
                } else if (lastX >= clipX + clipWidth / 3 * 2 && lastX <= clipX + clipWidth
                        && lastY >= clipY + clipHeight / 3 * 2 && lastY <= clipY + clipHeight) {
                    dragMode = 4;
                    anchorX = clipX;
                    anchorY = clipY;
                    maxWidth = marginRight - anchorX;
                    maxHeight = marginBottom - anchorY;
                    if (!freeRatio) {
                        Size size = ImageSizeReader.fitSize(minWidth / minHeight, maxWidth, maxHeight);
                        maxWidth = size.getWidth();
                        maxHeight = size.getHeight();
                    }
                } else if (lastX >= clipX && lastX <= clipX + clipWidth && lastY >= clipY && lastY <= clipY + clipHeight
                        && ((lastX >= clipX + clipWidth / 3 && lastX <= clipX + clipWidth / 3 * 2)
                        || (lastY >= clipY + clipHeight / 3 && lastY <= clipY + clipHeight / 3 * 2))) {
                    // Reached only for a touch inside the frame's middle row or middle column. A
                    // touch anywhere else leaves dragMode at 0, its value after the last
                    // ACTION_UP, so the following moves change nothing.
                    dragMode = 5;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta since the previous event; lastX and lastY then advance by it, so the next
                // move is measured from here.
                float moveX = event.getX() - lastX;
                float moveY = event.getY() - lastY;
                lastX = lastX + moveX;
                lastY = lastY + moveY;
                switch (dragMode) {
                    case 5:
                        moveBy(moveX, moveY);
                        break;
                    case 1:
                        resizeTopLeft(moveX, moveY);
                        break;
                    case 2:
                        resizeTopRight(moveX, moveY);
                        break;
                    case 3:
                        resizeBottomLeft(moveX, moveY);
                        break;
                    case 4:
                        resizeBottomRight(moveX, moveY);
                    default:
                        break;
                }
                // Redraws on every move, even when no drag mode is active.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Clears the mode so that moves from a later gesture do nothing unless its
                // ACTION_DOWN selects a mode again.
                dragMode = 0;
                break;
            // Any other action, such as a cancel, goes to performClick, and its result is returned
            // in place of true.
            default:
                return performClick();
        }
        return true;
    }

    /**
     * Shifts the frame without changing its size and then pushes it back inside the margins. E.g.
     * margins 40..640 with a 300-wide frame keep clipX between 40 and 340.
     */
    private void moveBy(float x, float y) {
        clipX += x;
        clipY += y;
        if (clipX < marginLeft) {
            clipX = marginLeft;
        }
        if (clipX > marginRight - clipWidth) {
            clipX = marginRight - clipWidth;
        }
        if (clipY < marginTop) {
            clipY = marginTop;
        }
        if (clipY > marginBottom - clipHeight) {
            clipY = marginBottom - clipHeight;
        }
    }

    /**
     * The top-left corner stays put, so only the size changes; the maximum set at ACTION_DOWN
     * keeps the far edges inside the margins.
     */
    private void resizeBottomRight(float moveX, float moveY) {
        float diff;
        if (freeRatio) {
            clipWidth += moveX;
            clipHeight += moveY;
        } else {
            // With fixed ratio, the average of both deltas drives the width and the height follows
            // via ratio: moveX 10 and moveY 20 give diff -15, so width grows 15 and, at ratio
            // 0.75, height grows 20.
            diff = (moveX + moveY) / -2;
            float ratio = minWidth / minHeight;
            clipWidth -= diff;
            clipHeight -= diff / ratio;
        }
        // The maximum is applied before the minimum, so if the maximum is below the minimum the
        // minimum wins.
        if (clipWidth > maxWidth) {
            clipWidth = maxWidth;
        }
        if (clipWidth < minWidth) {
            clipWidth = minWidth;
        }
        if (clipHeight > maxHeight) {
            clipHeight = maxHeight;
        }
        if (clipHeight < minHeight) {
            clipHeight = minHeight;
        }
    }

    /**
     * Moves the top-left corner while the bottom-right stays at anchorX/anchorY. The
     * position is clamped again after the size so that the anchored corner does not slide.
     */
    private void resizeTopLeft(float moveX, float moveY) {
        float diff;
        if (freeRatio) {
            clipWidth -= moveX;
            clipHeight -= moveY;
            clipX += moveX;
            clipY += moveY;
        } else {
            // Dragging down-right gives a positive diff, which shrinks the frame and shifts its
            // corner by the same amount, e.g. deltas 10 and 20 at ratio 0.75 shrink it by 15x20
            // and move clipX by 15 and clipY by 20.
            diff = (moveX + moveY) / 2;
            float ratio = minWidth / minHeight;
            clipWidth -= diff;
            clipHeight -= diff / ratio;
            clipX += diff;
            clipY += diff / ratio;
        }
        if (clipWidth > maxWidth) {
            clipWidth = maxWidth;
        }
        if (clipWidth < minWidth) {
            clipWidth = minWidth;
        }
        if (clipHeight > maxHeight) {
            clipHeight = maxHeight;
        }
        if (clipHeight < minHeight) {
            clipHeight = minHeight;
        }
        // Keeps clipX between anchorX - maxWidth and anchorX - minWidth, the positions of the left
        // edge for the largest and smallest frame measured from the anchor.
        if (clipX > anchorX - minWidth) {
            clipX = anchorX - minWidth;
        }
        if (clipX < anchorX - maxWidth) {
            clipX = anchorX - maxWidth;
        }
        if (clipY < anchorY - maxHeight) {
            clipY = anchorY - maxHeight;
        }
        if (clipY > anchorY - minHeight) {
            clipY = anchorY - minHeight;
        }
    }

    /**
     * The left edge stays fixed, so only clipY moves. The bottom edge is held at anchorY.
     */
    private void resizeTopRight(float moveX, float moveY) {
        float diff;
        if (freeRatio) {
            clipWidth += moveX;
            clipHeight -= moveY;
            clipY += moveY;
        } else {
            // Moving right or up makes diff negative and enlarges the frame; clipY moves by the
            // height change so the bottom edge keeps its place.
            diff = (-moveX + moveY) / 2;
            float ratio = minWidth / minHeight;
            clipWidth -= diff;
            clipHeight -= diff / ratio;
            clipY += diff / ratio;
        }
        if (clipWidth > maxWidth) {
            clipWidth = maxWidth;
        }
        if (clipWidth < minWidth) {
            clipWidth = minWidth;
        }
        if (clipHeight > maxHeight) {
            clipHeight = maxHeight;
        }
        if (clipHeight < minHeight) {
            clipHeight = minHeight;
        }
        // Limits the top edge to between anchorY - maxHeight and anchorY - minHeight.
        if (clipY < anchorY - maxHeight) {
            clipY = anchorY - maxHeight;
        }
        if (clipY > anchorY - minHeight) {
            clipY = anchorY - minHeight;
        }
    }

    /**
     * Resizes from the bottom-left grip. The right edge is held at anchorX and the top at
     * clipY.
     */
    private void resizeBottomLeft(float moveX, float moveY) {
        float diff;
        if (freeRatio) {
            clipWidth -= moveX;
            clipHeight += moveY;
            clipX += moveX;
        } else {
            // Moving left or down makes diff negative and enlarges the frame; clipX moves by the
            // width change so the right edge keeps its place.
            diff = (moveX - moveY) / 2;
            float ratio = minWidth / minHeight;
            clipWidth -= diff;
            clipHeight -= diff / ratio;
            clipX += diff;
        }
        if (clipWidth > maxWidth) {
            clipWidth = maxWidth;
        }
        if (clipWidth < minWidth) {
            clipWidth = minWidth;
        }
        if (clipHeight > maxHeight) {
            clipHeight = maxHeight;
        }
        if (clipHeight < minHeight) {
            clipHeight = minHeight;
        }
        // Limits the left edge to between anchorX - maxWidth and anchorX - minWidth.
        if (clipX > anchorX - minWidth) {
            clipX = anchorX - minWidth;
        }
        if (clipX < anchorX - maxWidth) {
            clipX = anchorX - maxWidth;
        }
    }

    /**
     * width and height are the area the photo is laid into for computeMargin. Each call rebuilds
     * the frame at the given ratio, centred, discarding any earlier crop.
     */
    public void setPhoto(String path, float ratio, float width, float height, boolean freeRatio) {
        photoSize = ImageSizeReader.readSize(path);
        Margin margin = ImageSizeReader.computeMargin(photoSize, width, height);
        initClip(ratio, margin);
        this.freeRatio = freeRatio;
        invalidate();
    }
}
