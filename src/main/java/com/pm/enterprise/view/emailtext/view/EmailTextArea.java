package com.pm.enterprise.view.emailtext.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The receivers box of a mail or a work contact: each receiver shows as a chip with its name and
 * stands for its key (the id that is sent). A chip is deleted as a whole by backspace, and the
 * delete listener is told its key. getOutKeys returns the keys of the chips in the box.
 * <p>
 * insertDatas registers known contacts (name, alias, key); when typing is allowed, a typed name
 * or alias followed by a comma, semicolon or space becomes that contact's chip.
 */
public class EmailTextArea extends AppCompatEditText {

    private static final char SEPARATOR = ';';

    private OnDeleteObjListener onDeleteObjListener;
    private boolean allowInputText = true;
    /** Set while the box itself edits its text, so the input filter lets the change through. */
    private boolean selfEditing;
    private final Map<String, String[]> contacts = new LinkedHashMap<String, String[]>();
    private final TextWatcher chipWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selfEditing) {
                return;
            }
            removeBrokenChips(s);
            if (allowInputText) {
                convertTypedContacts(s);
            }
        }
    };

    public EmailTextArea(Context context) {
        super(context);
        init();
    }

    public EmailTextArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmailTextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(chipWatcher);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // With typing not allowed, only deletions and the box's own edits pass.
                if (allowInputText || selfEditing || end - start == 0) {
                    return null;
                }
                return "";
            }
        }});
    }

    public void setOnDeleteObjListener(OnDeleteObjListener listener) {
        this.onDeleteObjListener = listener;
    }

    public void setAllowInputText(boolean allowInputText) {
        this.allowInputText = allowInputText;
    }

    /**
     * Registers contacts that typed text may name. The three arrays run in parallel; a missing
     * alias or key counts as empty.
     */
    public void insertDatas(String[] names, String[] aliases, String[] keys) {
        if (names == null) {
            return;
        }
        for (int i = 0; i < names.length; i++) {
            String alias = aliases != null && i < aliases.length ? aliases[i] : "";
            String key = keys != null && i < keys.length ? keys[i] : "";
            contacts.put(key, new String[]{names[i], alias == null ? "" : alias});
        }
    }

    /** Forgets the contacts that insertDatas registered. */
    public void deleteDatas() {
        contacts.clear();
    }

    /**
     * Appends a chip showing each name, standing for the key at the same index. A key already in
     * the box is not added twice.
     */
    public void appendContent(String[] names, String[] keys) {
        if (keys == null) {
            return;
        }
        List<String> present = Arrays.asList(getOutKeys());
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (key == null || present.contains(key)) {
                continue;
            }
            String name = names != null && i < names.length && names[i] != null ? names[i] : key;
            appendChip(key, name);
            present = Arrays.asList(getOutKeys());
        }
        Editable text = getText();
        if (text != null) {
            setSelection(text.length());
        }
    }

    /** Empties the box without telling the delete listener. */
    public void clearContent() {
        selfEditing = true;
        try {
            setText("");
        } finally {
            selfEditing = false;
        }
    }

    /** The keys of the chips in the box, in their order. */
    public String[] getOutKeys() {
        Editable text = getText();
        if (text == null) {
            return new String[0];
        }
        ChipSpan[] spans = text.getSpans(0, text.length(), ChipSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<String> keys = new ArrayList<String>();
        for (ChipSpan span : spans) {
            keys.add(span.key);
        }
        return keys.toArray(new String[keys.size()]);
    }

    /** Drops the listeners and contacts; the box is not used afterwards. */
    public void onDestroy() {
        removeTextChangedListener(chipWatcher);
        onDeleteObjListener = null;
        contacts.clear();
    }

    private void appendChip(String key, String name) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        selfEditing = true;
        try {
            int start = text.length();
            String chipText = name + SEPARATOR;
            text.append(chipText);
            text.setSpan(new ChipSpan(key, chipText), start, start + chipText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } finally {
            selfEditing = false;
        }
    }

    /** A chip whose text was partly deleted is removed whole. */
    private void removeBrokenChips(Editable s) {
        ChipSpan[] spans = s.getSpans(0, s.length(), ChipSpan.class);
        for (ChipSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (start < 0 || end < 0) {
                continue;
            }
            if (!s.subSequence(start, end).toString().equals(span.text)) {
                selfEditing = true;
                try {
                    s.removeSpan(span);
                    s.delete(start, end);
                } finally {
                    selfEditing = false;
                }
                if (onDeleteObjListener != null) {
                    onDeleteObjListener.delete(span.key);
                }
            }
        }
    }

    /** Turns typed text that ends in a separator and names a known contact into its chip. */
    private void convertTypedContacts(Editable s) {
        int length = s.length();
        if (length == 0) {
            return;
        }
        char last = s.charAt(length - 1);
        if (last != ',' && last != '，' && last != ';' && last != '；' && last != ' ') {
            return;
        }
        int start = 0;
        ChipSpan[] spans = s.getSpans(0, length, ChipSpan.class);
        for (ChipSpan span : spans) {
            start = Math.max(start, s.getSpanEnd(span));
        }
        String typed = s.subSequence(start, length - 1).toString().trim();
        if (typed.length() == 0) {
            return;
        }
        for (Map.Entry<String, String[]> entry : contacts.entrySet()) {
            String[] contact = entry.getValue();
            if (typed.equals(contact[0]) || typed.equals(contact[1]) || typed.equals(entry.getKey())) {
                selfEditing = true;
                try {
                    s.delete(start, length);
                } finally {
                    selfEditing = false;
                }
                if (!Arrays.asList(getOutKeys()).contains(entry.getKey())) {
                    appendChip(entry.getKey(), contact[0]);
                }
                return;
            }
        }
    }

    /** Draws a chip's name on a rounded background; holds the key it stands for. */
    private static class ChipSpan extends ReplacementSpan {
        final String key;
        final String text;

        ChipSpan(String key, String text) {
            this.key = key;
            this.text = text;
        }

        private String label() {
            return text.substring(0, text.length() - 1);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return (int) (paint.measureText(label()) + paint.getTextSize());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            int color = paint.getColor();
            float pad = paint.getTextSize() / 4;
            RectF rect = new RectF(x + pad, top + 2, x + paint.measureText(label()) + paint.getTextSize() - pad, bottom - 2);
            paint.setColor(Color.parseColor("#DDEEFF"));
            canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
            paint.setColor(Color.parseColor("#037BFF"));
            canvas.drawText(label(), x + paint.getTextSize() / 2, y, paint);
            paint.setColor(color);
        }
    }

    public interface OnDeleteObjListener {
        void delete(String obj);
    }
}
