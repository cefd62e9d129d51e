// Stand-in for the GDT ad SDK's SplashAD: no ad service can be reached here, so no ad is ever filled.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * Reports onNoAD on the main thread, as the SDK answers asynchronously.
     */
    public void fetchFullScreenAndShowIn(ViewGroup container) {
        // Nothing is ever added to container here, whereas the SDK shows the fetched ad in it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(AdError.NO_AD, AdError.NO_AD_MSG));
            }
        });
    }
}
