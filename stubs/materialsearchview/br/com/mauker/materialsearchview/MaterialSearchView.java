// Small working replacement of MaterialSearchView, written from this project's callers.
package br.com.mauker.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search bar built in code that lies hidden over the screen until {@link #openSearch()}: a back
 * button, the query field and a clear button. The keyboard's search key submits the query to the
 * listener; unless the listener returns true, the bar then closes.
 */
public class MaterialSearchView extends FrameLayout {

    private final EditText queryField;
    private OnQueryTextListener listener;
    private boolean open;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes are ignored and the colours and hint are fixed, unlike
     * MaterialSearchView, which styles the bar, hint and icons from its attributes.
     */
    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
        setOnClickListener(v -> closeSearch());

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setClickable(true);

        TextView back = button("‹");
        back.setOnClickListener(v -> closeSearch());
        queryField = new EditText(context);
        queryField.setSingleLine();
        queryField.setHint("搜索");
        queryField.setBackground(null);
        queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                submit();
                return true;
            }
            return false;
        });
        queryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        TextView clear = button("×");
        clear.setOnClickListener(v -> queryField.setText(""));

        int height = dp(56);
        bar.addView(back, new LinearLayout.LayoutParams(height, height));
        bar.addView(queryField, new LinearLayout.LayoutParams(0, height, 1));
        bar.addView(clear, new LinearLayout.LayoutParams(height, height));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.DKGRAY);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        return button;
    }

    /**
     * Submitted queries are not saved to a history or offered as suggestions here, unlike
     * MaterialSearchView, which keeps past searches in a database and lists them under the field.
     */
    private void submit() {
        String query = queryField.getText().toString();
        if (listener == null || !listener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void openSearch() {
        open = true;
        setVisibility(VISIBLE);
        bringToFront();
        queryField.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(queryField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void closeSearch() {
        open = false;
        InputMethodManager keyboard = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(queryField.getWindowToken(), 0);
        }
        queryField.setText("");
        setVisibility(GONE);
    }

    public boolean isOpen() {
        return open;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
