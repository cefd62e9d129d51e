/*
 * Pairs the settings view interface with an abstract presenter base; its one added operation is
 * clear, which the settings screen's clear button calls.
 */
package com.dorrorex.widget.view.page.setting;

import android.content.Context;

import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

public interface SettingActivityContract {

    interface View extends BaseView {

    }

    public abstract class Presenter extends BasePresenter<SettingActivityContract.View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * Package-private and abstract, so only classes in this package can call or implement it.
         */
        abstract void clear();
    }
}
