// Stand-in for the RichText editor library, written from the app's callers.
package com.scrat.app.richtext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An EditText whose text keeps styles as spans: bold, italic, underline and strikethrough on the
 * selection (or, with only a cursor, on what is typed next), bullets and quotes on the selected
 * paragraphs, and images. The text goes to and from HTML through {@link Html}; images are loaded
 * by their URI with Glide and scaled down to the width given.
 */
public class RichEditText extends EditText {
    public static final int FORMAT_BOLD = 1;
    public static final int FORMAT_ITALIC = 2;
    public static final int FORMAT_UNDERLINE = 3;
    public static final int FORMAT_STRIKETHROUGH = 4;
    public static final int FORMAT_BULLET = 5;
    public static final int FORMAT_QUOTE = 6;

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bold(boolean valid) {
        character(FORMAT_BOLD, valid);
    }

    public void italic(boolean valid) {
        character(FORMAT_ITALIC, valid);
    }

    public void underline(boolean valid) {
        character(FORMAT_UNDERLINE, valid);
    }

    public void strikethrough(boolean valid) {
        character(FORMAT_STRIKETHROUGH, valid);
    }

    public void bullet(boolean valid) {
        paragraph(FORMAT_BULLET, valid);
    }

    public void quote(boolean valid) {
        paragraph(FORMAT_QUOTE, valid);
    }

    /** Whether the selection (or the cursor) already has the format, 1 bold .. 6 quote. */
    public boolean contains(int format) {
        Editable text = getEditableText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        if (format == FORMAT_BULLET || format == FORMAT_QUOTE) {
            int[] p = paragraphBounds(text, start, end);
            return !spans(text, p[0], p[1], format).isEmpty();
        }
        if (start == end) {
            for (Object span : spans(text, start, start, format)) {
                int s = text.getSpanStart(span);
                int e = text.getSpanEnd(span);
                if (s <= start && (e > start || endInclusive(text, span))) {
                    return true;
                }
            }
            return false;
        }
        for (int i = start; i < end; i++) {
            boolean covered = false;
            for (Object span : spans(text, i, i + 1, format)) {
                covered |= text.getSpanStart(span) <= i && text.getSpanEnd(span) > i;
            }
            if (!covered) {
                return false;
            }
        }
        return true;
    }

