/*
 * Appends each piece to one SpannableStringBuilder and sets it on the TextView again after every
 * append, so chained calls after build(tv) show up in call order. Taps reach the clickable pieces
 * because the constructor installs LinkMovementMethod, and each span covers exactly the characters
 * its own call appended.
 */
package com.cyvilix.zjr.widget.richText;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds a TextView's text piece by piece: plain text, and coloured text without underline that
 * calls a listener when tapped. Every call updates the TextView at once.
 */
public class RichTextHelper {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private RichTextHelper(TextView tv) {
        mTextView = tv;
        // Without a LinkMovementMethod, taps on a ClickableSpan are not delivered.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight that the movement method draws over a tapped span.
        mTextView.setHighlightColor(Color.TRANSPARENT);
    }

    public static RichTextHelper build(TextView tv) {
        return new RichTextHelper(tv);
    }

    public RichTextHelper setCommonText(String text) {
        mBuilder.append(text);
        mTextView.setText(mBuilder);
        return this;
    }

    public RichTextHelper setSpecialText(String text, final int color, final View.OnClickListener l) {
        // The span starts at the length before this append: after "Reply " (6 chars), "Tom" spans
        // 6 to 9.
        int start = mBuilder.length();
        mBuilder.append(text);
        // EXCLUSIVE_EXCLUSIVE keeps text appended by later calls out of this span.
        mBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With a null listener the text is still coloured, and a tap does nothing.
                if (l != null) {
                    l.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(mBuilder);
        return this;
    }
}
