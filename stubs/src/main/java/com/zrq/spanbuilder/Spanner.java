package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Stand-in for the SpanBuilder library's Spanner: builds styled text piece by piece, each style
 * applying to the piece appended last.
 */
public class Spanner {

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        /** Appends a piece of text. */
        public Builder text(CharSequence piece) {
            start = text.length();
            text.append(piece);
            return this;
        }

        /** Colours the last piece. */
        public Builder color(int color) {
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Makes the last piece clickable in the given TextView. */
        public Builder click(TextView view, ClickableSpan span) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public CharSequence build() {
            return text;
        }
    }
}
