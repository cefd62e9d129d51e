/*
 * Plain bean that ZhaopianView.setBean copies: the photo paths to cycle through, and an overlay
 * text with its position, colour and font.
 */
package com.dorrorex.widget.data.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the photo widget, stored by Paper under "zhaopian".
 */
public class Zhaopian {
    /**
     * Starts empty rather than null. ZhaopianView.setBean copies it with new ArrayList, which
     * throws on null.
     */
    public List<String> imagePaths = new ArrayList<>();
    public String text;
    /**
     * 1 left-top, 2 left-bottom, 3 centre.
     */
    public int textPosition = 1;
    public int textColor = Color.WHITE;
    /**
     * Path under assets, null for the default font.
     */
    public String fontAssetsPath;

    public Zhaopian() {
    }
}
