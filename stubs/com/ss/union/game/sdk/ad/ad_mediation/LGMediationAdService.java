// Stand-in for the mediation ad service: no ad network is asked. Each load answers at once on the
// calling thread, with an error when the request has no codeID, else with an ad made from the
// request (full-screen types then report it cached too).
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

public class LGMediationAdService {

    public static final int ERROR_NO_CODE_ID = 1;
    public static final String NO_CODE_ID_MESSAGE = "codeID is empty";

    private static boolean hasNoCodeID(LGMediationAdBaseConfigAdDTO dto) {
        return dto.codeID == null || dto.codeID.isEmpty();
    }

    public void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO dto, MediationBannerAdListener listener) {
        if (hasNoCodeID(dto)) {
            listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID_MESSAGE);
            return;
        }
        listener.onBannerAdLoad(new LGMediationAdBannerAd(dto.expectedImageSize));
    }

    public void loadFullScreenVideoAd(Activity activity, LGMediationAdFullScreenVideoAdDTO dto, MediationFullScreenVideoAdListener listener) {
        if (hasNoCodeID(dto)) {
            listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID_MESSAGE);
            return;
        }
        LGMediationAdFullScreenVideoAd ad = new LGMediationAdFullScreenVideoAd();
        listener.onFullVideoAdLoad(ad);
        listener.onFullVideoCached(ad);
    }

    public void loadInterstitialFullAd(Activity activity, LGMediationAdInterstitialFullAdDTO dto, MediationInterstitialFullAdListener listener) {
        if (hasNoCodeID(dto)) {
            listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID_MESSAGE);
            return;
        }
        LGMediationAdInterstitialFullAd ad = new LGMediationAdInterstitialFullAd();
        listener.onInterstitialFullAdLoad(ad);
        listener.onInterstitialFullCached(ad);
    }

    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, MediationRewardVideoAdListener listener) {
        if (hasNoCodeID(dto)) {
            listener.onError(ERROR_NO_CODE_ID, NO_CODE_ID_MESSAGE);
            return;
        }
        LGMediationAdRewardVideoAd ad = new LGMediationAdRewardVideoAd(dto.rewardAmount, dto.rewardName);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public interface MediationBannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(LGMediationAdBannerAd ad);
    }

    public interface MediationFullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullVideoCached(LGMediationAdFullScreenVideoAd ad);

        void onFullVideoAdLoad(LGMediationAdFullScreenVideoAd ad);
    }

    public interface MediationInterstitialFullAdListener {
        void onError(int code, String message);

        void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad);

        void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad);
    }

    public interface MediationRewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);
    }
}
