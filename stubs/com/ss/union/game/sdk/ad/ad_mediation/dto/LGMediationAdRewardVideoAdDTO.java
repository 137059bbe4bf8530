// Stand-in for the mediation ad service's reward video request; see LGMediationAdService.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdRewardVideoAdDTO extends LGMediationAdBaseConfigAdDTO {

    public String rewardName;
    public int rewardAmount;
    public String mediaExtra;
}
