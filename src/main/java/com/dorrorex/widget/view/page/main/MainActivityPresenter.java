/*
 * Keeps the main screen between takeView and dropView and does nothing else; every other lifecycle
 * hook is empty and the launch extras are ignored.
 */
package com.dorrorex.widget.view.page.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Holds only the view reference: the main screen's entries are plain navigation.
 */
public class MainActivityPresenter extends MainActivityContract.Presenter {

    /**
     * Set by takeView and cleared by dropView.
     */
    private MainActivityContract.View view;

    public MainActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(MainActivityContract.View view, Bundle extras) {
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
}
