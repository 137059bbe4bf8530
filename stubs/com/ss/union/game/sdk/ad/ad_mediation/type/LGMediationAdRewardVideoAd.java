// Stand-in for the mediation ad service's reward video: ready from its load until it is shown or
// destroyed; showing it plays it through at once and grants the requested reward.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdRewardVideoAd extends FullScreenAd<LGMediationAdRewardVideoAd.InteractionCallback> {

    private final float rewardAmount;
    private final String rewardName;

    public LGMediationAdRewardVideoAd(float rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public void showRewardVideoAd(Activity activity) {
        ready = false;
        callback.onRewardedAdShow();
        callback.onVideoComplete();
        callback.onRewardVerify(true, rewardAmount, rewardName);
        callback.onRewardedAdClosed();
    }

    public interface InteractionCallback {
        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();

        void onRewardedAdShow();

        void onRewardClick();

        void onRewardVerify(boolean verify, float amount, String name);

        void onRewardedAdShowFail(int code, String message);

        void onRewardedAdClosed();
    }
}
