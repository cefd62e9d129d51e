/*
 * Plain bean that ShizhongView.setBean reads to pick the background and the text colour; the time
 * is not stored.
 */
package com.dorrorex.widget.data.entity;

import android.graphics.Color;

import com.dorrorex.widget.R;

/**
 * Saved settings of the clock widget. A non-null imagePath wins over imageResource.
 */
public class Shizhong {
    public int imageResource = R.drawable.bg1;
    public String imagePath;
    public int textColor = Color.WHITE;

    public Shizhong() {
    }
}
