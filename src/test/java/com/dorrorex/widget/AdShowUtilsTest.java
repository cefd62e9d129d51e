/*
 * Exercises AdShowUtils through its public calls and, by reflection, its private ad maps: the init
 * status with and without an app id, how splash, full-screen, reward and banner loads report to
 * their listeners before and after the main looper runs, the shared counter behind interstitial
 * keys, banner sizing, and removal of ads by tag, including when the two editors are destroyed.
 * Each test builds a plain Robolectric activity and records listener callbacks as words in one
 * string, so both order and count are checked.
 */
package com.dorrorex.widget;

import static com.dorrorex.widget.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrorex.widget.view.page.widget.bushu.BushuActivity;
import com.dorrorex.widget.view.page.widget.zhaopian.ZhaopianActivity;
import com.lorvovio.lib_gdtad.AdShowUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

/**
 * The ad library's public calls, through the stand-in SDK that never fills an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdShowUtilsTest {

    private Activity activity;
    private AdShowUtils ads;
    /** What the listeners heard, in order. */
    private final StringBuilder heard = new StringBuilder();

    /**
     * Records only load errors and closes, so fullError and fullClose are the only words this
     * listener can add.
     */
    private final AdShowUtils.ChapinFullListener fullListener = new AdShowUtils.ChapinFullListener() {
        public void onAdLoadError() { heard.append("fullError "); }
        public void onVideoComplete() { }
        public void onAdClose() { heard.append("fullClose "); }
        public void onSkippedVideo() { }
        public void onAdShow() { }
    };

    /**
     * Records only close and load error, as rewardClose and rewardError.
     */
    private final AdShowUtils.RewardAdInteractionListener rewardListener = new AdShowUtils.RewardAdInteractionListener() {
        public void onAdClose() { heard.append("rewardClose "); }
        public void onAdVideoBarClick() { }
        public void onVideoComplete() { }
        public void onVideoError() { }
        public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) { }
        public void onSkippedVideo() { }
        public void onAdShow() { }
        public void onAdLoadError() { heard.append("rewardError "); }
    };

    @Before
    public void setUp() throws Exception {
        // Runs before getInstance; chapinKeysShareOneCounter expects the key counter at zero
        // afterwards, so the reset must restart it for every test.
        TestSupport.resetAds();
        ads = AdShowUtils.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void splash() {
        // The splash callback appends jump, the only signal a splash load gives here.
        ads.loadSplashAd(activity, new FrameLayout(activity), () -> heard.append("jump "));
    }

    @Test
    public void emptyAppIdGivesInitErrorAndLoadsReturnEarly() {
        // No app id is ever set, so even with slot ids the status becomes INIT_ERROR.
        ads.initAdConfig(activity, new AdShowUtils.AdConfigBuilder().setSplashId("1").setChapinFull("2").builder(), 1);
        assertEquals(AdShowUtils.AdInitStatus.INIT_ERROR, ads.getInitStatus());

        splash();
        ads.loadChapinFull(activity, "k", fullListener);
        ads.loadRewardVideoAd(activity, rewardListener);
        FrameLayout banner = new FrameLayout(activity);
        ads.loadBannerAd(activity, "main", banner);
        // Splash and full-screen report at once, while the reward and banner loads stay silent.
        assertEquals("jump fullError ", heard.toString());
        idle();
        // Running the looper adds nothing, so no load was left pending, and the banner container
        // got no child.
        assertEquals("jump fullError ", heard.toString());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void configuredLoadsReportNoAdToTheirListeners() {
        // initThirdSdk configures the library for the app, leaving it INIT_ED.
        App.getApplication().initThirdSdk();
        assertEquals(AdShowUtils.AdInitStatus.INIT_ED, ads.getInitStatus());

        splash();
        ads.loadChapinFull(activity, ads.getChapinAdKey("page"), fullListener);
        ads.loadRewardVideoAd(activity, rewardListener);
        // Nothing is heard yet: once configured, results arrive through posted work that idle
        // runs.
        assertEquals("", heard.toString());
        idle();
        // The words follow the order of the load calls.
        assertEquals("jump fullError rewardError ", heard.toString());

        // The error cleared the shared reward ad, so the next call loads a new one for its listener.
        ads.loadRewardVideoAd(activity, rewardListener);
        idle();
        assertEquals("jump fullError rewardError rewardError ", heard.toString());

        // Reconfiguring with an empty reward slot id makes the next reward load fail at once, with
        // no idle call needed.
        ads.initAdConfig(activity, new AdShowUtils.AdConfigBuilder().setAdAppId("1").setRewardVideoId("").builder(), 1);
        ads.loadRewardVideoAd(activity, rewardListener);
        assertTrue(heard.toString().endsWith("rewardError rewardError rewardError "));
    }

    @Test
    public void chapinKeysShareOneCounter() {
        // One counter serves all names: home gets 0, pause 1, then home again 2, not 1.
        assertEquals("home_0", ads.getChapinAdKey("home"));
        assertEquals("pause_1", ads.getChapinAdKey("pause"));
        assertEquals("home_2", ads.getChapinAdKey("home"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, ?> map(String name) throws Exception {
        Field field = AdShowUtils.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<String, ?>) field.get(ads);
    }

    @Test
    public void bannerFillsTheWidthAndAdsAreDestroyedByTag() throws Exception {
        App.getApplication().initThirdSdk();
        FrameLayout container = new FrameLayout(activity);
        ads.loadBannerAd(activity, "main", container);
        ViewGroup.LayoutParams params = container.getChildAt(0).getLayoutParams();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(size.x, params.width);
        // Height is the width divided by 6.4 and rounded; a 320-pixel-wide display gives 50.
        assertEquals(Math.round(size.x / 6.4f), params.height);

        ads.loadChapinAD(activity, "half");
        // Destroying an unknown tag leaves the other banners in place.
        ads.destroyBanner("other");
        assertTrue(map("bannerMap").containsKey("main"));
        ads.destroyBanner("main");
        // The method name is spelled this way in AdShowUtils.
        ads.destoryChapinAd("half");
        assertFalse(map("bannerMap").containsKey("main"));
        assertFalse(map("interactionAdMap").containsKey("half"));
    }

    @Test
    public void editorsFreeTheirInterstitialWhenClosed() throws Exception {
        App.getApplication().initThirdSdk();
        for (Class<? extends Activity> editor : Arrays.asList(BushuActivity.class, ZhaopianActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(editor).setup();
            // setup runs the editor through create, start and resume; by then it has loaded
            // exactly one interstitial.
            assertEquals(1, map("interactionAdMap").size());
            controller.pause().stop().destroy();
            // Checked after each editor, so the first must empty the map before the second is
            // built.
            assertTrue(map("interactionAdMap").isEmpty());
        }
    }
}
