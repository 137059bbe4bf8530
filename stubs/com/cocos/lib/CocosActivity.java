// Stand-in for the Cocos engine's activity base: it only makes itself the engine's activity.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;

public class CocosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CocosHelper.sActivity = this;
    }
}
