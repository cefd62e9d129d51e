/*
 * Presenter for the material picker: it keeps the view between takeView and dropView and calls
 * init on each takeView, while the other lifecycle hooks are left empty.
 */
package com.dorrorex.widget.view.page.sucai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SucaiActivityPresenter extends SucaiActivityContract.Presenter {
    private final static String TAG = SucaiActivityPresenter.class.getSimpleName();

    /**
     * Non-null only between takeView and dropView.
     */
    private SucaiActivityContract.View view;

    public SucaiActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(SucaiActivityContract.View view, Bundle extras) {
        this.view = view;
        // Runs on every takeView, so any setup added here repeats if the view is taken again.
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    private void init() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }


}
