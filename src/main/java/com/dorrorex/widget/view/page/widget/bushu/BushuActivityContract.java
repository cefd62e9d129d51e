/*
 * Pairs the step-count screen with its presenter: the view takes a loaded Bushu through showData,
 * and the presenter takes one setter per editable field plus save.
 */
package com.dorrorex.widget.view.page.widget.bushu;

import android.content.Context;

import com.dorrorex.widget.data.entity.Bushu;
import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

public interface BushuActivityContract {
    interface View extends BaseView {
        /**
         * Called by the presenter after it loads the stored Bushu.
         */
        void showData(Bushu bushu);

    }

    /**
     * The abstract methods have package access, so only presenters in this package can implement
     * them and only classes here can call them.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        abstract void setImageResource(int imageResource);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int textColor);

        abstract void setDestCount(int destCount);

        abstract void save();
    }
}
