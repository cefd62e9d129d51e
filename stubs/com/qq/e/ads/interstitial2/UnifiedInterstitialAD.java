// Stand-in for the GDT ad SDK's UnifiedInterstitialAD: no ad service can be reached here, so no ad is ever filled.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;

    /**
     * The stub ignores activity and posId, whereas the SDK requests that placement's ad and shows
     * it over activity.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void loadAD() {
        reportNoAd();
    }

    public void loadFullScreenAD() {
        reportNoAd();
    }

    /**
     * Never reached, since no ad is received.
     */
    public void showAsPopupWindow() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    /**
     * Nothing was loaded, so there is nothing to release.
     */
    public void destroy() {
    }

    /**
     * Reports onNoAD on the main thread, as the SDK answers asynchronously.
     */
    private void reportNoAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(AdError.NO_AD, AdError.NO_AD_MSG));
            }
        });
    }
}
