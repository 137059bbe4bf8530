/*
 * Loads and plays one rewarded video ad through the mediation service. Load and playback events,
 * including reward verification, are forwarded to the JavaScript objects LoadRewardVideoCallback
 * and PlayRewardVideoCallback via SDKVideoAbstract. The cached or loaded callback stores the ad.
 * showAd plays it only when no load is pending and the ad reports ready. Verification and every
 * ending event clear videoAd, so each reward needs a new load.
 */
package com.cocos.game;

import android.app.Activity;

import com.cocos.lib.CocosHelper;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

public class SDKRewardADVideo extends SDKVideoAbstract {

    public static final String TAG = "CharFinder";

    private LGMediationAdRewardVideoAd videoAd;
    /**
     * Set for the duration of a request; cleared by the error, cached and loaded callbacks.
     */
    private boolean isLoadingAd;

    Activity gContext;

    public SDKRewardADVideo() {
        super("PlayRewardVideoCallback", "LoadRewardVideoCallback");
        gContext = CocosHelper.getActivity();
    }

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
     * Ignored while a load is pending; the cached and loaded callbacks may both arrive and each
     * stores the ad and notifies JavaScript.
     */
    public void loadAd(String codeID, String userID, int videoPlayOrientation) {
        if (isLoadingAd) {
            return;
        }

        LGMediationAdRewardVideoAdDTO mediationRewardVideoAdDTO = new LGMediationAdRewardVideoAdDTO();
        mediationRewardVideoAdDTO.context = gContext;
        mediationRewardVideoAdDTO.codeID = codeID;
        mediationRewardVideoAdDTO.userID = userID;
        // The reward name, an amount of 300 and the extra string are fixed here for every request,
        // regardless of the caller.
        mediationRewardVideoAdDTO.rewardName = "金币";
        mediationRewardVideoAdDTO.rewardAmount = 300;
        mediationRewardVideoAdDTO.videoPlayOrientation = videoPlayOrientation;
        mediationRewardVideoAdDTO.mediaExtra = "media_extra";

        isLoadingAd = true;
        LGAdManager.getMediationAdService().loadRewardVideoAd(gContext, mediationRewardVideoAdDTO, new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoadingAd = false;
                LoadVideoOnErrorCallBack(code, message);
            }

            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                isLoadingAd = false;
                videoAd = ad;
                LoadVideoOnCacheCallBack();
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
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
        // Captured so the close and show-fail handlers destroy the ad that was shown even if the
        // field has changed by then.
        LGMediationAdRewardVideoAd ad = videoAd;
        videoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
            @Override
            public void onSkippedVideo() {
                // Skip, complete, error and verify only drop the field; destroy happens only on
                // close or show failure.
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
            public void onRewardedAdShow() {
                PlayVideoOnShowCallBack();
            }

            @Override
            public void onRewardClick() {
                PlayVideoOnRewardClickCallBack();
            }

            @Override
            public void onRewardVerify(boolean verify, float amount, String name) {
                // isVideoLoaded turns false as soon as the reward result is reported.
                videoAd = null;
                // Forwards the SDK's verification flag, amount and name to JavaScript.
                PlayVideoOnVerifyCallBack(verify, amount, name);
            }

            @Override
            public void onRewardedAdShowFail(int code, String message) {
                ad.destroy();
                videoAd = null;
                PlayVideoOnShowFailCallBack(code, message);
            }

            @Override
            public void onRewardedAdClosed() {
                ad.destroy();
                videoAd = null;
                PlayVideoOnClosedCallBack();
            }

        });
        // The callback is attached before showing so events raised during playback reach it.
        videoAd.showRewardVideoAd(gContext);
    }

}
