/*
 * Splash presenter that only keeps the attached view between takeView and dropView; its pause,
 * resume and activity-result hooks do nothing.
 */
package com.dorrorex.widget.view.page.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivityPresenter extends SplashActivityContract.Presenter{

    private static final String TAG = SplashActivityPresenter.class.getSimpleName();

    /**
     * Set by takeView in SplashActivity.onCreate and cleared by dropView in onDestroy, so it is
     * null outside that span.
     */
    private SplashActivityContract.View view;

    public SplashActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(SplashActivityContract.View view, Bundle args) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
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
}
