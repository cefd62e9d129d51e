/*
 * Pairs the material-picker view with its presenter; neither adds members to BaseView or
 * BasePresenter.
 */
package com.dorrorex.widget.view.page.sucai;

import android.content.Context;

import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

public interface SucaiActivityContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }
    }
}
