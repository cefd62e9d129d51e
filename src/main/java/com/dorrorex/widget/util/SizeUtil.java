/*
 * Converts dp to pixels using the screen density.
 */
package com.dorrorex.widget.util;

import android.content.Context;

public class SizeUtil {

    /**
     * dp to pixels, truncated.
     */
    public static int dp2px(Context context, float dp) {
        // At density 2.75, 10dp gives 27.5, which truncates to 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dp2pxEx(Context context, float dp) {
        // Adding 0.5 before the cast rounds, so 10dp at 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
