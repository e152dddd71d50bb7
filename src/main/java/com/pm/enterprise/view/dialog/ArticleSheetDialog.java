/*
 * Builds a bottom action sheet with share, delete and tips rows and a cancel row, and passes taps
 * to a listener the caller supplies. The constructor only caches the default display. builder()
 * inflates the layout, wires the click handlers and creates the Dialog, so it must run before
 * show() and before any setter that touches the views or the dialog. The setters return this so
 * calls can be chained. Each row tap dismisses the sheet and then calls the matching listener
 * method.
 */
package com.pm.enterprise.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pm.enterprise.R;

public class ArticleSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private TextView item_share;
    private LinearLayout item_delete;
    private TextView item_tips;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    private boolean showTitle = false;
    private OnSheetItemClickListener itemClickListener;
    private Display display;

    public ArticleSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder() can size the sheet to the screen width.
        display = windowManager.getDefaultDisplay();
    }

    public ArticleSheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_article_bottom_sheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        // Cancel only dismisses and has no callback of its own. When a listener is set, its
        // dismiss() still runs through the dismiss listener registered below.
        txt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        item_share = view.findViewById(R.id.item_share);
        item_delete = view.findViewById(R.id.item_delete);
        item_tips = view.findViewById(R.id.item_tips);
        // Each row handler dismisses first, then reads itemClickListener at tap time. A listener
        // set after builder() is therefore still used, and a null listener just closes the sheet.
        item_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (itemClickListener != null)
                    itemClickListener.share();
            }
        });
        item_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (itemClickListener != null)
                    itemClickListener.delete();
            }
        });
        item_tips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (itemClickListener != null)
                    itemClickListener.tips();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the window to the bottom edge.
        // Because the view's minimum width equals the display width, the sheet spans the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Runs on every dismissal: cancel, row taps, and back or outside-touch cancels when those
        // are allowed. This gives the listener one place to react to the sheet closing.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (itemClickListener != null)
                    itemClickListener.dismiss();
            }
        });

        return this;
    }

    /**
     * Shows the title view with a fixed grey colour at 12sp. It needs builder() first, because
     * txt_title is null until then.
     */
    public ArticleSheetDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setTextColor(Color.parseColor("#666666"));
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        txt_title.setText(title);
        return this;
    }

    /**
     * Delegates to the Dialog, so it must follow builder().
     */
    public ArticleSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ArticleSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * May be called before or after builder(), since the handlers read this field only when
     * tapped.
     */
    public ArticleSheetDialog setOnSheetItemClickListener(OnSheetItemClickListener onSheetItemClickListener) {
        this.itemClickListener = onSheetItemClickListener;
        return this;
    }

    /**
     * GONE removes the row from the layout entirely rather than leaving a blank gap. The share and
     * tips setters below do the same for their rows.
     */
    public ArticleSheetDialog setIsShowDelete(boolean showDelete) {
        item_delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        return this;
    }

    public ArticleSheetDialog setIsShowShare(boolean showShare) {
        item_share.setVisibility(showShare ? View.VISIBLE : View.GONE);
        return this;
    }

    public ArticleSheetDialog setIsShowTips(boolean showTips) {
        item_tips.setVisibility(showTips ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Requires builder() to have created the dialog.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Implementers must supply all four methods. dismiss() is called for every close, including
     * after share(), delete() or tips().
     */
    public interface OnSheetItemClickListener {
        public void share();

        public void delete();

        public void tips();

        public void dismiss();
    }
}
