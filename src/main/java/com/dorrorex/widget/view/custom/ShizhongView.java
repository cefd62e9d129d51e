/*
 * Clock preview built in code: a fixed-size background ImageView with a centred time label sized
 * to its text. Both background setters go through Glide, so a path and a drawable id replace each
 * other on the same view. setBean picks one by whether imagePath is set, then applies the colour
 * and re-reads the clock. init must run first.
 */
package com.dorrorex.widget.view.custom;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrorex.widget.R;
import com.dorrorex.widget.data.entity.Shizhong;
import com.dorrorex.widget.util.SizeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Preview of the clock widget: a background image with the current time on top. The time is taken
 * when the view is set up or given a bean; it does not tick.
 */
public class ShizhongView extends FrameLayout {

    private ImageView ivBg;
    private TextView tvText;

    public ShizhongView(Context context) {
        super(context);
    }

    /**
     * Builds the children for size 1 (small, 150x150dp), 2 (medium, 320x150dp) or 3 (large,
     * 320x320dp).
     */
    public void init(int size) {
        // In dp here, converted where the views are added. At density 2, size 3 gives 640x640
        // pixels.
        int width = size == 1 ? 150 : 320;
        int height = size == 3 ? 320 : 150;
        Context context = getContext();

        ivBg = new ImageView(context);
        ivBg.setId(R.id.iv_widget_bg);
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBg, new LayoutParams(SizeUtil.dp2px(context, width), SizeUtil.dp2px(context, height), Gravity.CENTER));

        tvText = new TextView(context);
        tvText.setId(R.id.tv_widget_text);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size == 3 ? 72 : 48);
        // Wraps its text and is centred, so it does not fill the image box.
        addView(tvText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Fills the label at once, so it is not empty before setBean.
        refreshTime();
    }

    public void setBean(Shizhong shizhong) {
        if (shizhong.imagePath != null) {
            setImagePath(shizhong.imagePath);
        } else {
            setImageResource(shizhong.imageResource);
        }
        setTextColor(shizhong.textColor);
        refreshTime();
    }

    public void setImageResource(int imageResource) {
        // Loading the id through Glide, not setImageResource, cancels any pending path load on the
        // same view.
        Glide.with(getContext()).load(imageResource).into(ivBg);
    }

    public void setImagePath(String imagePath) {
        Glide.with(getContext()).load(imagePath).into(ivBg);
    }

    public void setTextColor(int textColor) {
        tvText.setTextColor(textColor);
    }

    private void refreshTime() {
        // HH:mm is 24-hour with leading zeros, for example 09:05. A new formatter is made on every
        // call.
        tvText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }
}
