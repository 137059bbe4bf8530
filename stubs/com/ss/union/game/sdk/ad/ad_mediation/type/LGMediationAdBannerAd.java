// Stand-in for the mediation ad service's banner: show puts a plain grey placeholder of the
// requested size on the activity and answers onAdShow; remove takes it away.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;

public class LGMediationAdBannerAd {

    private final LGMediationAdBaseConfigAdDTO.ExpectedImageSize size;
    private InteractionCallback callback;
    private View view;

    public LGMediationAdBannerAd(LGMediationAdBaseConfigAdDTO.ExpectedImageSize size) {
        this.size = size;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, int left, int top) {
        view = new View(activity);
        view.setBackgroundColor(Color.GRAY);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.width, size.height);
        params.leftMargin = left;
        params.topMargin = top;
        activity.addContentView(view, params);
        callback.onAdShow();
    }

    public void remove() {
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }

    public interface InteractionCallback {
        void onAdClicked();

        void onAdShow();

        void onAdOpened();

        void onAdClosed();

        void onAdLeftApplication();

        void onAdShowFail(int code, String message);
    }
}
