/*
 * Splash view interface and abstract presenter base; neither adds members to the shared base
 * types, so they only fix the presenter's view type.
 */
package com.dorrorex.widget.view.page.splash;

import android.content.Context;

import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

public interface SplashActivityContract {

    interface View extends BaseView {

    }

    public abstract class Presenter extends BasePresenter<SplashActivityContract.View> {

        public Presenter(Context context) {
            super(context);
        }

    }
}
