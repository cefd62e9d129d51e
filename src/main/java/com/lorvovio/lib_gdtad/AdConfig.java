/*
 * Holds a fixed set of ad placement IDs and timing values that AdShowUtils reads through the
 * getters when it loads each ad type. The builder constructor copies ten values from
 * AdShowUtils.AdConfigBuilder, and since there are no setters, a config never changes once built.
 * The no-argument constructor leaves every ID empty, and initAdConfig rejects an empty app ID.
 */
package com.lorvovio.lib_gdtad;

public class AdConfig {
  private String adAppId = "";
  private String splashId = "";
  private String bannerId = "";

  private String chapinHalf = "";
  private String chapinFull = "";

  private int interactionIntervalTime = 150;//插屏广告刷新时间间隔
  private  int bannerIntervalTime=180;//默认banner刷新间隔时间
  private int splashAdTimeOut = 3000;//开屏加载超时时间
  private String fullScreenVideoId = "";
  private String rewardVideoId = "";

  public AdConfig() {
  }

  /**
   * Only the IDs and the three timing values are copied; the builder's banner and interstitial
   * size fields have no counterpart here.
   */
  public AdConfig(AdShowUtils.AdConfigBuilder adBuilder) {
    adAppId = adBuilder.getAdAppId();
    splashId = adBuilder.getSplashId();
    chapinHalf = adBuilder.getChapinHalf();
    chapinFull = adBuilder.getChapinFull();
    bannerId = adBuilder.getBannerId();
    fullScreenVideoId = adBuilder.getFullScreenVideoId();
    rewardVideoId = adBuilder.getRewardVideoId();
    interactionIntervalTime = adBuilder.getInteractionIntervalTime();
    bannerIntervalTime = adBuilder.getBannerIntervalTime();
    splashAdTimeOut = adBuilder.getSplashAdTimeOut();

  }

  public String getAdAppId() {
    return adAppId;
  }

  public String getSplashId() {
    return splashId;
  }

  public String getChapinHalf() {
    return chapinHalf;
  }

  public String getChapinFull() {
    return chapinFull;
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
