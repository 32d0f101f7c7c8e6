/*
 * Draws its measured area filled with bgColor, plus a dashed red circle of radius 80 px. The
 * circle's centre is half the view's width from the left and from the top. The constructor reads
 * dash lengths and colours from Horizontal_PartLine_View attributes, rounds odd lengths up and
 * rejects zero. init builds the paint and an endlessly repeating linear animator on the "angle"
 * property from 0 to 2π. startAnimation sets its duration and starts it.
 */
package com.cyvilix.zjr.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cyvilix.zjr.R;

public class MyView extends View{
    /**
     * The defaults of 1 are odd, so the constructor rounds them to 2 when an attribute is missing.
     */
    private int DEFAULT_SOLID_WIDTH = 1;   //实线长度
    private int DEFAULT_HOLLOW_WIDTH = 1;   //虚线长度
    private int DEFAULT_BG_COLOR = 0xffffffff;   //背景色
    private int DEFAULT_SOLID_COLOR = 0xffdcdcdc;   //实线默认颜色
    private int mWidth;   //宽
    private int mHeight;   //高
    private int solidW;   //实线长度
    private int hollowW;  //虚线长度
    private Paint solidLinePaint;     //实线画笔
    private Paint dottedLinePaint;    //虚线画笔 (一次循环内虚线部分)
    private int solidColor;   //实现的颜色
    private int bgColor;   //背景色
    private int offset = 0;  //控件初始实线偏移量
    private float angle;
    private ObjectAnimator mAnimator;
    public MyView(Context context) {
        super(context);
        init();
    }

    public MyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes, for the view inflated from a layout too. The one-argument
     * constructor leaves bgColor at 0, which draws a transparent background.
     */
    public MyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Horizontal_PartLine_View, defStyleAttr, 0);
        // Each value is read by its index in the styleable array. The defaults above apply when an
        // attribute is absent.
        solidW = array.getDimensionPixelSize(4, DEFAULT_SOLID_WIDTH);
        hollowW = array.getDimensionPixelSize(1, DEFAULT_HOLLOW_WIDTH);
        solidColor = array.getColor(3, DEFAULT_SOLID_COLOR);
        bgColor = array.getColor(0, DEFAULT_BG_COLOR);
        offset = array.getColor(2, 0);

        // Odd lengths become even, for example 3 becomes 4. Since 1 becomes 2, only an explicit 0
        // can reach the checks below.
        if (solidW % 2 != 0) {
            //如果当前实线长度为奇数,则加1 , 为虚线方便实现
            solidW = solidW+1;
        }
        if (hollowW % 2 != 0) {
            //如果当前虚线长度为奇数,则加1 , 为虚线方便实现
            hollowW = hollowW+1;
        }
        if (solidW == 0) {
            throw new IllegalArgumentException("the value SolidW san not be zone !");
        }
        if (hollowW == 0) {
            throw new IllegalArgumentException("the value hollowW san not be zone !");
        }
        array.recycle();
        init();
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void init() {
        solidLinePaint = new Paint();
        // The animator repeats forever at constant speed. Its duration is set only in
        // startAnimation.
        mAnimator = ObjectAnimator.ofFloat(this, "angle", 0, (float) (2 * Math.PI));
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the raw spec sizes, so the background rectangle covers the full offered space
        // even under an AT_MOST spec.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division happens before the float conversion, so a width of 301 gives a centre
        // of 150.
        float mCenterR1 = getWidth() / 2;
        Paint paint =new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        canvas.drawRect(0, 0, mWidth, mHeight, paint);

        // The pattern is 2 px drawn, then 5 px skipped, starting 1 px into the pattern.
        float[] lineDash = {2.0f, 5.0f};
        DashPathEffect pathEffect = new DashPathEffect(lineDash, 1.0f);
        //画圆形
        solidLinePaint.setStyle(Paint.Style.STROKE);
        solidLinePaint.setStrokeWidth(3);
        solidLinePaint.setColor(Color.parseColor("#F23030"));
        solidLinePaint.setAntiAlias(true);
        solidLinePaint.setPathEffect(pathEffect);   //画虚线
        // The same value is used for the centre's x and y. The radius of 80 px does not change
        // with the view's size.
        canvas.drawCircle(mCenterR1, mCenterR1, 80, solidLinePaint);
    }
    public void startAnimation() {
        // Each run of 0 to 2π lasts 12.5 seconds, then repeats.
        mAnimator.setDuration(12500);
        mAnimator.start();
    }
}
