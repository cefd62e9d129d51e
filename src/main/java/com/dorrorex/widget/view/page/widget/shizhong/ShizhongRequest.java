/*
 * Holds two int request-code constants, 2 and 1, for activity results.
 */
package com.dorrorex.widget.view.page.widget.shizhong;

public class ShizhongRequest {

    public static final int SUCAI = 2;
    public static final int XIANGCE = 1;
}
