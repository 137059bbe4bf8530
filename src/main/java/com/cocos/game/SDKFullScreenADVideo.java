/*
 * Loads and plays one full-screen video ad through the mediation service. Load and playback events
 * go to the JavaScript objects LoadFullVideoCallback and PlayFullVideoCallback through the helpers
 * inherited from SDKVideoAbstract. Both the cached and the loaded callback store the ad. showAd
 * runs only when no load is pending and the held ad reports ready. Each terminal playback event
 * clears videoAd, so the next show needs a fresh load.
 */
package com.cocos.game;

import android.app.Activity;

import com.cocos.lib.CocosHelper;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;

public class SDKFullScreenADVideo extends SDKVideoAbstract {

    public static final String TAG = "CharFinder";
    Activity gContext;

    private LGMediationAdFullScreenVideoAd videoAd;
    /**
     * Guards against overlapping loads; every listener callback clears it.
     */
    private boolean isLoadingAd;

    public SDKFullScreenADVideo() {
        super("PlayFullVideoCallback", "LoadFullVideoCallback");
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
     * Returns silently while a load is pending; cached and loaded may both arrive for one request,
     * each storing the same slot and sending its own JavaScript event.
     */
    public void loadAd(String codeID, String userID, int videoPlayOrientation) {
        if (isLoadingAd) {
            return;
        }

        LGMediationAdFullScreenVideoAdDTO dto = new LGMediationAdFullScreenVideoAdDTO();
        dto.context = gContext;
        dto.userID = userID;
        dto.codeID = codeID;
        dto.videoPlayOrientation = videoPlayOrientation;
        dto.isPopDownLoadWindow = true;
        isLoadingAd = true;
        LGAdManager.getMediationAdService().loadFullScreenVideoAd(gContext, dto, new LGMediationAdService.MediationFullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoadingAd = false;
                LoadVideoOnErrorCallBack(code, message);
            }

            @Override
            public void onFullVideoCached(LGMediationAdFullScreenVideoAd ad) {
                isLoadingAd = false;
                videoAd = ad;
                LoadVideoOnCacheCallBack();
            }

            @Override
            public void onFullVideoAdLoad(LGMediationAdFullScreenVideoAd ad) {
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
        // Captured so the close and show-fail handlers destroy the ad that was shown even after
        // videoAd has been cleared or replaced by a later load.
        LGMediationAdFullScreenVideoAd ad = videoAd;
        videoAd.setInteractionCallback(new LGMediationAdFullScreenVideoAd.InteractionCallback() {
            @Override
            public void onSkippedVideo() {
                // Skip, complete and error only drop the reference; the ad is destroyed only in
                // the show-fail and close handlers, through the captured copy.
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
            public void onFullVideoAdShow() {
                PlayVideoOnShowCallBack();
            }

            @Override
            public void onFullVideoAdShowFail(int code, String message) {
                ad.destroy();
                videoAd = null;
                PlayVideoOnShowFailCallBack(code, message);
            }

            @Override
            public void onFullVideoAdClosed() {
                ad.destroy();
                videoAd = null;
                PlayVideoOnClosedCallBack();
            }

            @Override
            public void onFullVideoAdClick() {
                // Clicks are reported through the same onRewardClick JavaScript event used by the
                // reward video.
                PlayVideoOnRewardClickCallBack();
            }
        });
        // The callback is attached before this call so events raised while the ad shows reach it.
        videoAd.showFullScreenVideoAd(gContext);
    }

}
