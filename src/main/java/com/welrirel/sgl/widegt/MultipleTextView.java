/*
 * A TextView whose text is built from three optional parts, prefix, content and suffix. Each part
 * has its own colour, background, size, style, strikethrough and underline. The constructor reads
 * all of these from XML attributes, falling back to the view's current text colour and size, then
 * builds the styled text. Every setter stores one value and rebuilds the whole text through
 * refreshText. A part that is null or empty is left out.
 */
package com.welrirel.sgl.widegt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welrirel.sgl.R;

@SuppressLint("AppCompatCustomView")
public class MultipleTextView extends TextView {

    /**
     * Null when the attribute is absent; refreshText skips such a part.
     */
    private String prefixText;
    private String contentText;
    private String suffixText;

    /**
     * Default to the text colour in effect when the constructor runs.
     */
    private int prefixTextColor;
    private int contentTextColor;
    private int suffixTextColor;

    /**
     * Default 0, a fully transparent colour, so no background shows unless one is set.
     */
    private int prefixBgColor;
    private int contentBgColor;
    private int suffixBgColor;

    /**
     * Pixel sizes: getDimension converts XML units to pixels. refreshText truncates them to int
     * for AbsoluteSizeSpan, which reads an int as pixels.
     */
    private float prefixTextSize;
    private float contentTextSize;
    private float suffixTextSize;

    /**
     * Passed to StyleSpan, which reads them as Typeface styles: 0 normal, 1 bold, 2 italic, 3 bold
     * italic.
     */
    private int prefixTextStyle;
    private int contentTextStyle;
    private int suffixTextStyle;

    /**
     * When false, the strikethrough span is still attached, but over the empty range 0 to 0, so it
     * covers no characters.
     */
    private boolean prefixTextStrikethrough;
    private boolean contentTextStrikethrough;
    private boolean suffixTextStrikethrough;

    /**
     * When false, the underline span is attached over the empty range 0 to 0, the same as
     * strikethrough.
     */
    private boolean prefixTextUnderline;
    private boolean contentTextUnderline;
    private boolean suffixTextUnderline;

    /**
     * A new builder is created on every refreshText and cleared after setText.
     */
    private SpannableStringBuilder spannableBuilder;
    /**
     * Holds the foreground span of the last non-empty part built.
     */
    private ForegroundColorSpan colorSpan;

    public MultipleTextView(Context context) {
        this(context, null);
    }

    /**
     * Passes the platform textViewStyle so the usual TextView theme defaults reach super.
     */
    public MultipleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MultipleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read without a defStyleAttr, so these attributes come only from the XML and the theme,
        // not from the style given to super.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleTextView);

        prefixText = typedArray.getString(R.styleable.MultipleTextView_prefixText);
        contentText = typedArray.getString(R.styleable.MultipleTextView_contentText);
        suffixText = typedArray.getString(R.styleable.MultipleTextView_suffixText);

        prefixTextColor = typedArray.getColor(R.styleable.MultipleTextView_prefixTextColor, getCurrentTextColor());
        contentTextColor = typedArray.getColor(R.styleable.MultipleTextView_contentTextColor, getCurrentTextColor());
        suffixTextColor = typedArray.getColor(R.styleable.MultipleTextView_suffixTextColor, getCurrentTextColor());

        prefixBgColor = typedArray.getColor(R.styleable.MultipleTextView_prefixBgColor, 0);
        contentBgColor = typedArray.getColor(R.styleable.MultipleTextView_contentBgColor, 0);
        suffixBgColor = typedArray.getColor(R.styleable.MultipleTextView_suffixBgColor, 0);

        prefixTextSize = typedArray.getDimension(R.styleable.MultipleTextView_prefixTextSize, getTextSize());
        contentTextSize = typedArray.getDimension(R.styleable.MultipleTextView_contentTextSize, getTextSize());
        suffixTextSize = typedArray.getDimension(R.styleable.MultipleTextView_suffixTextSize, getTextSize());

        prefixTextStyle = typedArray.getInt(R.styleable.MultipleTextView_prefixTextStyle, 0);
        contentTextStyle = typedArray.getInt(R.styleable.MultipleTextView_contentTextStyle, 0);
        suffixTextStyle = typedArray.getInt(R.styleable.MultipleTextView_suffixTextStyle, 0);

        prefixTextStrikethrough = typedArray.getBoolean(R.styleable.MultipleTextView_prefixTextStrikethrough, false);
        contentTextStrikethrough = typedArray.getBoolean(R.styleable.MultipleTextView_contentTextStrikethrough, false);
        suffixTextStrikethrough = typedArray.getBoolean(R.styleable.MultipleTextView_suffixTextStrikethrough, false);

        prefixTextUnderline = typedArray.getBoolean(R.styleable.MultipleTextView_prefixTextUnderline, false);
        contentTextUnderline = typedArray.getBoolean(R.styleable.MultipleTextView_contentTextUnderline, false);
        suffixTextUnderline = typedArray.getBoolean(R.styleable.MultipleTextView_suffixTextUnderline, false);

        // Recycled only after every value has been copied into a field.
        typedArray.recycle();

