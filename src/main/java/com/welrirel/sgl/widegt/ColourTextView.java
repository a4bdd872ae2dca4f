/*
 * Draws a single line of text whose paint can carry a three-colour horizontal gradient, and can
 * slide that gradient sideways on a timed redraw loop. readAttributes takes the flags, colours and
 * an optional font asset from XML, and onMeasure records the spec sizes. Each onDraw rebuilds the
 * shader, applies it along with an animation step, then draws the text with its glyph bounds
 * pinned to the view's top-left corner. translateX is the only animation state kept between
 * frames, because the gradient and matrix are recreated on every draw.
 */
package com.welrirel.sgl.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrirel.sgl.R;

public class ColourTextView extends AppCompatTextView {

    /**
     * These sizes come straight from the last measure specs, not from the final measured size;
     * viewWidth sets the animation step and the wrap range.
     */
    int viewWidth = 0;
    int viewHeight = 0;

    int startColor;
    int middleColor;
    int endColor;

    private LinearGradient gradient;
    private Matrix gradientMatrix;
    Boolean animated = false;
    /**
     * Horizontal shift of the gradient in pixels, carried across frames by advanceGradient.
     */
    private int translateX;

    private Paint paint;
    /**
     * Reused by measureText and drawText, so each draw allocates no new Rect.
     */
    private Rect textBounds = new Rect();

    Paint.FontMetricsInt fontMetrics;
    Boolean remeasureOnMeasure = false;
    String fontAssetPath = null;
    Boolean useGradient = false;
    Typeface customTypeface = null;

    /**
     * This constructor reads no XML attributes, so the colours stay 0 and the animation and
     * gradient flags stay off.
     */
    public ColourTextView(Context context) {
        super(context);
        useGradient = false;
        this.paint = getPaint();
    }

    public ColourTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useGradient = false;
        this.paint = getPaint();
        readAttributes(context, attrs);
    }

    public ColourTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        useGradient = false;
        this.paint = getPaint();
        readAttributes(context, attrs);
    }

    /**
     * Read values from the XML layout into the java object
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by fixed position in the styleable array, and the array is recycled
        // once they have all been read.
        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.ColourTextView);

        animated = arr.getBoolean(4, false);
        useGradient = arr.getBoolean(2, false);
        remeasureOnMeasure = arr.getBoolean(3, false);

        // The start and middle colours fall back to the current text colour, so with no colours
        // set the gradient fades from the text colour to black.
        startColor = arr.getColor(5, getCurrentTextColor());
        middleColor = arr.getColor(0, getCurrentTextColor());
        endColor = arr.getColor(1, Color.BLACK);
        fontAssetPath = arr.getString(6);
        // A font asset is loaded only when a path is given; its typeface goes on the paint used
        // for both measuring and drawing.
        if (!TextUtils.isEmpty(fontAssetPath)) {
            customTypeface = Typeface.createFromAsset(getResources().getAssets(), fontAssetPath);
            paint.setTypeface(customTypeface);
        }

        arr.recycle();

        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // When set, textBounds is refreshed for the current text on every measure pass.
        if (remeasureOnMeasure) {
            measureText();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the shader must exist before applyGradient sets it on the paint, and
        // the text is drawn last with that paint.
        initGradient();
        applyGradient(canvas);
        drawText(canvas);
    }

    /**
     * Animate the gradient by translating in the x-axis given its state
     *
     * @see #onDraw(Canvas)
     */

    public void advanceGradient() {
        // Does nothing before the first draw, because the matrix is only created in initGradient.
        if (gradientMatrix != null) {
            // Example with viewWidth 500: steps of 100 give 100, 200 up to 1000, then 1100 exceeds
            // 1000 and the shift wraps to -500, so one cycle covers 16 frames.
            translateX += viewWidth / 5;
            if (translateX > 2 * viewWidth) {
                translateX = -viewWidth;
            }
            gradientMatrix.setTranslate(translateX, 0);

            gradient.setLocalMatrix(gradientMatrix);
            // Schedules the next onDraw, which calls this again while animated, giving roughly ten
            // frames a second.
            postInvalidateDelayed(100);
        }
    }

    /**
     * Initialise the gradient shader and its matrix.
     */
    private void initGradient() {
        // The gradient spans the measured width; MIRROR tiling reflects the colours beyond it, so
        // a shifted gradient still fills the text.
        gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                new int[]{startColor, middleColor, endColor}, null,
                Shader.TileMode.MIRROR);
        gradientMatrix = new Matrix();
    }

    /**
     * Measure the bounds of the text made up from getText()
     */
    private String measureText() {
        String mLabel = getText().toString();
        int length = mLabel.length();
        paint.getTextBounds(mLabel, 0, length, textBounds);
        // Forces a zero width for empty text, so the later offsets stay consistent.
        if (length == 0) {
            textBounds.right = textBounds.left;
        }
        return mLabel;
    }

    /**
     * Use the calculated size to apply shaders and effects.
     */
    private void applyGradient(Canvas canvas) {
        if (useGradient) {
            paint.setShader(gradient);
        }
        // The animation runs whether or not useGradient is set; it moves the shader just set,
        // since the paint holds the same gradient object.
        if (animated) {
            advanceGradient();
        }
    }

    /**
     * Draw the text aligned to its measured bounds.
     */
    private void drawText(Canvas canvas) {
        String mLabel = measureText();
        // textHeight keeps the original bottom (the descent below the baseline) and textWidth
        // keeps the original left bearing, both taken before the offset moves the rect to the
        // origin.
        int textHeight = textBounds.bottom;
        int textWidth = textBounds.left;

        textBounds.offset(-textBounds.left, -textBounds.top);

        paint.setAntiAlias(true);

        paint.setColor(getCurrentTextColor());

        // Example: bounds (2, -30, 100, 8) are offset to (0, 0, 98, 38); drawing at x = -2 and
        // baseline 38 - 8 = 30 puts the glyphs' left and top edges at the view's corner.
        canvas.drawText(mLabel, -textWidth, textBounds.bottom - textHeight, paint);
    }

}
