/*
 * Base for page presenters. It holds the Context given at construction, and subclasses implement
 * the attach, detach, pause, resume and activity-result hooks that the owning activity forwards.
 */
package com.dorrorex.widget.view.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A page's presenter. The activity hands on its view and its lifecycle, from takeView to dropView.
 */
public abstract class BasePresenter<V> {

    protected final Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public abstract void takeView(V view, Bundle extras);

    public abstract void dropView();

    public abstract void pauseView();

    public abstract void resumeView();

    /**
     * Receives the activity's result callbacks, so pickers started for a result report back to the
     * presenter.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
