// Stand-in for the mediation ad service's full-screen video: ready from its load until it is shown
// or destroyed; showing it plays it through at once.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdFullScreenVideoAd extends FullScreenAd<LGMediationAdFullScreenVideoAd.InteractionCallback> {

    public void showFullScreenVideoAd(Activity activity) {
        ready = false;
        callback.onFullVideoAdShow();
        callback.onVideoComplete();
        callback.onFullVideoAdClosed();
    }

    public interface InteractionCallback {
        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();

        void onFullVideoAdShow();

        void onFullVideoAdShowFail(int code, String message);

        void onFullVideoAdClosed();

        void onFullVideoAdClick();
    }
}
