// Stand-in for the mediation ad service's banner request; see LGMediationAdService.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdNativeBannerAdDTO extends LGMediationAdBaseConfigAdDTO {

    public boolean allowShowCloseBtn;
    public ExpectedImageSize expectedImageSize;
}
