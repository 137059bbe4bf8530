// Stand-in for the mediation ad service's interstitial request; see LGMediationAdService.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdInterstitialFullAdDTO extends LGMediationAdBaseConfigAdDTO {
}
