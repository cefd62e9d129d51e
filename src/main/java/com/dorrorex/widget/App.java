/*
 * Sets up the process when it starts. It keeps itself as a static instance and initialises Paper
 * storage. It configures the ad SDK only if the stored privacy-consent flag is already set.
 * initThirdSdk is public, so it can also run once consent is first given.
 */
package com.dorrorex.widget;

import android.app.Application;

import com.lorvovio.lib_gdtad.AdConfig;
import com.lorvovio.lib_gdtad.AdShowUtils;
import com.viterbibi.module_common.utils.SharedPreferencesUtil;

import io.paperdb.Paper;

public class App extends Application {

    /**
     * Set in onCreate, so it is null until then.
     */
    private static App application;

    public static App getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Paper must be initialised before any settings bean such as Bushu or Zhaopian is read or
        // written.
        Paper.init(this);
        // Third-party SDKs start only after privacy consent. Once it is given, every later start
        // runs them here, since the consent dialog is not shown again.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Sets the ad ids for every ad kind the app loads: splash, half and full interstitial and
     * reward video.
     */
    public void initThirdSdk() {
        AdConfig adConfig = new AdShowUtils.AdConfigBuilder()
                .setAdAppId("1200000001")
                .setSplashId("8000000000000001")
                .setBannerId("8000000000000002")
                .setChapinHalf("8000000000000003")
                .setChapinFull("8000000000000004")
                .setRewardVideoId("8000000000000005")
                .builder();
        // Hands the built config to the shared AdShowUtils instance, with this application as the
        // context.
        AdShowUtils.getInstance().initAdConfig(this, adConfig, 1);
    }
}