        // Replaces any android:text with the built text. If all three parts are empty, the text
        // becomes empty.
        refreshText();
    }

    /**
     * 刷新文本
     */
    private void refreshText() {
        // Each part gets its own SpannableString with spans over its whole length and is then
        // appended, so its spans keep their own range in the builder. For example, prefix "¥" with
        // content "99" gives prefix spans on 0-1 and content spans on 1-3.
        spannableBuilder = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(prefixText)) {
            SpannableString spannableString = new SpannableString(prefixText);

            colorSpan = new ForegroundColorSpan(prefixTextColor);
            // INCLUSIVE_INCLUSIVE lets the colour span grow over text inserted at either edge,
            // unlike the EXCLUSIVE spans below.
            spannableString.setSpan(colorSpan, 0, prefixText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(prefixBgColor);
            spannableString.setSpan(bgColorSpan, 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) prefixTextSize);
            spannableString.setSpan(sizeSpan, 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan styleSpan = new StyleSpan(prefixTextStyle);
            spannableString.setSpan(styleSpan, 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The end is 0 when the flag is off, so the span covers nothing.
            spannableString.setSpan(strikethroughSpan, 0, prefixTextStrikethrough ? prefixText.length() : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, prefixTextUnderline ? prefixText.length() : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableBuilder.append(spannableString);
        }

        // Same span set as the prefix, using the content values.
        if (!TextUtils.isEmpty(contentText)) {
            SpannableString spannableString = new SpannableString(contentText);

            colorSpan = new ForegroundColorSpan(contentTextColor);
            spannableString.setSpan(colorSpan, 0, contentText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(contentBgColor);
            spannableString.setSpan(bgColorSpan, 0, contentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) contentTextSize);
            spannableString.setSpan(sizeSpan, 0, contentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan styleSpan = new StyleSpan(contentTextStyle);
            spannableString.setSpan(styleSpan, 0, contentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 0, contentTextStrikethrough ? contentText.length() : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, contentTextUnderline ? contentText.length() : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableBuilder.append(spannableString);
        }

        // Same span set again, using the suffix values; this part always comes last.
        if (!TextUtils.isEmpty(suffixText)) {
            SpannableString spannableString = new SpannableString(suffixText);

            colorSpan = new ForegroundColorSpan(suffixTextColor);
            spannableString.setSpan(colorSpan, 0, suffixText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(suffixBgColor);
            spannableString.setSpan(bgColorSpan, 0, suffixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) suffixTextSize);
            spannableString.setSpan(sizeSpan, 0, suffixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan styleSpan = new StyleSpan(suffixTextStyle);
            spannableString.setSpan(styleSpan, 0, suffixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 0, suffixTextStrikethrough ? suffixText.length() : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, suffixTextUnderline ? suffixText.length() : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableBuilder.append(spannableString);
        }

        setText(spannableBuilder);

        spannableBuilder.clear();
    }

    /**
     * Returns the stored plain string, without any styling.
     */
    public String getContentText() {
        return contentText;
    }

    public String getPrefixText() {
        return prefixText;
    }

    public String getSuffixText() {
        return suffixText;
    }

    public void setContentBgColor(int contentBgColor) {
        this.contentBgColor = contentBgColor;
        refreshText();
    }

    /**
     * Null or empty removes the content part from the shown text.
     */
    public void setContentText(String contentText) {
        this.contentText = contentText;
        refreshText();
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        refreshText();
    }

    /**
     * Takes an int in pixels and stores it as a float. No unit conversion is done, unlike the XML
     * attribute, so convert sp or dp first.
     */
    public void setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        refreshText();
    }

    /**
     * Each setter rebuilds all spans of all three parts, so changing several properties means one
     * full rebuild per call.
     */
    public void setContentTextStrikethrough(boolean contentTextStrikethrough) {
        this.contentTextStrikethrough = contentTextStrikethrough;
        refreshText();
    }

    public void setContentTextStyle(int contentTextStyle) {
        this.contentTextStyle = contentTextStyle;
        refreshText();
    }

    public void setContentTextUnderline(boolean contentTextUnderline) {
        this.contentTextUnderline = contentTextUnderline;
        refreshText();
    }

    public void setPrefixBgColor(int prefixBgColor) {
        this.prefixBgColor = prefixBgColor;
        refreshText();
    }

    /**
     * Null or empty removes the prefix part, and the content then starts at index 0.
     */
    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        refreshText();
    }

    public void setPrefixTextColor(int prefixTextColor) {
        this.prefixTextColor = prefixTextColor;
        refreshText();
    }

    /**
     * Pixels, with no conversion, the same as setContentTextSize.
     */
    public void setPrefixTextSize(int prefixTextSize) {
        this.prefixTextSize = prefixTextSize;
        refreshText();
    }

    public void setPrefixTextStrikethrough(boolean prefixTextStrikethrough) {
        this.prefixTextStrikethrough = prefixTextStrikethrough;
        refreshText();
    }

    public void setPrefixTextStyle(int prefixTextStyle) {
        this.prefixTextStyle = prefixTextStyle;
        refreshText();
    }

    public void setPrefixTextUnderline(boolean prefixTextUnderline) {
        this.prefixTextUnderline = prefixTextUnderline;
        refreshText();
    }

    public void setSuffixBgColor(int suffixBgColor) {
        this.suffixBgColor = suffixBgColor;
        refreshText();
    }

    /**
     * Null or empty removes the suffix part.
     */
    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        refreshText();
    }

    public void setSuffixTextColor(int suffixTextColor) {
        this.suffixTextColor = suffixTextColor;
        refreshText();
    }

    /**
     * Pixels, with no conversion, the same as the other size setters.
     */
    public void setSuffixTextSize(int suffixTextSize) {
        this.suffixTextSize = suffixTextSize;
        refreshText();
    }

    public void setSuffixTextStrikethrough(boolean suffixTextStrikethrough) {
        this.suffixTextStrikethrough = suffixTextStrikethrough;
        refreshText();
    }

    public void setSuffixTextStyle(int suffixTextStyle) {
        this.suffixTextStyle = suffixTextStyle;
        refreshText();
    }

    /**
     * Rebuilds the text right away, like every other setter.
     */
    public void setSuffixTextUnderline(boolean suffixTextUnderline) {
        this.suffixTextUnderline = suffixTextUnderline;
        refreshText();
    }
}
