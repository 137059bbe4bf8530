// Stand-in part shared by the mediation ad service's three full-screen ad types: an ad is ready
// from its load until it is shown or destroyed.
package com.ss.union.game.sdk.ad.ad_mediation.type;

abstract class FullScreenAd<C> {

    boolean ready = true;
    C callback;

    public boolean isReady() {
        return ready;
    }

    public void setInteractionCallback(C callback) {
        this.callback = callback;
    }

    public void destroy() {
        ready = false;
    }
}