    /** Inserts the image at the cursor, on a line of its own, no wider than maxWidth. */
    public void image(Uri uri, int maxWidth) {
        String source = uri.toString();
        RemoteDrawable drawable = new RemoteDrawable(imageWidth(maxWidth));
        Editable text = getEditableText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        String before = start > 0 && text.charAt(start - 1) != '\n' ? "\n" : "";
        SpannableString image = new SpannableString(before + "\uFFFC\n");
        image.setSpan(new ImageSpan(drawable, source), before.length(), before.length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(start, end, image);
        load(drawable, source);
    }

    /** The text as HTML. */
    public String toHtml() {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.toHtml(getEditableText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
        }
        return Html.toHtml(getEditableText());
    }

    /** Replaces the text with the HTML's, images included. */
    @SuppressWarnings("deprecation")
    public void fromHtml(String source) {
        final int width = imageWidth(getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        final Map<RemoteDrawable, String> images = new LinkedHashMap<>();
        Html.ImageGetter getter = src -> {
            RemoteDrawable drawable = new RemoteDrawable(width);
            images.put(drawable, src);
            return drawable;
        };
        Spanned spanned = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT, getter, null)
                : Html.fromHtml(source, getter, null);
        setText(spanned);
        for (Map.Entry<RemoteDrawable, String> image : images.entrySet()) {
            load(image.getKey(), image.getValue());
        }
    }

    private int imageWidth(int wanted) {
        if (wanted > 0) {
            return wanted;
        }
        return getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight();
    }

    private void character(int format, boolean valid) {
        Editable text = getEditableText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        if (valid) {
            // An empty span at the cursor grows with what is typed there.
            text.setSpan(newSpan(format), start, end, start == end
                    ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return;
        }
        for (Object span : spans(text, start, end, format)) {
            int s = text.getSpanStart(span);
            int e = text.getSpanEnd(span);
            if (e < start || s > end || (e == start && start != end)) {
                continue;
            }
            text.removeSpan(span);
            if (s < start) {
                text.setSpan(newSpan(format), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (e > end) {
                text.setSpan(newSpan(format), end, e, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    private void paragraph(int format, boolean valid) {
        Editable text = getEditableText();
        int[] p = paragraphBounds(text, Math.min(getSelectionStart(), getSelectionEnd()),
                Math.max(getSelectionStart(), getSelectionEnd()));
        if (valid) {
            Object span = format == FORMAT_BULLET ? new BulletSpan() : new QuoteSpan();
            text.setSpan(span, p[0], p[1], Spanned.SPAN_PARAGRAPH);
        } else {
            for (Object span : spans(text, p[0], p[1], format)) {
                text.removeSpan(span);
            }
        }
    }

    /** From the start of the first selected line to the end of the last one, its newline included. */
    private static int[] paragraphBounds(CharSequence text, int start, int end) {
        String s = text.toString();
        start = Math.max(0, start);
        end = Math.max(start, end);
        int from = s.lastIndexOf('\n', start - 1) + 1;
        int to = s.indexOf('\n', end);
        return new int[]{from, to < 0 ? s.length() : to + 1};
    }

    private static Object newSpan(int format) {
        switch (format) {
            case FORMAT_BOLD:
                return new StyleSpan(android.graphics.Typeface.BOLD);
            case FORMAT_ITALIC:
                return new StyleSpan(android.graphics.Typeface.ITALIC);
            case FORMAT_UNDERLINE:
                return new UnderlineSpan();
            default:
                return new StrikethroughSpan();
        }
    }

    private static boolean matches(Object span, int format) {
        switch (format) {
            case FORMAT_BOLD:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == android.graphics.Typeface.BOLD;
            case FORMAT_ITALIC:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == android.graphics.Typeface.ITALIC;
            case FORMAT_UNDERLINE:
                return span.getClass() == UnderlineSpan.class;
            case FORMAT_STRIKETHROUGH:
                return span instanceof StrikethroughSpan;
            case FORMAT_BULLET:
                return span instanceof BulletSpan;
            case FORMAT_QUOTE:
                return span instanceof QuoteSpan;
            default:
                return false;
        }
    }

    private static List<Object> spans(Spanned text, int start, int end, int format) {
        List<Object> found = new ArrayList<>();
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (matches(span, format)) {
                found.add(span);
            }
        }
        return found;
    }

    /** Whether text typed right after the span's end joins it. */
    private static boolean endInclusive(Spanned text, Object span) {
        return (text.getSpanFlags(span) & 0x03) == 0x02;
    }

    private void load(final RemoteDrawable drawable, String source) {
        Glide.with(this).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                drawable.setBitmap(getResources(), bitmap);
                // Setting the span again makes the text lay out around the new size.
                Editable text = getEditableText();
                for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                    if (span.getDrawable() == drawable) {
                        int s = text.getSpanStart(span);
                        int e = text.getSpanEnd(span);
                        int flags = text.getSpanFlags(span);
                        text.removeSpan(span);
                        text.setSpan(span, s, e, flags);
                    }
                }
            }
        });
    }

    /** A grey box of the final width until the picture arrives, then the picture. */
    private static class RemoteDrawable extends Drawable {
        private final int maxWidth;
        private Drawable inner = new ColorDrawable(0xFFE0E0E0);

        RemoteDrawable(int maxWidth) {
            this.maxWidth = Math.max(1, maxWidth);
            setBounds(0, 0, this.maxWidth, this.maxWidth / 2);
            inner.setBounds(getBounds());
        }

        void setBitmap(Resources resources, Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            inner = new BitmapDrawable(resources, bitmap);
            setBounds(0, 0, width, height);
            inner.setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
