/*
 * Ties each ad wrapper's lifetime to the activity: all four are made in onCreate and destroyed in
 * onDestroy. The static entry points only forward to them, so a load must come before a show.
 * Results reach the script through the wrappers' callbacks, apart from the loaded and showing
 * queries, which return directly.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

/**
 * The game's activity. It creates the four ad wrappers; the game's script reaches them through the
 * static methods below (jsb.reflection.callStaticMethod).
 */
public class AppActivity extends CocosActivity {

    /**
     * Every static method below shares these fields. They are null until onCreate runs, so a
     * script call made before the activity is created would reach a null field, and each later
     * onCreate replaces all four.
     */
    private static SDKBannerAd bannerAd;
    private static SDKFullScreenADVideo fullScreenVideoAd;
    private static SDKInterstitialFullAd interstitialFullAd;
    private static SDKRewardADVideo rewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerAd = new SDKBannerAd();
        fullScreenVideoAd = new SDKFullScreenADVideo();
        interstitialFullAd = new SDKInterstitialFullAd();
        rewardVideoAd = new SDKRewardADVideo();
    }

    @Override
    protected void onDestroy() {
        // The wrappers are destroyed before the base teardown. The fields are not cleared, so they
        // keep pointing at the destroyed wrappers until the next onCreate.
        bannerAd.destroy();
        fullScreenVideoAd.destroy();
        interstitialFullAd.destroy();
        rewardVideoAd.destroy();
        super.onDestroy();
    }

    public static void loadBannerAd(String codeID) {
        bannerAd.loadAd(codeID);
    }

    public static void showBannerAd() {
        bannerAd.showAd();
    }

    public static void closeBannerAd() {
        bannerAd.closeAd();
    }

    public static boolean isBannerLoaded() {
        return bannerAd.isBannerLoaded();
    }

    public static boolean isBannerShowing() {
        return bannerAd.isBannerShowing();
    }

    public static void loadFullScreenVideoAd(String codeID, String userID, int videoPlayOrientation) {
        fullScreenVideoAd.loadAd(codeID, userID, videoPlayOrientation);
    }

    public static void showFullScreenVideoAd() {
        fullScreenVideoAd.showAd();
    }

    /**
     * AppActivityTest expects this to turn false once the loaded ad has been shown, so each show
     * needs a fresh load first.
     */
    public static boolean isFullScreenVideoLoaded() {
        return fullScreenVideoAd.isVideoLoaded();
    }

    public static void loadInterstitialFullAd(String codeID, String userID, int videoPlayOrientation) {
        interstitialFullAd.loadAd(codeID, userID, videoPlayOrientation);
    }

    public static void showInterstitialFullAd() {
        interstitialFullAd.showAd();
    }

    public static boolean isInterstitialFullLoaded() {
        return interstitialFullAd.isVideoLoaded();
    }

    public static void loadRewardVideoAd(String codeID, String userID, int videoPlayOrientation) {
        rewardVideoAd.loadAd(codeID, userID, videoPlayOrientation);
    }

    public static void showRewardVideoAd() {
        rewardVideoAd.showAd();
    }

    public static boolean isRewardVideoLoaded() {
        return rewardVideoAd.isVideoLoaded();
    }
}
