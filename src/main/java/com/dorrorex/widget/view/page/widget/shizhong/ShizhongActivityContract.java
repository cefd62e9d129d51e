/*
 * Declares what the clock editor and its presenter expect of each other: the screen shows a loaded
 * Shizhong, and the presenter takes background and color edits.
 */
package com.dorrorex.widget.view.page.widget.shizhong;

import android.content.Context;

import com.dorrorex.widget.data.entity.Shizhong;
import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

/**
 * Pairs the clock widget editor with a presenter that owns the Shizhong settings.
 */
public interface ShizhongActivityContract {
    interface View extends BaseView {
        void showData(Shizhong shizhong);
    }

    /**
     * The setters change only the in-memory Shizhong. Nothing reaches storage until save.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        /**
         * Package-private, so only classes in this package, such as the editor screen, can call
         * these.
         */
        abstract void setImageResource(int imageResource);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int textColor);

        abstract void save();
    }
}
