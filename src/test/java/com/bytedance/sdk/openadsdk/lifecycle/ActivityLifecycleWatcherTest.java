/*
 * Checks under Robolectric that ActivityLifecycleWatcher, registered as the application's
 * lifecycle callbacks, reports background only once no activity is left started. It also checks
 * that the watcher reports foreground again when one restarts.
 */
package com.bytedance.sdk.openadsdk.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleWatcherTest {

    /**
     * JUnit makes a new test instance for each test, so these counts start at zero in every test
     * and count only the listener's calls.
     */
    private int foregrounds;
    private int backgrounds;

    @Test
    public void reportsBackgroundOnlyWhenTheLastActivityStops() {
        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher();
        watcher.setListener(new ActivityLifecycleWatcher.ForegroundListener() {
            @Override
            public void onForeground() {
                foregrounds++;
            }

            @Override
            public void onBackground() {
                backgrounds++;
            }
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watcher);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        // The second activity starts before the first stops, so when first.stop() runs one
        // activity is still started and no background may be reported.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        assertFalse(watcher.getBackground());
        assertEquals(0, backgrounds);

        // Now no activity is started, so exactly one background is expected.
        second.pause().stop();
        assertTrue(watcher.getBackground());
        assertEquals(1, backgrounds);

        // Reset so that the foreground reports made during the earlier setup() calls are not
        // counted, leaving only the one from this restart.
        foregrounds = 0;
        second.start();
        assertFalse(watcher.getBackground());
        assertEquals(1, foregrounds);
    }
}
