/*
 * Builds its children in code: a background ImageView and, on top, a TextView of the same size for
 * the step text. The current values are kept in fields so each setter can redraw just its part.
 * Background setters call showBg and text setters call showText. init must run before any setter,
 * because the setters use the children it makes.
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
import com.dorrorex.widget.data.entity.Bushu;
import com.dorrorex.widget.util.SizeUtil;

/**
 * Preview of the step widget: a background image with today's steps and the target on top. The
 * background last picked wins: a path when one is set, else the drawable.
 */
public class BushuView extends FrameLayout {

    private ImageView ivBg;
    private TextView tvText;

    /**
     * Copy of the current values, so a single setter can redraw without the bean.
     */
    private int imageResource;
    private String imagePath;
    private int textColor;
    private int destCount;

    public BushuView(Context context) {
        super(context);
    }

    /**
     * Builds the children for size 1 (small, 150x150dp), 2 (medium, 320x150dp) or 3 (large,
     * 320x320dp), centred in the page.
     */
    public void init(int size) {
        Context context = getContext();
        // At density 2, size 2 gives 640x300 pixels.
        int width = SizeUtil.dp2px(context, size == 1 ? 150 : 320);
        int height = SizeUtil.dp2px(context, size == 3 ? 320 : 150);

        ivBg = new ImageView(context);
        ivBg.setId(R.id.iv_widget_bg);
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBg, new LayoutParams(width, height, Gravity.CENTER));

        tvText = new TextView(context);
        tvText.setId(R.id.tv_widget_text);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size == 3 ? 24 : 18);
        // Same box as the background, with centred gravity, so both text lines sit in the middle
        // of the image.
        addView(tvText, new LayoutParams(width, height, Gravity.CENTER));
    }

    public void setBean(Bushu bushu) {
        imageResource = bushu.imageResource;
        imagePath = bushu.imagePath;
        textColor = bushu.textColor;
        destCount = bushu.destCount;
        // Both parts are redrawn from the copied values. A null imagePath means the drawable is
        // shown.
        showBg();
        showText();
    }

    /**
     * A picked drawable replaces any picked path.
     */
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
        imagePath = null;
        showBg();
    }

    /**
     * A null path falls back to the drawable, as it does for a saved bean.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        showBg();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        showText();
    }

    public void setDestCount(int destCount) {
        this.destCount = destCount;
        showText();
    }

    private void showBg() {
        if (imagePath != null) {
            // Glide cancels any earlier request on ivBg before starting this one.
            Glide.with(getContext()).load(imagePath).into(ivBg);
        } else {
            // Cancels a pending path load so it cannot replace the drawable later.
            Glide.with(getContext()).clear(ivBg);
            ivBg.setImageResource(imageResource);
        }
    }

    private void showText() {
        // Two lines: the step label, then the target. destCount 1000 gives 目标 1000 on the second
        // line.
        tvText.setText("今日步数 0\n目标 " + destCount);
        tvText.setTextColor(textColor);
    }
}
