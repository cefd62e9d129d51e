// Stand-in for module_common's PermissionsDialog: the privacy consent dialog, built in code.
package com.viterbibi.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Not cancelable: the user has to pick 同意 or 不同意. The two links leave the dialog open.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("欢迎使用本应用！使用前请仔细阅读下方的隐私政策和用户协议，了解我们如何处理您的信息。");
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        LinearLayout links = new LinearLayout(context);
        links.setGravity(Gravity.CENTER);
        links.addView(link(context, "《隐私政策》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        }));
        links.addView(link(context, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        }));
        root.addView(links);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        buttons.addView(button(context, "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNo();
                dismiss();
            }
        }));
        buttons.addView(button(context, "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYes();
                dismiss();
            }
        }));
        root.addView(buttons);

        setContentView(root);
    }

    private static TextView link(Context context, String text, View.OnClickListener listener) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(Color.parseColor("#3F7CF7"));
        link.setOnClickListener(listener);
        return link;
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
