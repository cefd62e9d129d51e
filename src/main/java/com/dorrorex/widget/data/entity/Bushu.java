/*
 * Plain bean of public fields. BushuView.setBean copies them into the preview view.
 */
package com.dorrorex.widget.data.entity;

import android.graphics.Color;

import com.dorrorex.widget.R;

/**
 * Settings of the step widget, stored by Paper under "bushu". The defaults give a readable preview
 * when nothing is stored yet.
 */
public class Bushu {
    /**
     * Shown when imagePath is null.
     */
    public int imageResource = R.drawable.bg1;
    public String imagePath;
    public int textColor = Color.WHITE;
    /**
     * Target step count. BushuView prints it after the target label.
     */
    public int destCount = 1000;

    public Bushu() {
    }
}
