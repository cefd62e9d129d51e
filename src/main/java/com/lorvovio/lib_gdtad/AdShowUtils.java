/*
 * Drives the GDT ad SDK through one lazily created singleton that loads and shows splash, banner,
 * half-screen and full-screen interstitial, and rewarded video ads. initAdConfig must run first,
 * because it initialises the SDK and stores the AdConfig, and each load method returns early while
 * that config is null or its placement ID is empty, with some of them notifying their listener
 * when they do. Banners and interstitials are kept in maps keyed by caller tags so the destroy
 * methods can release them later. One shared reward ad object lives until its complete, close or
 * error callback clears it. Interstitial and reward ads are shown from their own load callbacks
 * rather than by the caller.
 */
package com.lorvovio.lib_gdtad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdShowUtils {

  /**
   * The single shared instance, created on the first getInstance call.
   */
  private static AdShowUtils mInstance = null;

  private String TAG = AdShowUtils.class.getSimpleName();

  private AdConfig mConfig = null;

  /**
   * Counter shared by every key in getChapinAdKey, so suffixes are unique across all keys rather
   * than per key; it only grows.
   */
  private int chapin_key_index = 0;

  /**
   * Maps each base key to all suffixed keys issued for it, in issue order; this class never
   * removes entries.
   */
  private HashMap<String, List<String>> chapin_ad_keys = new HashMap<>();

  private UnifiedInterstitialAD globalInterstitialAd = null;

  /**
   * The one reward ad object; non-null from its creation in loadRewardVideoAd until its complete,
   * close or error callback resets it.
   */
  private RewardVideoAD globalRewardVideoAD = null;

  private AdShowUtils() {

  }

  public AdInitStatus getInitStatus() {
    return initStatus;
  }

  /**
   * Starts as UNINIT; only initAdConfig changes it.
   */
  private AdInitStatus initStatus = AdInitStatus.UNINIT;

  /**
   * The outer null check skips the lock once the instance exists; the inner check stops two
   * threads that both saw null from each creating an instance.
   */
  public static AdShowUtils getInstance() {
    if (mInstance == null) {
      synchronized (AdShowUtils.class) {
        if (mInstance == null) {
          mInstance = new AdShowUtils();
        }
      }
    }
    return mInstance;
  }

  /**
   * 初始化广告配置信息
   *
   * @param mConfig 广告配置
   */
  public void initAdConfig(Context context, AdConfig mConfig, int channel) {
    // An absent or empty app ID sets INIT_ERROR and leaves mConfig as it was, so without an
    // earlier successful init every load method still sees null and returns early.
    if (mConfig.getAdAppId() == null || mConfig.getAdAppId().isEmpty()) {
      initStatus = AdInitStatus.INIT_ERROR;
      Log.e(TAG, "please set ad config");
      return;
    }
    // INIT_ING can only be seen by another thread reading during this call; this thread reaches
    // INIT_ED before returning.
    initStatus = AdInitStatus.INIT_ING;
    GDTAdSdk.init(context, mConfig.getAdAppId());
    GlobalSetting.setChannel(channel);
    GlobalSetting.setEnableMediationTool(true);// 设置该参数为true
    initStatus = AdInitStatus.INIT_ED;
    // The config is stored last, so the load methods start working only after the SDK init and
    // channel settings are done.
    this.mConfig = mConfig;
    Log.d(TAG, "ad config is init");
  }

  /**
   * Banner views by caller tag: loadBannerAd adds them, destroyBanner destroys and removes them.
   */
  private final Map<String, UnifiedBannerView> bannerMap = new HashMap<>();


  //移除广告
  public void destroyBanner(String tag) {
    // Empty or null tags are ignored, and any exception while destroying is printed and swallowed,
    // so it never reaches the caller.
    try {
      if (TextUtils.isEmpty(tag)) {
        return;
      }
      if (bannerMap.containsKey(tag)) {
        UnifiedBannerView bannerAd = bannerMap.get(tag);
        if (bannerAd != null) {
          bannerAd.destroy();
        }
        bannerMap.remove(tag);
        Log.d(TAG, "--------------------移除TAG为" + tag + "的banner广告了--------------------");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Appends the shared counter to the base key and records the result under that base key; e.g. on
   * a fresh instance, calling with "home" then "pause" returns "home_0" then "pause_1". A base key
   * seen for the first time gets a new list.
   */
  public String getChapinAdKey(String key) {
    List<String> ad_keys = chapin_ad_keys.get(key);
    if (ad_keys == null) {
      ad_keys = new ArrayList<>();
      chapin_ad_keys.put(key, ad_keys);
    }
    String realKey = key + "_" + chapin_key_index;
    ad_keys.add(realKey);
    chapin_key_index++;
    return realKey;
  }

  //移除广告
  public void destoryChapinAd(String tag) {
    // Same pattern as destroyBanner for the interstitial map: a null entry is simply removed, and
    // an unknown tag does nothing.
    try {
      if (TextUtils.isEmpty(tag)) {
        return;
      }
      if (interactionAdMap.containsKey(tag)) {
        UnifiedInterstitialAD interstitialAd = interactionAdMap.get(tag);
        if (interstitialAd != null) {
          interstitialAd.destroy();
        }
        interactionAdMap.remove(tag);
        Log.d(TAG, "--------------------移除TAG为" + tag + "的插屏广告了--------------------");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Missing config or an empty splash ID sends the caller straight to jumpToMainScene, so the app
   * moves on without an ad. Otherwise the ad is fetched and shown full screen in splashContainer.
   */
  public void loadSplashAd(final Activity activity, ViewGroup splashContainer, final SplashAdListener listener) {
    long start = System.currentTimeMillis();
    if (mConfig == null) {
      if (listener != null) {
        listener.jumpToMainScene();
      }
      return;
    }
    if (mConfig.getSplashId() == null || mConfig.getSplashId().isEmpty()) {
      if (listener != null) {
        listener.jumpToMainScene();
      }
      return;
    }
    // The listener's only signal to the caller is jumpToMainScene, from onADDismissed and onNoAD;
    // the other callbacks only log. Passing null as fetchDelay means getSplashAd hands 0 to the
    // SDK.
    SplashAD splashAD = getSplashAd(activity, mConfig.getSplashId(), new SplashADListener() {
      @Override
      public void onADDismissed() {
        Log.i(TAG, "SplashADDismissed");
        if (listener != null) {
          listener.jumpToMainScene();
        }

      }

      @Override
      public void onNoAD(AdError adError) {
        // The error is logged inside the null check, so with no listener a no-ad result leaves no
        // trace.
        if (listener != null) {
          Log.d(TAG, "fetchSplashAD onNoAd error:" + adError.getErrorMsg());
          listener.jumpToMainScene();
        }
      }

      @Override
      public void onADPresent() {
        Log.i(TAG, "SplashADPresent");
      }

      @Override
      public void onADClicked() {
        Log.i(TAG, "SplashADClicked clickUrl");
      }

      @Override
      public void onADTick(long millisUntilFinished) {
        Log.i(TAG, "onADTick ");
      }

      @Override
      public void onADExposure() {
        Log.i(TAG, "SplashADExposure");
      }

      @Override
      public void onADLoaded(long expireTimestamp) {
        Log.d(TAG, "onADLoaded");
      }
    }, null);
    splashAD.fetchFullScreenAndShowIn(splashContainer);
  }

  /**
   * The ternary maps a null fetchDelay to 0, so a null Integer is never unboxed.
   */
  protected SplashAD getSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay) {
    Log.d(TAG, "getSplashAd: BiddingToken ");
    return new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay);
  }


  /**
   * Sizes the banner to the full display width with a 6.4:1 width-to-height ratio, rounded; e.g. a
   * 1080-pixel-wide display gives 1080 / 6.4 = 168.75, so the banner is 169 pixels high.
   */
  private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity ad_activity) {
    Point outSize = new Point();
    ad_activity.getWindowManager().getDefaultDisplay().getSize(outSize);
    return new FrameLayout.LayoutParams(outSize.x, Math.round(outSize.x / 6.4f));
  }

  /**
   * Attaches one label under "custom_key" as developer extra data on a load request; each ad type
   * passes its own label, such as "banner" or "reward_video".
   */
  private LoadAdParams getLoadAdParams(String key) {
    Map<String, String> map = new HashMap<>();
    map.put("custom_key", key);
    LoadAdParams params = new LoadAdParams();
    params.setDevExtra(map);
    return params;
  }


  /**
   * A null config or container, or an empty banner ID, returns without any notice; load errors are
   * only logged, and the view stays in the container.
   */
  public void loadBannerAd(Activity ad_activity, String tag, ViewGroup bannerContainer) {
    if (mConfig == null || bannerContainer == null) {
      return;
    }
    if (mConfig.getBannerId() == null || mConfig.getBannerId().isEmpty()) {
      return;
    }
    UnifiedBannerView bv = new UnifiedBannerView(ad_activity, mConfig.getBannerId(), new UnifiedBannerADListener() {
      @Override
      public void onNoAD(AdError adError) {
        String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
        Log.d(TAG, "loadBannerAd " + msg);
      }

      @Override
      public void onADReceive() {
        Log.i(TAG, "loadBannerAd onADReceive");
      }

      @Override
      public void onADExposure() {
        Log.i(TAG, "loadBannerAd onADExposure");
      }

      @Override
      public void onADClosed() {
        Log.i(TAG, "loadBannerAd onADClosed");
      }

      @Override
      public void onADClicked() {
        Log.i(TAG, "loadBannerAd onADClicked");
      }

      @Override
      public void onADLeftApplication() {
        Log.i(TAG, "loadBannerAd onADLeftApplication");
      }
    });
    bv.setLoadAdParams(getLoadAdParams("banner"));
    // The view is added to the container and registered under tag before loadAD, so destroyBanner
    // can reach it even while it is still loading. Reusing a tag replaces the map entry, so only
    // the newest view under that tag can be reached by destroyBanner.
    bannerContainer.addView(bv, getUnifiedBannerLayoutParams(ad_activity));
    bannerMap.put(tag, bv);
    bv.loadAD();
  }


  /**
   * Interstitial ads by caller key, shared by the half-screen and full-screen loaders and cleared
   * by destoryChapinAd.
   */
  private final Map<String, UnifiedInterstitialAD> interactionAdMap = new HashMap<>();

  /**
   * 加载插屏半屏广告
   *
   * @param activity     上下文
   * @param key          id
   */
  public void loadChapinAD(Activity activity, String key) {
    // Shows the half-screen ad as a popup as soon as it is received; missing config or an empty
    // half-screen ID returns silently, and load errors are only logged.
    if (mConfig == null) {
      return;
    }
    if (mConfig.getChapinHalf() == null || mConfig.getChapinHalf().isEmpty()) {
      return;
    }
    UnifiedInterstitialAD iad = new UnifiedInterstitialAD(activity, //展示广告的activity
      mConfig.getChapinHalf(), //广告位id
      new UnifiedInterstitialADListener() { //广告事件监听器

        @Override
        public void onADReceive() {
          Log.d(TAG, "loadChapinAdAsShow onADReceive");

          // The ad is looked up by key when it is received, so if destoryChapinAd removed the key
          // before the ad arrived, nothing is shown.
          UnifiedInterstitialAD iad = interactionAdMap.get(key);
          if (iad != null) {
            iad.showAsPopupWindow();
          }
        }

        @Override
        public void onVideoCached() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onVideoCached");
        }

        @Override
        public void onNoAD(AdError adError) {
          String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
          Log.i(TAG, "loadInteractionHalfAdAsShow onNoAD error:" + msg);
        }

        @Override
        public void onADOpened() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onADOpened");
        }

        @Override
        public void onADExposure() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onADExposure");
        }

        @Override
        public void onADClicked() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onADClicked");
        }

        @Override
        public void onADLeftApplication() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onADLeftApplication");
        }

        @Override
        public void onADClosed() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onADClosed");
        }

        @Override
        public void onRenderSuccess() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onRenderSuccess，建议在此回调后再调用展示方法");
        }

        @Override
        public void onRenderFail() {
          Log.i(TAG, "loadInteractionHalfAdAsShow onRenderFail");
        }
      }
    );

    // Registered before loadAD so the receive callback can find it by key.
    interactionAdMap.put(key, iad);
    iad.setLoadAdParams(getLoadAdParams("interstitial")); // 设置更多广告参数
    // Every video event is accepted and ignored.
    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
      @Override
      public void onVideoInit() {
      }

      @Override
      public void onVideoLoading() {
      }

      @Override
      public void onVideoReady(long l) {
      }

      @Override
      public void onVideoStart() {
      }

      @Override
      public void onVideoPause() {
      }

      @Override
      public void onVideoComplete() {
      }

      @Override
      public void onVideoError(AdError adError) {
      }

      @Override
      public void onVideoPageOpen() {
      }

      @Override
      public void onVideoPageClose() {
      }
    });
    iad.loadAD();
  }


  /**
   * 加载插屏全屏广告
   *
   * @param activity 上下文
   * @param key      id
   */
  public void loadChapinFull(Activity activity, String key, final ChapinFullListener listener) {

    // Both early exits call onAdLoadError without a null check, so listener must not be null here.
    if (mConfig == null) {
      listener.onAdLoadError();
      return;
    }
    if (mConfig.getChapinFull() == null || mConfig.getChapinFull().isEmpty()) {
      listener.onAdLoadError();
      return;
    }

    UnifiedInterstitialAD iad = new UnifiedInterstitialAD(activity, //展示广告的activity
      mConfig.getChapinFull(), //广告位id
      new UnifiedInterstitialADListener() { //广告事件监听器
        @Override
        public void onADReceive() {
          Log.d(TAG, "loadChapinAdAsShow onADReceive");
          // Shows the ad full screen on the activity passed in, then reports onAdShow; a key
          // destroyed before the ad arrives means nothing is shown and no onAdShow is sent.
          UnifiedInterstitialAD iad = interactionAdMap.get(key);
          if (iad != null) {
            iad.showFullScreenAD(activity);
            listener.onAdShow();
          }
        }

        @Override
        public void onVideoCached() {
          Log.i(TAG, "loadInteractionFullAdAsShow onVideoCached");
        }

        @Override
        public void onNoAD(AdError adError) {
          String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
          if (listener != null) {
            listener.onAdLoadError();
          }
          Log.i(TAG, "loadInteractionFullAdAsShow onNoAD error:" + msg);
        }

        @Override
        public void onADOpened() {
          Log.i(TAG, "loadInteractionFullAdAsShow onADOpened");
        }

        @Override
        public void onADExposure() {
          Log.i(TAG, "loadInteractionFullAdAsShow onADExposure");
        }

        @Override
        public void onADClicked() {
          Log.i(TAG, "loadInteractionFullAdAsShow onADClicked");
        }

        @Override
        public void onADLeftApplication() {
          Log.i(TAG, "loadInteractionFullAdAsShow onADLeftApplication");
        }

        @Override
        public void onADClosed() {
          Log.i(TAG, "loadInteractionFullAdAsShow onADClosed");
          if (listener != null) {
            listener.onAdClose();
          }
        }

        @Override
        public void onRenderSuccess() {
          Log.i(TAG, "loadInteractionFullAdAsShow onRenderSuccess，建议在此回调后再调用展示方法");
        }

        @Override
        public void onRenderFail() {
          Log.i(TAG, "loadInteractionFullAdAsShow onRenderFail 渲染失败");
          // A render failure is reported as onAdClose rather than onAdLoadError, so the caller
          // handles it the same way as the user closing the ad.
          if (listener != null) {
            listener.onAdClose();
          }
        }
      }
    );
    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
      @Override
      public void onVideoInit() {
      }

      @Override
      public void onVideoLoading() {
      }

      @Override
      public void onVideoReady(long l) {
      }

      @Override
      public void onVideoStart() {
      }

      @Override
      public void onVideoPause() {
      }

      @Override
      public void onVideoComplete() {
      }

      @Override
      public void onVideoError(AdError adError) {
      }

      @Override
      public void onVideoPageOpen() {
      }

      @Override
      public void onVideoPageClose() {
      }
    });

    // Registered under key just before loadFullScreenAD, because the receive callback looks the ad
    // up there.
    interactionAdMap.put(key, iad);
    iad.setLoadAdParams(getLoadAdParams("full_screen_interstitial")); // 设置更多广告参数
    iad.loadFullScreenAD();
  }

  /**
   * Missing config returns with no callback, while an empty reward ID reports onAdLoadError.
   */
  public void loadRewardVideoAd(Activity activity, final RewardAdInteractionListener adInteractionListener) {

    if (mConfig == null) {
      return;
    }
    if (mConfig.getRewardVideoId() == null || mConfig.getRewardVideoId().isEmpty()) {
      adInteractionListener.onAdLoadError();
      return;
    }
    //创建监听
    Log.d(TAG, "loadRewardVideoAd ad=" + mConfig.getRewardVideoId());
    // An existing reward ad is reused and only reloaded, keeping the listener captured when it was
    // created, so listeners passed to later calls get no callbacks until a complete, close or
    // error callback resets the field.
    if (globalRewardVideoAD == null) {
      globalRewardVideoAD = new RewardVideoAD(activity, mConfig.getRewardVideoId(), new RewardVideoADListener() {
        @Override
        public void onADLoad() {
          // Shows the ad as soon as the load finishes, through the shared field.
          globalRewardVideoAD.showAD();
          Log.d(TAG, "loadRewardVideoAd onADLoad");
        }

        @Override
        public void onVideoCached() {
          Log.d(TAG, "loadRewardVideoAd onVideoCached");

        }

        @Override
        public void onADShow() {
          Log.d(TAG, "loadRewardVideoAd onADShow");

        }

        @Override
        public void onADExpose() {
          Log.d(TAG, "loadRewardVideoAd onADExpose");

        }

        @Override
        public void onReward(Map<String, Object> map) {
          Log.d(TAG, "loadRewardVideoAd onReward");

        }

        @Override
        public void onADClick() {
          Log.d(TAG, "loadRewardVideoAd onADClick");

        }

        @Override
        public void onVideoComplete() {
          // Completion, close and error all clear the shared field, so the next call builds a
          // fresh ad bound to its own listener.
          globalRewardVideoAD = null;
          if (adInteractionListener != null) {
            adInteractionListener.onVideoComplete();
          }

        }

        @Override
        public void onADClose() {
          globalRewardVideoAD = null;
          if (adInteractionListener != null) {
            adInteractionListener.onAdClose();
          }
          Log.d(TAG, "loadRewardVideoAd onADClose");
        }

        @Override
        public void onError(AdError adError) {
          globalRewardVideoAD = null;
          if (adInteractionListener != null) {
            adInteractionListener.onAdLoadError();
          }
          String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
          Log.d(TAG, "loadRewardVideoAd onError error:" + msg);

        }
      });
      globalRewardVideoAD.setLoadAdParams(getLoadAdParams("reward_video"));
    }
    // Loads whether the ad was just built or reused.
    globalRewardVideoAD.loadAD();
  }

  /**
   * UNINIT until initAdConfig runs, INIT_ERROR for an empty app ID, and INIT_ED after a successful
   * init.
   */
  public enum AdInitStatus {
    UNINIT, INIT_ING, INIT_ED, INIT_ERROR,
  }

  /**
   * 广告配置的 Builder，通过 builder() 创建 AdConfig
   */
  public static class AdConfigBuilder {

    private String adAppId = "";
    private String splashId = "";

    public AdConfigBuilder setAdAppId(String adAppId) {
      this.adAppId = adAppId;
      return this;
    }

    public AdConfigBuilder setSplashId(String splashId) {
      this.splashId = splashId;
      return this;
    }

    public String getChapinHalf() {
      return chapinHalf;
    }

    public AdConfigBuilder setChapinHalf(String chapinHalf) {
      this.chapinHalf = chapinHalf;
      return this;
    }

    public String getChapinFull() {
      return chapinFull;
    }

    public AdConfigBuilder setChapinFull(String chapinFull) {
      this.chapinFull = chapinFull;
      return this;
    }

    private String chapinHalf = "";
    private String chapinFull = "";

    private String bannerId = "";
    /**
     * Unlike the other IDs, these two default to non-empty text, so the empty-ID check in
     * loadRewardVideoAd passes unless a setter replaces them.
     */
    private String fullScreenVideoId = "YOUR_FULL_SCREEN_VIDEO_ID";
    private String rewardVideoId = "YOUR_REWARD_VIDEO_ID";
    /**
     * The size values are kept only by the builder; the AdConfig constructor does not copy them.
     */
    private float bannerWidth = 600f;//默认banner宽度
    private float bannerHeight = 90f;//默认banner高度

    private float interactionAdWidth = 300;//默认插屏广告宽度
    private float interactionAdHeight = 450;//默认插屏广告高度

    /**
     * These timing defaults match AdConfig's own field defaults, so a config built without these
     * setters has the same values as one from the no-argument constructor.
     */
    private int interactionIntervalTime = 150;//插屏广告刷新时间间隔
    private  int bannerIntervalTime=180;//默认banner刷新间隔时间
    private  int splashAdTimeOut = 3000;//开屏加载超时时间
    public AdConfigBuilder setBannerId(String bannerId) {
      this.bannerId = bannerId;
      return this;
    }

    public AdConfigBuilder setFullScreenVideoId(String fullScreenVideoId) {
      this.fullScreenVideoId = fullScreenVideoId;
      return this;
    }

    public AdConfigBuilder setRewardVideoId(String rewardVideoId) {
      this.rewardVideoId = rewardVideoId;
      return this;
    }

    public AdConfigBuilder setBannerHeight(float bannerHeight) {
      this.bannerHeight = bannerHeight;
      return this;
    }

    public AdConfigBuilder setBannerWidth(float bannerWidth) {
      this.bannerWidth = bannerWidth;
      return this;
    }


    public AdConfigBuilder setInteractionAdWidth(float interactionAdWidth) {
      this.interactionAdWidth = interactionAdWidth;
      return this;
    }

    public AdConfigBuilder setInteractionAdHeight(float interactionAdHeight) {
      this.interactionAdHeight = interactionAdHeight;
      return this;
    }

    public AdConfigBuilder setInteractionIntervalTime(int interactionIntervalTime) {
      this.interactionIntervalTime = interactionIntervalTime;
      return this;
    }

    public AdConfigBuilder setBannerIntervalTime(int bannerIntervalTime) {
      this.bannerIntervalTime = bannerIntervalTime;
      return this;
    }
    public AdConfigBuilder setSplashAdTimeOut(int splashAdTimeOut) {
      this.splashAdTimeOut = splashAdTimeOut;
      return this;
    }
    /**
     * Each call returns a new AdConfig holding the builder's current values, so setter calls made
     * later do not change configs already built.
     */
    public AdConfig builder() {
      return new AdConfig(this);
    }

    public String getAdAppId() {
      return adAppId;
    }

    public String getSplashId() {
      return splashId;
    }

    public String getBannerId() {
      return bannerId;
    }

    public String getFullScreenVideoId() {
      return fullScreenVideoId;
    }

    public String getRewardVideoId() {
      return rewardVideoId;
    }

    public float getBannerWidth() {
      return bannerWidth;
    }

    public float getBannerHeight() {
      return bannerHeight;
    }

    public float getInteractionAdWidth() {
      return interactionAdWidth;
    }

    public float getInteractionAdHeight() {
      return interactionAdHeight;
    }

    public int getInteractionIntervalTime() {
      return interactionIntervalTime;
    }

    public int getBannerIntervalTime() {
      return bannerIntervalTime;
    }

    public int getSplashAdTimeOut() {
      return splashAdTimeOut;
    }
  }

  /**
   * Called when the splash flow ends, whether it was skipped for lack of config, failed to load or
   * was dismissed.
   */
  public interface SplashAdListener {
    void jumpToMainScene();
  }

  /**
   * Of these, this class calls onAdLoadError, onAdShow and onAdClose.
   */
  public interface ChapinFullListener {
    void onAdLoadError();
    void onVideoComplete();
    void onAdClose();
    void onSkippedVideo();
    void onAdShow();
  }

  /**
   * Of these, this class calls onAdClose, onVideoComplete and onAdLoadError.
   */
  public interface RewardAdInteractionListener {
    void onAdClose();

    void onAdVideoBarClick();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

    void onSkippedVideo();

    void onAdShow();
    void onAdLoadError();

  }
}
