/*
 * Settings presenter that holds the view between takeView and dropView; its only behaviour is
 * clear, which shows a confirmation message while a view is attached.
 */
package com.dorrorex.widget.view.page.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SettingActivityPresenter extends SettingActivityContract.Presenter {

    private static final String TAG = SettingActivityPresenter.class.getSimpleName();

    /**
     * Null before takeView and after dropView.
     */
    private SettingActivityContract.View view;

    public SettingActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(SettingActivityContract.View view, Bundle args) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void clear() {
        // If clear were called after onDestroy has dropped the view, this check skips the message
        // instead of throwing.
        if (view != null) {
            view.showMessage("已清理");
        }
    }

}
