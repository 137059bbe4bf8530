// Stand-in for the mediation ad service's interstitial: ready from its load until it is shown or
// destroyed; showing it plays it through at once.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdInterstitialFullAd extends FullScreenAd<LGMediationAdInterstitialFullAd.InteractionCallback> {

    public void showInterstitialFullAd(Activity activity) {
        ready = false;
        callback.onInterstitialFullShow();
        callback.onVideoComplete();
        callback.onInterstitialFullClosed();
    }

    public interface InteractionCallback {
        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();

        void onInterstitialFullShow();

        void onInterstitialFullShowFail(int code, String message);

        void onInterstitialFullClosed();

        void onInterstitialFullClick();
    }
}
