/*
 * Photo preview built in code: a grey card holding a full-size ImageView and a text label that
 * sits top-left, bottom-left or centred. It keeps its own copy of the photo paths and an index
 * into it. A Runnable on the main-thread Handler advances the index and reschedules itself every 3
 * s between resume and pause. showImage wraps the index into range and loads that path with Glide,
 * or clears the view when no paths are left. init must run before any setter.
 */
package com.dorrorex.widget.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrorex.widget.R;
import com.dorrorex.widget.data.entity.Zhaopian;
import com.dorrorex.widget.util.SizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of the photo widget: the images in turn, every 3 s while resumed, with a text on top.
 */
public class ZhaopianView extends FrameLayout {

    private static final long INTERVAL = 3000;

    private ImageView ivBg;
    private TextView tvText;

    /**
     * Bound to the main looper, so the slide runnable always touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> imagePaths = new ArrayList<>();
    private int index;
    private String text;
    private int textPosition = 1;
    private int textColor = Color.WHITE;
    private String fontAssetsPath;

    /**
     * Re-posts itself even while the list is empty, so photos added later start cycling without
     * another resume.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!imagePaths.isEmpty()) {
                // index may run past the end here. showImage wraps it, so 3 paths and index 3 give
                // 0.
                index++;
                showImage();
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public ZhaopianView(Context context) {
        super(context);
    }

    /**
     * Builds the children for size 1 (small, 150x150dp), 2 (medium, 320x150dp) or 3 (large,
     * 320x320dp), centred in the page.
     */
    public void init(int size) {
        Context context = getContext();
        FrameLayout card = new FrameLayout(context);
        // Grey until an image is shown, so the white default text reads.
        card.setBackgroundColor(Color.parseColor("#BDBDBD"));
        addView(card, new LayoutParams(SizeUtil.dp2px(context, size == 1 ? 150 : 320),
                SizeUtil.dp2px(context, size == 3 ? 320 : 150), Gravity.CENTER));

        ivBg = new ImageView(context);
        ivBg.setId(R.id.iv_widget_bg);
        ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(ivBg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tvText = new TextView(context);
        tvText.setId(R.id.tv_widget_text);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size == 3 ? 24 : 18);
        int padding = SizeUtil.dp2px(context, 10);
        tvText.setPadding(padding, padding, padding, padding);
        tvText.setTextColor(textColor);
        // Starts top-left, matching textPosition 1. setTextPosition later rewrites this gravity.
        card.addView(tvText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP));
    }

    /**
     * Copies the image list, since the caller shares the bean's list with others.
     */
    public void setBean(Zhaopian zhaopian) {
        // index restarts at 0, so the first path of the new list shows.
        imagePaths = new ArrayList<>(zhaopian.imagePaths);
        index = 0;
        showImage();
        setText(zhaopian.text);
        setTextPosition(zhaopian.textPosition);
        setTextColor(zhaopian.textColor);
        setFontAssetsPath(zhaopian.fontAssetsPath);
    }

    public void addImagePaths(List<String> paths) {
        // Only an empty list needs a redraw. Otherwise the current image stays and the new paths
        // join the cycle.
        boolean wasEmpty = imagePaths.isEmpty();
        imagePaths.addAll(paths);
        if (wasEmpty) {
            showImage();
        }
    }

    public void deleteImagePath(String item) {
        // Removes the first equal path only. With a, b, c showing c at index 2, deleting a leaves
        // two paths, and 2 % 2 wraps to show b.
        imagePaths.remove(item);
        showImage();
    }

    public void setText(String text) {
        this.text = text;
        tvText.setText(text);
    }

    /**
     * 1 left-top, 2 left-bottom, 3 centre; any other value counts as left-top.
     */
    public void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
        // Changes the existing params in place and sets them back, so the parent lays the text out
        // again.
        LayoutParams lp = (LayoutParams) tvText.getLayoutParams();
        if (textPosition == 2) {
            lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
        } else if (textPosition == 3) {
            lp.gravity = Gravity.CENTER;
        } else {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
        }
        tvText.setLayoutParams(lp);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        tvText.setTextColor(textColor);
    }

    /**
     * null restores the default font; otherwise the path is relative to the app assets.
     */
    public void setFontAssetsPath(String fontAssetsPath) {
        this.fontAssetsPath = fontAssetsPath;
        // Reads a new Typeface from assets on every call. A path that is not in the assets throws.
        tvText.setTypeface(fontAssetsPath == null ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), fontAssetsPath));
    }

    public void resume() {
        // Removing first leaves at most one pending post, so repeated resume calls do not speed up
        // the cycle.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void pause() {
        // The index is kept, so the next resume continues from the current image.
        handler.removeCallbacks(next);
    }

    private void showImage() {
        if (imagePaths.isEmpty()) {
            // Clearing leaves the card's grey background showing.
            Glide.with(getContext()).clear(ivBg);
            return;
        }
        index = index % imagePaths.size();
        Glide.with(getContext()).load(imagePaths.get(index)).into(ivBg);
    }
}
