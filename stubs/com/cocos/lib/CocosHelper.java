// Stand-in for the Cocos engine's CocosHelper: no engine or game thread runs here.
package com.cocos.lib;

import android.app.Activity;

public class CocosHelper {

    static Activity sActivity;

    public static Activity getActivity() {
        return sActivity;
    }

    /**
     * There is no game thread here, so the runnable runs at once on the calling thread.
     */
    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
