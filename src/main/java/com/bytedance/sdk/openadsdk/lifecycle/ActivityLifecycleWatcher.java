/*
 * Tracks whether the app has any started activity by counting start and stop lifecycle callbacks.
 * It sets a static background flag and calls an optional ForegroundListener. The counter is per
 * instance, but the flag is shared by every instance. Callbacks arrive only once an instance is
 * registered with the Application, and every other lifecycle callback is left empty.
 */
package com.bytedance.sdk.openadsdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities started and not yet stopped; when it drops to zero the app counts as
     * backgrounded.
     */
    private int activityCount = 0;
    private ForegroundListener listener;

    public Boolean getBackground() {
        return background;
    }

    /**
     * Static, so it is shared across instances; it stays false until the first time the count
     * reaches zero.
     */
    private static volatile boolean background;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityCount++;
        background = false;
        // Runs on every activity start, not only when leaving the background, so the listener can
        // get repeated onForeground calls.
        if (listener != null) listener.onForeground();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The pre-decrement tests the new count: with two started activities, the first stop
        // leaves 1 and does nothing, and the second leaves 0 and fires onBackground.
        if (--activityCount == 0) {
            background = true;
            if (listener != null) listener.onBackground();
        }
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

}
