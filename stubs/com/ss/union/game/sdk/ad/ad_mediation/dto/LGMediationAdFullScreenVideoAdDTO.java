// Stand-in for the mediation ad service's full-screen video request; see LGMediationAdService.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdFullScreenVideoAdDTO extends LGMediationAdBaseConfigAdDTO {
}
