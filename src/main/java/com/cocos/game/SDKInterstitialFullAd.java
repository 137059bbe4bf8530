/*
 * Loads and shows an interstitial full-screen ad through the mediation service. Results go to the
 * JavaScript objects LoadInterstitialFullVideoCallback and PlayInterstitialFullVideoCallback
 * through the SDKVideoAbstract helpers. videoAd is filled by the cached or the loaded callback.
 * showAd requires it to be present and ready with no load pending. Every ending event clears it,
 * so each show consumes the loaded ad.
 */
package com.cocos.game;

import android.app.Activity;

import com.cocos.lib.CocosHelper;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;

public class SDKInterstitialFullAd  extends SDKVideoAbstract  {

    public static final String TAG = "CharFinder";
    Activity gContext;

    private LGMediationAdInterstitialFullAd videoAd;
    /**
     * True from request until the SDK answers with an error, a cached ad or a loaded ad.
     */
    private boolean isLoadingAd;

    public SDKInterstitialFullAd() {
        super("PlayInterstitialFullVideoCallback", "LoadInterstitialFullVideoCallback");
        gContext = CocosHelper.getActivity();
    }

    /**
     * Releases the activity reference and destroys any ad still held.
     */
    public void destroy() {
        gContext = null;
        if (videoAd != null) {
            videoAd.destroy();
            videoAd = null;
        }
    }

    public boolean isVideoLoaded() {
        return videoAd != null;
    }

    /**
     * Ignored while a load is pending; the cached and loaded callbacks may both fire for one
     * request, and each stores the ad and sends its own JavaScript event.
     */
    public void loadAd(String codeID, String userID, int videoPlayOrientation) {
        if (isLoadingAd) {
            return;
        }

        LGMediationAdInterstitialFullAdDTO dto = new LGMediationAdInterstitialFullAdDTO();
        dto.context = gContext;
        dto.userID = userID;
        dto.codeID = codeID;
        dto.videoPlayOrientation = videoPlayOrientation;
        dto.isPopDownLoadWindow = true;
        isLoadingAd = true;
        LGAdManager.getMediationAdService().loadInterstitialFullAd(gContext, dto, new LGMediationAdService.MediationInterstitialFullAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoadingAd = false;
                LoadVideoOnErrorCallBack(code, message);
            }

            @Override
            public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
                isLoadingAd = false;
                videoAd = ad;
                LoadVideoOnCacheCallBack();
            }

            @Override
            public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {
                isLoadingAd = false;
                videoAd = ad;
                LoadVideoOnLoadCallBack();
            }

        });
    }

    public void showAd() {
        if (isLoadingAd) {
            return;
        }
        if (videoAd == null || !videoAd.isReady()) {
            return;
        }
        // Kept in a local variable so the close and show-fail handlers destroy the shown ad even
        // after the field has been cleared or reassigned.
        LGMediationAdInterstitialFullAd ad = videoAd;
        videoAd.setInteractionCallback(new LGMediationAdInterstitialFullAd.InteractionCallback() {
            @Override
            public void onSkippedVideo() {
                // Skip, complete and error just drop the field; destroy is done only when the ad
                // closes or fails to show.
                videoAd = null;
                PlayVideoOnSkippedCallBack();
            }

            @Override
            public void onVideoComplete() {
                videoAd = null;
                PlayVideoOnCompleteCallBack();
            }

            @Override
            public void onVideoError() {
                videoAd = null;
                PlayVideoOnErrorCallBack();
            }

            @Override
            public void onInterstitialFullShow() {
                PlayVideoOnShowCallBack();
            }

            @Override
            public void onInterstitialFullShowFail(int code, String message) {
                ad.destroy();
                videoAd = null;
                PlayVideoOnShowFailCallBack(code, message);
            }

            @Override
            public void onInterstitialFullClosed() {
                ad.destroy();
                videoAd = null;
                PlayVideoOnClosedCallBack();
            }

            @Override
            public void onInterstitialFullClick() {
                // Clicks are sent as the onRewardClick JavaScript event, the same name the other
                // video classes use.
                PlayVideoOnRewardClickCallBack();
            }
        });
        // The interaction callback is set beforehand so events raised during presentation are
        // delivered.
        videoAd.showInterstitialFullAd(gContext);
    }

}
