// Small working replacement of RxTool, written from this project's callers.
package com.vondear.rxtool;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/** Builds styled text piece by piece: each style call applies to the piece appended last. */
public final class RxTextTool {

    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private CharSequence piece;
        private Integer foregroundColor;
        private float proportion = 1f;

        private Builder(CharSequence text) {
            this.piece = text;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        /** Text size of the piece relative to the view's text size. */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder append(CharSequence text) {
            commit();
            piece = text;
            return this;
        }

        public void into(TextView textView) {
            commit();
            textView.setText(text);
        }

        private void commit() {
            int start = text.length();
            text.append(piece == null ? "" : piece);
            int end = text.length();
            if (foregroundColor != null) {
                text.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (proportion != 1f) {
                text.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            foregroundColor = null;
            proportion = 1f;
        }
    }
}
