/*
 * Lets a presenter send a text message to its screen without knowing the screen's class.
 */
package com.dorrorex.widget.view.page;

public interface BaseView {

    void showMessage(String message);
}
