// Stand-in for the Cocos engine's script bridge: there is no script engine here, so each script
// call is written to Android's log under the tag TAG.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {

    public static final String TAG = "evalString";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
