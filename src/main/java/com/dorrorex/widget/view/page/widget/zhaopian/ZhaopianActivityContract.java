/*
 * Defines the contract between the photo-widget screen and its presenter. The view needs only
 * showZhaopian to display a loaded model. The presenter extends BasePresenter with a Context and
 * declares the edit and save operations that the activity calls.
 */
package com.dorrorex.widget.view.page.widget.zhaopian;

import android.content.Context;

import com.dorrorex.widget.data.entity.Zhaopian;
import com.dorrorex.widget.view.page.BasePresenter;
import com.dorrorex.widget.view.page.BaseView;

import java.util.List;

public interface ZhaopianActivityContract {

    interface View extends BaseView {

        void showZhaopian(Zhaopian zhaopian);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * These methods are package-private, so only classes in this package can call or override
         * them.
         */
        abstract void addImagePaths(List<String> paths);

        abstract void deleteImagePath(String item);

        abstract void setText(String input);

        abstract void setTextPosition(int textPosition);

        abstract void setTextColor(int colorChoice);

        abstract void setFontAssetsPath(String fontAssetsPath);

        abstract void save();
    }
}
