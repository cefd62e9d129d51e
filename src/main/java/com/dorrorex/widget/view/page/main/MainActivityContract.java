/*
 * Pairs the main screen with its presenter type: the View adds nothing to BaseView, and the
 * Presenter only passes its Context on to BasePresenter.
 */
package com.dorrorex.widget.view.page.main;

import android.content.Context;

import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

public interface MainActivityContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }
    }
}
