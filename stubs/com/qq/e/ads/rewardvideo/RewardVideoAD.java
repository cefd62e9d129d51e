// Stand-in for the GDT ad SDK's RewardVideoAD: no ad service can be reached here, so no ad is ever filled.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final RewardVideoADListener listener;

    /**
     * The stub ignores context and posId, whereas the SDK loads the reward video for that
     * placement.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    /**
     * Reports onError on the main thread, as the SDK answers asynchronously.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(AdError.NO_AD, AdError.NO_AD_MSG));
            }
        });
    }

    /**
     * Never reached, since no ad is loaded.
     */
    public void showAD() {
    }
}
