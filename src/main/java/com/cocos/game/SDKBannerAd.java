/*
 * Loads and shows one banner through the mediation ad service, sized to the full screen width and
 * pinned to the bottom edge. Each result is reported to the game's JavaScript by evaluating a call
 * on LoadBannerCallback or ShowBannerCallback on the game thread. mBannerAd, isLoadingAd and
 * isShowingAd are the shared state: loadAd must deliver a banner before showAd does anything. A
 * new load removes and replaces any older banner, a close or show failure drops the reference, and
 * destroy releases the activity.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;

public class SDKBannerAd {


    public static final String TAG = "LG_Mediation_Ad_BANNER";

    private Activity context;
    int mBannerWidth;
    int mBannerHeight;

    private LGMediationAdBannerAd mBannerAd;

    private boolean isShowingAd;
    private boolean isLoadingAd;

    /**
     * getRealMetrics measures the whole display, including areas under system bars, so the banner
     * width matches the physical screen.
     */
    private int getScreenWidth() {
        WindowManager wm = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private int getScreenHeight() {
        WindowManager wm = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Only drops the reference and the showing flag without calling remove; closeAd removes first,
     * while onAdClosed uses this after the SDK has already closed the banner.
     */
    private void releaseBanner() {
        mBannerAd = null;
        isShowingAd = false;
    }

    public SDKBannerAd() {
        context = CocosHelper.getActivity();
        // Banner spans the full screen width with a 300:75 aspect ratio
        mBannerWidth = getScreenWidth();
        // For example, a screen 1080 pixels wide gives 1080 * 75 / 300 = 270 pixels of height.
        mBannerHeight = (int) (mBannerWidth * 75.0f / 300.0f);
    }

    /**
     * The message is escaped so quotes or newlines cannot end the JavaScript string early: code 3
     * with text a"b becomes LoadBannerCallback.onError(3,"a\"b").
     */
    void LoadBannerOnErrorCallBack(int errCode, String errMsg) {
        CocosHelper.runOnGameThread(() -> {
            String moduleName = "LoadBannerCallback";
            String functionName = "onError";
            String message = String.format("%s.%s(%s,\"%s\")", moduleName, functionName, errCode,
                    SDKVideoAbstract.escapeForJs(errMsg));
            CocosJavascriptJavaBridge.evalString(message);
        });
    }

    void LoadBannerOnLoadCallBack() {
        CocosHelper.runOnGameThread(() -> {
            String moduleName = "LoadBannerCallback";
            String functionName = "onLoad";
            String message = String.format("%s.%s()", moduleName, functionName);
            CocosJavascriptJavaBridge.evalString(message);
        });
    }

    /**
     * Does nothing when no banner is held; afterwards isBannerLoaded is false and showAd needs a
     * new load.
     */
    public void closeAd() {
        if (mBannerAd != null) {
            mBannerAd.remove();
            releaseBanner();
        }
    }

    /**
     * Drops the activity reference and removes any loaded banner; isShowingAd is left as it was.
     */
    public void destroy() {
        context = null;
        if (mBannerAd != null) {
            mBannerAd.remove();
            mBannerAd = null;
        }
    }

    public boolean isBannerLoaded() {
        return mBannerAd != null;
    }

    public boolean isBannerShowing() {
        return isShowingAd;
    }

    /**
     * Only one load runs at a time; a call made while a load is pending returns without any
     * JavaScript callback.
     */
    public void loadAd(String codeID) {
        if (isLoadingAd) {
            return;
        }
        LGMediationAdNativeBannerAdDTO mediationBannerAdDto = new LGMediationAdNativeBannerAdDTO();
        mediationBannerAdDto.context = context;
        mediationBannerAdDto.codeID = codeID;
        mediationBannerAdDto.isPopDownLoadWindow = true;
        mediationBannerAdDto.allowShowCloseBtn = true;
        // Asks the SDK for creatives at the pixel size computed in the constructor.
        mediationBannerAdDto.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(mBannerWidth, mBannerHeight);

        // Set before the request so repeat calls are dropped; both listener paths clear it.
        isLoadingAd = true;
        LGAdManager.getMediationAdService().loadBannerAd(context, mediationBannerAdDto, new LGMediationAdService.MediationBannerAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoadingAd = false;
                LoadBannerOnErrorCallBack(code, message);
            }

            @Override
            public void onBannerAdLoad(LGMediationAdBannerAd ad) {
                // Removes and releases any previously loaded banner first, so only one is held and
                // isShowingAd goes back to false.
                closeAd();
                mBannerAd = ad;
                isLoadingAd = false;
                LoadBannerOnLoadCallBack();
            }
        });
    }

    /**
     * Returns silently while a load is pending, when no banner is loaded, or when one is already
     * showing.
     */
    public void showAd() {
        if (isLoadingAd) {
            return;
        }
        if (mBannerAd == null) {
            return;
        }
        if (isShowingAd) {
            return;
        }
        mBannerAd.setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                CocosHelper.runOnGameThread(() -> {
                    String moduleName = "ShowBannerCallback";
                    String functionName = "onAdShow";
                    String message = String.format("%s.%s()", moduleName, functionName);
                    CocosJavascriptJavaBridge.evalString(message);
                });
            }

            @Override
            public void onAdOpened() {
                CocosHelper.runOnGameThread(() -> {
                    String moduleName = "ShowBannerCallback";
                    String functionName = "onOpen";
                    String message = String.format("%s.%s()", moduleName, functionName);
                    CocosJavascriptJavaBridge.evalString(message);
                });
            }

            @Override
            public void onAdClosed() {
                // The SDK has closed the banner, so only the local state is cleared, and showing
                // again requires a new load.
                releaseBanner();
                CocosHelper.runOnGameThread(() -> {
                    String moduleName = "ShowBannerCallback";
                    String functionName = "onAdClosed";

                    String message = String.format("%s.%s()", moduleName, functionName);
                    CocosJavascriptJavaBridge.evalString(message);
                });
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdShowFail(int code, String message) {
                // Same reset as releaseBanner, done inline.
                mBannerAd = null;
                isShowingAd = false;
                CocosHelper.runOnGameThread(() -> {
                    String moduleName = "ShowBannerCallback";
                    String functionName = "onAdShowFail";
                    String msg = String.format("%s.%s(%s,\"%s\")", moduleName, functionName, code,
                            SDKVideoAbstract.escapeForJs(message));
                    CocosJavascriptJavaBridge.evalString(msg);
                });
            }

        });
        int left = 0;
        // Places the top edge so the banner sits on the bottom of the screen: height 2400 with a
        // 270-pixel banner gives top 2130.
        int top = getScreenHeight() - mBannerHeight;
        // Set before show so a repeated showAd during presentation returns early.
        isShowingAd = true;
        mBannerAd.show(context, left, top);
    }

}
