/*
 * Draws a ring-shaped progress indicator: a full background circle plus an arc whose sweep is
 * progress out of maxProgress, optionally painted with a gradient. Progress is set directly,
 * animated by a ValueAnimator in animateProgress, or driven by a CountDownUtil timer in
 * startProgress that turns elapsed time into progress and can run several rounds. onMeasure must
 * run before onDraw, since it builds the square arc bounds and sizes the gradient from the
 * measured width. The timer path reports start, each repeat and the final finish through
 * ProgressListener.
 */
package com.welrirel.sgl.widegt;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrirel.sgl.R;
import com.welrirel.sgl.utils.CountDownUtil;

import kotlin.Unit;

public class CircularProgressView extends View {

    //进度条底部画笔
    private Paint backPaint;
    //进度条主画笔
    private Paint progPaint;

    //圆弧外接矩形
    private RectF arcRect;
    //渐变色
    private int[] gradientColors;
    //最大进度（一次）
    private int maxProgress = 150;
    //当前进度
    private int progress;
    //动画
    private ValueAnimator animator;
    //重复次数
    private int repeatCount = 1;
    //计时工具
    private CountDownUtil countDownUtil;


    public CircularProgressView(Context context) {
        this(context,null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        countDownUtil = new CountDownUtil();
        // Attributes are read by position in the CircularProgressView styleable array, so indices
        // 0 to 6 must follow that declaration order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(array.getDimension(0, 5.0f));
        backPaint.setColor(array.getColor(1, Color.LTGRAY));

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(array.getDimension(6, 10.0f));
        progPaint.setColor(array.getColor(2, Color.BLUE));

        // A gradient is kept only when both colors are supplied; -1 marks a missing color, so a
        // color equal to -1 (opaque white) also counts as missing.
        int start = array.getColor(5, -1);
        int middle = array.getColor(3, -1);
        if (start != -1 && middle != -1) {
            gradientColors = new int[]{start, middle};
        }
        progress = array.getInteger(4, 0);
        array.recycle();
    }


    /**
     * Every call starts again from round one; a duration of zero or less returns without touching
     * progress or the timer.
     */
    public void startProgress(long t , int count, ProgressListener listener){
        repeatCount = 1;
        if(t <= 0) return;
        startAnimation(t,count,listener);
    }

    public void resetTimer(){
        if(countDownUtil != null){
            countDownUtil.onDestroy();
        }
    }

    public void clearTimer(){
        if(countDownUtil != null){
            countDownUtil.resumeTime(0);
        }
    }

    public void pauseTimer(){
        if(countDownUtil != null){
            countDownUtil.pauseCountDown();
        }
    }

    /**
     * 设置渐变色
     */
    public void setGradientColors(@ColorRes int start, @ColorRes int end) {
        // The colors are stored as well as used because before measurement getMeasuredWidth is 0,
        // and onMeasure rebuilds the shader from gradientColors at the real width.
        gradientColors = new int[]{ContextCompat.getColor(getContext(), start), ContextCompat.getColor(getContext(), end)};
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

    public void setMaxProgress(int max) {
        this.maxProgress = max;
    }

    public void setBackColor(@ColorRes int back) {
        backPaint.setColor(ContextCompat.getColor(getContext(), back));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Exact equality: true only when progress lands on maxProgress, as it does at the end of each
     * timer round.
     */
    public boolean isComplete() {
        return progress == maxProgress;
    }

    public void setBackWidth(int backWidth) {
        backPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    public void setProgColor(@ColorRes int prog) {
        progPaint.setColor(ContextCompat.getColor(getContext(), prog));
        progPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置渐变
     */
    public void setProgColor(@ColorRes int[] prog) {
        // Fewer than two colors are ignored, since a LinearGradient needs at least two.
        if (prog != null && prog.length >= 2) {
            this.gradientColors = new int[prog.length];
            for (int i = 0; i < prog.length; i++) {
                this.gradientColors[i] = ContextCompat.getColor(getContext(), prog[i]);
            }
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
            invalidate();
        }
    }


    public void setProgWidth(int progWidth) {
        progPaint.setStrokeWidth(progWidth);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置进度动画
     *
     * @param progress     目标进度
     * @param defaultTime  动画时长
     * @param l            回调
     */
    public void animateProgress(int progress, long defaultTime, Animator.AnimatorListener l) {
        // The animation starts from 1 rather than the current progress, so each call restarts the
        // ring from near empty.
        this.progress = 1;
        if (defaultTime <= 0) {
            setProgress(progress);
            return;
        }
        // The running animator is cancelled before it is replaced, so two animators never write
        // progress at once.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener((animation) -> {
            updateProgress(animation);
        });
        animator.setDuration(defaultTime);
        if (l != null) {
            animator.addListener(l);
        }
        animator.start();
    }

    /**
     * 设置进度动画
     *
     * @param progress     目标进度
     * @param defaultTime  动画时长
     */
    public void animateProgress(int progress, long defaultTime) {
        animateProgress(progress, defaultTime, null);
    }

    private void updateProgress(ValueAnimator animation) {
        Integer l = (Integer) animation.getAnimatedValue();
        this.progress = l;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, 0, 360, false, backPaint);
        // Angles run clockwise from three o'clock, so 275 starts just past twelve. Integer math:
        // progress 75 of 150 sweeps 75*360/150 = 180 degrees.
        canvas.drawArc(arcRect, 275, progress * 360 / maxProgress, false, progPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int measuredHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int size = measuredWidth > measuredHeight ? measuredHeight : measuredWidth;
        // Shrinking by the thicker stroke keeps both strokes, centered on the arc, inside the
        // content box. Example: 200x160 content with strokes 5 and 10 gives size 150, left 25, top
        // 5.
        size = (int) (size - (backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint : progPaint).getStrokeWidth());
        int left = (measuredWidth - size) / 2;
        int top = (measuredHeight - size) / 2;
        arcRect = new RectF(getPaddingLeft() + left, getPaddingTop() + top, getPaddingLeft() + left + size, getPaddingTop() + top + size);
        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient runs vertically from y 0 to y equal to the measured width and mirrors
            // beyond it.
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        }
    }

    private void startAnimation(long t, int count, ProgressListener listener){
        progress = 0;
        countDownUtil.cancelCountDown();
        // Callbacks are attached only when the timer is not running, and they capture this call's
        // t, count and listener.
        if(!countDownUtil.isRunning()){
            countDownUtil
                    .setOnTick((l)->updateTimerProgress(t,l))
                    .setOnFinish(()->startRepeat(count,listener,t));
        }
        // One tick per progress step: t 3000 with maxProgress 150 gives an interval of 3000/150 =
        // 20, with long division truncating.
        countDownUtil.startCountDown(t,t/maxProgress);
        if(listener != null){
            listener.onStart();
        }
    }

    // Ends one countdown round; restarts after a short delay until the repeat count is reached
    private Unit startRepeat(int count, ProgressListener listener,long t){
        progress = maxProgress;
        invalidate();
        // repeatCount counts rounds from 1, so count 3 gives onStart, two onRepeat and one
        // onFinish; a count of 1 or less finishes after the first round.
        if(repeatCount < count){
            repeatCount ++;
            if(listener != null){
                listener.onRepeat();
            }
            countDownUtil.cancelCountDown();
            // The next round starts after 500 ms with the same duration; progress stays full until
            // its first tick.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownUtil.startCountDown(t,t/maxProgress);
                }
            },500);
        }else {
            if(listener != null) listener.onFinish();
            countDownUtil.onDestroy();
        }
        // Returns null in place of a Kotlin Unit value so the method fits the callback type
        // CountDownUtil takes.
        return null;
    }


    private Unit updateTimerProgress(long t, Long left) {
        // Treats left as time remaining: t 3000 with left 1000 gives 2000/3000 of 150 = 100.
        progress = (int) ((((t - left) * 1.0) / t) * maxProgress);
        invalidate();
        return null;
    }


    public interface ProgressListener{
        void onStart();
        void onRepeat();
        void onFinish();
    }

}
