// Stand-in for the mediation ad service's entry point; see LGMediationAdService.
package com.ss.union.game.sdk.ad;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;

public class LGAdManager {

    private static final LGMediationAdService sMediationAdService = new LGMediationAdService();

    public static LGMediationAdService getMediationAdService() {
        return sMediationAdService;
    }
}
