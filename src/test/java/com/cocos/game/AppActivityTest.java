/*
 * Runs AppActivity under Robolectric on the stubbed engine and ad service, where every load
 * answers at once on the calling thread. Script calls are read back from the log. Most tests
 * compare the exact ordered list of calls, so any change to which callbacks a wrapper forwards, or
 * their order or text, shows up here.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs the program as the game does: AppActivity starts, then the script calls its static methods
 * and receives the ad events as script calls, read here from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Each test builds a new activity, which reassigns AppActivity's static wrapper fields, so
     * tests never share wrapper state. Clearing the log afterwards drops anything logged during
     * setup, so only the test's own calls are compared.
     */
    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    /**
     * Returns only the messages logged under the bridge stub's tag, in call order. Each message is
     * the exact script string a wrapper passed to evalString.
     */
    private static List<String> scriptCalls() {
        return ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG).stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerLoadsShowsAndCloses() {
        AppActivity.loadBannerAd("banner");
        AppActivity.showBannerAd();
        assertTrue(AppActivity.isBannerShowing());
        assertEquals(Arrays.asList("LoadBannerCallback.onLoad()", "ShowBannerCallback.onAdShow()"), scriptCalls());

        AppActivity.closeBannerAd();
        assertFalse(AppActivity.isBannerLoaded());
        assertFalse(AppActivity.isBannerShowing());
    }

    @Test
    public void fullScreenVideoLoadsAndPlays() {
        AppActivity.loadFullScreenVideoAd("full", "player", 1);
        assertTrue(AppActivity.isFullScreenVideoLoaded());
        AppActivity.showFullScreenVideoAd();
        // Showing consumes the ad: the stub's show clears its ready flag before the callbacks, so
        // the loaded query is false afterwards.
        assertFalse(AppActivity.isFullScreenVideoLoaded());
        assertEquals(Arrays.asList("LoadFullVideoCallback.onLoad()", "LoadFullVideoCallback.onCache()",
                "PlayFullVideoCallback.onShow()", "PlayFullVideoCallback.onComplete()",
                "PlayFullVideoCallback.onClosed()"), scriptCalls());
    }

    @Test
    public void interstitialLoadsAndPlays() {
        AppActivity.loadInterstitialFullAd("interstitial", "player", 1);
        assertTrue(AppActivity.isInterstitialFullLoaded());
        AppActivity.showInterstitialFullAd();
        assertFalse(AppActivity.isInterstitialFullLoaded());
        assertEquals(Arrays.asList("LoadInterstitialFullVideoCallback.onLoad()",
                "LoadInterstitialFullVideoCallback.onCache()", "PlayInterstitialFullVideoCallback.onShow()",
                "PlayInterstitialFullVideoCallback.onComplete()", "PlayInterstitialFullVideoCallback.onClosed()"),
                scriptCalls());
    }

    @Test
    public void rewardVideoLoadsPlaysAndRewards() {
        AppActivity.loadRewardVideoAd("reward", "player", 1);
        assertTrue(AppActivity.isRewardVideoLoaded());
        AppActivity.showRewardVideoAd();
        assertFalse(AppActivity.isRewardVideoLoaded());
        // The amount is a float, so it is printed as 300.0. The amount and name come from the
        // reward request the wrapper builds, carried through the stub into onRewardVerify.
        assertEquals(Arrays.asList("LoadRewardVideoCallback.onLoad()", "LoadRewardVideoCallback.onCache()",
                "PlayRewardVideoCallback.onShow()", "PlayRewardVideoCallback.onComplete()",
                "PlayRewardVideoCallback.onVerify(true,300.0,\"金币\")", "PlayRewardVideoCallback.onClosed()"),
                scriptCalls());
    }

    @Test
    public void failedLoadIsReportedAndTheNextLoadStillShows() {
        // A null codeID and an empty codeID are both rejected by the stub service with code 1
        // before any ad is made, so only onError reaches the script.
        AppActivity.loadBannerAd("");
        AppActivity.loadFullScreenVideoAd(null, "player", 1);
        AppActivity.loadInterstitialFullAd("", "player", 1);
        AppActivity.loadRewardVideoAd("", "player", 1);
        assertEquals(Arrays.asList("LoadBannerCallback.onError(1,\"codeID is empty\")",
                "LoadFullVideoCallback.onError(1,\"codeID is empty\")",
                "LoadInterstitialFullVideoCallback.onError(1,\"codeID is empty\")",
                "LoadRewardVideoCallback.onError(1,\"codeID is empty\")"), scriptCalls());

        AppActivity.loadBannerAd("banner");
        AppActivity.showBannerAd();
        AppActivity.loadFullScreenVideoAd("full", "player", 1);
        AppActivity.showFullScreenVideoAd();
        AppActivity.loadInterstitialFullAd("interstitial", "player", 1);
        AppActivity.showInterstitialFullAd();
        AppActivity.loadRewardVideoAd("reward", "player", 1);
        AppActivity.showRewardVideoAd();
        // containsAll is used because the load, complete and close calls are interleaved in the
        // log. The test only proves that a failed load leaves each wrapper able to load and show
        // again.
        assertTrue(scriptCalls().containsAll(Arrays.asList("ShowBannerCallback.onAdShow()",
                "PlayFullVideoCallback.onShow()", "PlayInterstitialFullVideoCallback.onShow()",
                "PlayRewardVideoCallback.onShow()")));
    }

    @Test
    public void scriptStringsAreEscaped() {
        // Quote, backslash and newline each gain a backslash. For example, the input say "hi" \
        // bye followed by a newline becomes say \"hi\" \\ bye\n, where the \n is a literal
        // backslash and n.
        assertEquals("say \\\"hi\\\" \\\\ bye\\n", SDKVideoAbstract.escapeForJs("say \"hi\" \\ bye\n"));
    }
}
