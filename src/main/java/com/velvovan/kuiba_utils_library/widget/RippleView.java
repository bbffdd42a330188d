/*
 * Draws concentric circles that grow from the view's centre, redrawing every frame while running.
 * Attributes set colour, fill, growth per frame, gap between circles and the circle cap. onMeasure
 * fixes the size, and onDraw calls drawCircles, which paints the current circles and advances them
 * for the next frame. A new circle starts when the newest has grown past the gap, the oldest are
 * dropped over the cap, and circles past half the width restart at radius zero.
 */
package com.velvovan.kuiba_utils_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import com.velvovan.kuiba_utils_library.DensityUtils;
import com.velvovan.kuiba_utils_library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：水波纹View
 */
public class RippleView extends View {

    private float viewWidth, viewHeight;
    private Paint paint;
    private int color;
    private List<RippleCircle> circles;
    private boolean fill;
    /**
     * After init, density is the gap in px between successive circles, speed is the px added to
     * each radius per frame, and maxCircles is the most circles kept.
     */
    private int density, maxCircles, speed;
    private boolean alphaFade;

    /**
     * 水波纹状态,
     */
    public enum StateCode {
        STATE_CODE,//开启
        PAUSE_CODE,//暂停
        STOP_CODE//停止
    }

    /**
     * Starts running: each frame draws and asks for the next one.
     */
    private StateCode state = StateCode.STATE_CODE;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 读取所有自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        // Defaults are blue, 1 px per frame, a 10 dp gap, outline circles without fading, and at
        // most 8 circles.
        color = typedArray.getColor(R.styleable.RippleView_cColor, Color.BLUE);
        speed = typedArray.getInt(R.styleable.RippleView_cSpeed, 1);
        density = typedArray.getInt(R.styleable.RippleView_cDensity, 10);
        fill = typedArray.getBoolean(R.styleable.RippleView_cIsFill, false);
        alphaFade = typedArray.getBoolean(R.styleable.RippleView_cIsAlpha, false);
        maxCircles = typedArray.getInt(R.styleable.RippleView_cCircleMaxNum, 8);
        typedArray.recycle();// 回收资源
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DensityUtils.dp2px(1));//dp
        if (fill) {paint.setStyle(Paint.Style.FILL);}
        else {paint.setStyle(Paint.Style.STROKE);}
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);//抗锯齿
        circles = new ArrayList<>();// 集合
        RippleCircle startCircle = new RippleCircle(0, 255);// 创建初始圆
        circles.add(startCircle);
        // density is turned from dp to px here once, e.g. 10dp at density 3 becomes 30px.
        density = DensityUtils.dp2px(density);//dp
        setBackgroundColor(Color.TRANSPARENT);// 背景色透明
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY also covers a fixed dp size, not only match_parent.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;// match_parent，精确
        } else {
            // AT_MOST and UNSPECIFIED both land here; for example, 120 dp is 360 px at density 3.
            viewWidth = DensityUtils.dp2px(120);// 这里是wrap_content，要指定宽高，默认120dp
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;// match_parent，精确
        } else {
            viewHeight = DensityUtils.dp2px(120);// 这里是wrap_content，要指定宽高，默认120dp
        }
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircles(canvas);
        switch (state) {
            case PAUSE_CODE://暂停
                break;
            case STOP_CODE://停止
                // STOP clears what was just drawn and falls back to PAUSE. drawCircles already
                // skipped invalidate for this frame, so nothing redraws until something else
                // invalidates the view.
                state = StateCode.PAUSE_CODE;
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);//清空画布
                break;
            case STATE_CODE://开启
                break;
        }
    }

    /**
     * 绘制圆点，每次绘制既是一进行计时(判断半径等)
     */
    private void drawCircles(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < circles.size(); i++) {
            RippleCircle circle = circles.get(i);
            paint.setAlpha(circle.alpha);//设置透明值
            // Every circle shares the centre, and its drawn radius is reduced by the 1 dp stroke
            // width.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circle.radius - paint.getStrokeWidth(), paint);
            // 判断 半径是否结束
            if (circle.radius > viewWidth / 2) {//radius>view的1/2 结束
                circle.radius = 0;//重制
            } else {
                if (alphaFade) {
                    // Alpha falls linearly from 255 at the centre to 0 at half the width: with
                    // width 360, radius 90 gives 255 - 90 * 255 / 180 = 127. It is set before the
                    // radius grows, so a circle just reset to 0 keeps its faded alpha for one
                    // frame.
                    int alpha = (int) (255.0 - circle.radius * (255.0 / (viewWidth / 2.0)));
                    circle.alpha = alpha;
                }
                circle.radius += speed;// 增长
            }
        }
        // 每次绘制之后再进行判断，下一次绘制时才会执行
        // 判断是否需要绘制新的圆点
        if (circles.size() > 0) {
            RippleCircle lastCircle = circles.get(circles.size() - 1);//最后一个圆
            // With a 30 px gap and speed 1, the newest circle passes 30 after 31 frames, so a new
            // circle starts about every 31 frames.
            if (lastCircle.radius > density) {
                circles.add(new RippleCircle(0, 255));// 从新绘制新的圆点
            }
        }
        // 判断水波纹数量是否超过最大值
        while (circles.size() > maxCircles) {
            // Index 0 is the oldest circle, so the cap drops the earliest circles first.
            circles.remove(0);
        }
        canvas.restore();//恢复
        // Requesting another frame here keeps the animation running; in any other state drawing
        // stops after this frame.
        if (state == StateCode.STATE_CODE) {invalidate();}
    }

    class RippleCircle {
        int radius;
        int alpha;

        RippleCircle(int startRadius, int startAlpha) {
            this.radius = startRadius;
            this.alpha = startAlpha;
        }
    }
}
