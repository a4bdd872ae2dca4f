/*
 * Animates `count` copies of one bitmap moving from startRect to endRect while shrinking, each
 * copy starting delayTime later than the previous one. start() posts one delayed task per index.
 * Each task runs an AnimatorSet of three ValueAnimators whose update listeners write that item's
 * left, top and scaled bitmap into maps keyed by its index, and onDraw reads those maps back to
 * draw each copy. The view listens to every set's end, counting finished sets until count is
 * reached, then calls the AnimCompleteListener.
 */
package com.welrirel.sgl.widegt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

import java.util.HashMap;
import java.util.Map;

public class GoldAnimView extends View implements Animator.AnimatorListener {
    private Bitmap goldBitmap;
    /**
     * Per-item state keyed by StringResolver.resolve("", "") joined with the item index. Animator
     * callbacks write these maps and onDraw reads them.
     */
    private Map<String, Float> leftValues = new HashMap<>();
    private Map<String, Float> topValues = new HashMap<>();
    private Map<String, Bitmap> scaledBitmaps = new HashMap<>();
    /**
     * Stops startAnimations from overlapping runs. It is cleared on any cancel, or when all items
     * have ended and a listener is set.
     */
    private boolean running = false;
    /**
     * Stagger between item starts, in ms: item i begins i * delayTime after start(). With 8 items
     * and 100 ms, the last item begins at 700 ms.
     */
    private long delayTime = 100L;
    private final Paint paint = new Paint();
    /**
     * Each item's scale factor runs from maxScale down to minScale, relative to the source
     * bitmap's size.
     */
    private float maxScale = 1.0f;
    private float minScale = 0.5f;
    private int count = 8;
    private int bitmapId = R.mipmap.gold_icon;
    private Rect startRect = new Rect();
    private Rect endRect = new Rect();
    /**
     * Counts AnimatorSets that have ended in the current run. Reset by startAnimations and
     * compared to count in onAnimationEnd.
     */
    private int finishedCount = 0;
    private AnimCompleteListener animListener;
    private TimeInterpolator interpolator = new LinearInterpolator();

    public GoldAnimView(Context context) {
        super(context);
        init(context);
    }

    public GoldAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoldAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GoldAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Stores the animated left (x) value for item lastCount and requests a redraw so onDraw picks
     * it up.
     */
    private void updateAlpha(int lastCount, ValueAnimator anim){
        float value = (float) anim.getAnimatedValue();
        leftValues.put(StringResolver.resolve("", "") + lastCount, value);
        invalidate();
    }

    /**
     * Builds a new bitmap at the current factor, e.g. 0.75 on a 40x40 source gives 30x30. There is
     * no invalidate here; the left and top animators in the same set trigger the redraws.
     */
    private void updateScaledBitmap(int lastCount, ValueAnimator anim){
        float value = (float) anim.getAnimatedValue();
        Bitmap bitmap = scaleBitmap(goldBitmap, goldBitmap.getWidth() * value,
                goldBitmap.getHeight() * (float) anim.getAnimatedValue());
        scaledBitmaps.put(StringResolver.resolve("", "") + lastCount, bitmap);
    }

    private void updateTop(int lastCount, ValueAnimator anim){
        float value = (float) anim.getAnimatedValue();
        topValues.put(StringResolver.resolve("", "") + lastCount, value);
        invalidate();
    }

    /**
     * Returns at once while a run is in progress. Otherwise it resets finishedCount and posts one
     * delayed start per item.
     */
    private void startAnimations(){
        if (running) return;
        running = true;
        finishedCount = 0;
        for (int i = 0; i < count; i++){
            final int lastCount = i;
            new Handler().postDelayed(() -> startItemAnimation(lastCount), lastCount * delayTime);
        }
    }

    /**
     * Plays x, y and scale animators together in one 1000 ms set with the shared interpolator, so
     * all three reach their end values at once. Because the view is the set's listener, each end
     * is counted. The set is stored as the view's tag, so each later item overwrites it.
     */
    private void startItemAnimation(int lastCount){
        AnimatorSet set = new AnimatorSet();
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(startRect.left, endRect.left);
        alphaAnimator.addUpdateListener(anim -> updateAlpha(lastCount, anim));
        ValueAnimator topAnimator = ValueAnimator.ofFloat(startRect.top, endRect.top);
        topAnimator.addUpdateListener(anim -> updateTop(lastCount, anim));
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(maxScale, minScale);
        scaleAnimator.addUpdateListener(anim -> updateScaledBitmap(lastCount, anim));
        set.setInterpolator(interpolator);
        set.setDuration(1000);
        set.addListener(this);
        set.playTogether(alphaAnimator, topAnimator, scaleAnimator);
        set.start();
        this.setTag(set);
    }

    /**
     * Derives a raw downsampling factor from the bounds in options; -1 disables either limit.
     * maxScaleSize is ceil(sqrt(pixels / maxNumOfPixels)), and scaleSize is the smaller side
     * divided by minSideLength. Example: 4000x3000 with a 1,000,000-pixel cap gives ceil(sqrt(12))
     * = 4. With minSideLength -1, scaleSize is 128, which is not below 4, so 4 is returned.
     */
    private int calculateRawSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        final double height = options.outHeight;
        final double width = options.outWidth;
        final int maxScaleSize;
        final int scaleSize;
        if (maxNumOfPixels == -1) {
            maxScaleSize = 1;
        } else {
            maxScaleSize = (int) Math.ceil(Math.sqrt((width * height) / maxNumOfPixels));
        }
        if (minSideLength == -1) {
            scaleSize = 128;
        } else {
            scaleSize = (int) Math.min(Math.floor(width / minSideLength), Math.floor((height / minSideLength)));
        }
        if (scaleSize < maxScaleSize) {
            return maxScaleSize;
        } else {
            if (maxNumOfPixels == -1 && minSideLength == -1) {
                return 1;
            } else if (minSideLength == -1) {
                return maxScaleSize;
            } else {
                return scaleSize;
            }
        }
    }

    /**
     * Loads the bitmap and sets default rects measured in bitmap sizes. For a 20x20 bitmap, start
     * is (200,600)-(220,620) and end is (20,20)-(40,40).
     */
    private void init(Context context) {
        goldBitmap = loadBitmap(bitmapId);
        startRect.set(goldBitmap.getWidth() * 10, goldBitmap.getHeight() * 30,
                goldBitmap.getWidth() * 11, goldBitmap.getHeight() * 31);

        endRect.set(goldBitmap.getWidth(), goldBitmap.getHeight(),
                goldBitmap.getWidth() * 2, goldBitmap.getHeight() * 2);
    }

    /**
     * sx and sy are target sizes in pixels, not factors; the matrix scales by target size over
     * current size. If createBitmap throws, the unscaled origin is returned.
     */
    private Bitmap scaleBitmap(Bitmap origin, float sx, float sy) {
        try {
            int width = origin.getWidth();
            int height = origin.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(sx / width, sy / height);
            return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        }catch (Exception e){
            e.printStackTrace();
        }
        return origin;
    }

    /**
     * Rounds the raw factor up to a power of two when it is at most 8, and above 8 to the next
     * multiple of 8. So 3 becomes 4, 8 stays 8, 9 becomes 16 and 17 becomes 24. A raw value of 0
     * or less gives 1.
     */
    public int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateRawSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    public void start(){
        startAnimations();
    }

    /**
     * Any exception from decodeResource is swallowed, and null is returned.
     */
    public Bitmap loadBitmap(int id) {
        Bitmap toldConvertTool = null;
        try {
            toldConvertTool = BitmapFactory.decodeResource(getResources(), id);
        }catch (Exception e){}
        return toldConvertTool;
    }

    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs once per item set. When the number of ended sets reaches count and a listener is
        // registered, the run is reported and start() is allowed again.
        finishedCount = finishedCount + 1;
        if (finishedCount >= count && animListener != null) {
            animListener.onComplete();
            running = false;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) { running = false; }

    @Override
    public void onAnimationRepeat(Animator animation) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Visits as many indexes as topValues holds entries, starting from 0.
        for (int i = 0; i < topValues.size(); i++){
            Float left = leftValues.get(StringResolver.resolve("", "") + i);
            Float top = topValues.get(StringResolver.resolve("", "") + i);
            Bitmap bitmap = scaledBitmaps.get(StringResolver.resolve("", "") + i);
            if (left == null || top == null) continue;
            // Skips an item that sits exactly on its start or end point, so a copy is not drawn at
            // those two points.
            if ((top == endRect.top && left == endRect.left) || (top == startRect.top && left == startRect.left)){
                if (bitmap != null && bitmap.isRecycled()) bitmap.recycle();
                continue;
            }
            canvas.drawBitmap(bitmap, left, top, paint);
            if (bitmap != null && bitmap.isRecycled()) bitmap.recycle();
        }
    }

    /**
     * Reloads the bitmap and resets startRect and endRect to the defaults for its size. Call the
     * rect setters after this one.
     */
    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
        init(getContext());
    }

    /**
     * startAnimations reads this value to post items, and onAnimationEnd compares against it.
     * Change it only between runs.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Keeps the caller's Rect object itself, so later edits to it also move the end point.
     */
    public void setEndRect(Rect endRect) {
        this.endRect = endRect;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setOnGoldAnimListener(AnimCompleteListener listener){
        this.animListener = listener;
    }

    /**
     * Keeps the caller's Rect object itself. Items that have not started yet read its current
     * values.
     */
    public void setStartRect(Rect startRect) {
        this.startRect = startRect;
    }

    /**
     * Receives onComplete once the number of ended item animations reaches count.
     */
    public interface AnimCompleteListener{
        void onComplete();
    }
}
