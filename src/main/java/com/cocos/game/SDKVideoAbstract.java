/*
 * Turns ad SDK events into JavaScript calls for the Cocos game. Each subclass passes its play
 * object name and load object name to the constructor. The package-private ...CallBack methods
 * post work to the game thread, where a private notify method builds a string such as
 * Name.event(args) and runs it with CocosJavascriptJavaBridge.evalString. Load events go to the
 * load object and playback events to the play object. escapeForJs is also used by the banner
 * class.
 */
package com.cocos.game;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public abstract class  SDKVideoAbstract {

    /**
     * Overwritten by the constructor, so the empty default is never used by a subclass instance.
     */
    String RemoteOnLoadName = "";
    String RemoteOnPlayName = "";

    public SDKVideoAbstract(String onPlayName, String onLoadName) {
        RemoteOnLoadName = onLoadName;
        RemoteOnPlayName = onPlayName;
    }

    // Escapes text placed inside a double-quoted JavaScript string literal
    static String escapeForJs(String value) {
        // A null message stays null; String.format then writes the text null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added afterwards are not doubled again:
        // a\b"c becomes a\\b\"c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    private void notifyLoadCached() {
        String moduleName = RemoteOnLoadName;
        String functionName = "onCache";
        // With the reward subclass this evaluates LoadRewardVideoCallback.onCache().
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }


    private void notifyLoadError(int errCode, String errMsg) {
        String moduleName = RemoteOnLoadName;
        String functionName = "onError";
        // The code is written as a bare number and the message as a quoted string, e.g.
        // LoadFullVideoCallback.onError(5,"timeout").
        String message = String.format("%s.%s(%s,\"%s\")", moduleName, functionName, errCode, escapeForJs(errMsg));
        CocosJavascriptJavaBridge.evalString(message);
    }


    private void notifyLoaded() {
        String moduleName = RemoteOnLoadName;
        String functionName = "onLoad";
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }


    private void notifyPlayClosed() {
        String moduleName = RemoteOnPlayName;
        String functionName = "onClosed";
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }


    private void notifyPlayComplete() {
        String moduleName = RemoteOnPlayName;
        String functionName = "onComplete";
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }


    private void notifyPlayError() {
        String moduleName = RemoteOnPlayName;
        String functionName = "onError";
        // Playback errors carry no code or message to JavaScript.
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }


    private void notifyRewardClick() {
        String moduleName = RemoteOnPlayName;
        String functionName = "onRewardClick";
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }

    private void notifyPlayShown() {
        String moduleName = RemoteOnPlayName;
        String functionName = "onShow";
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }

    private void notifyPlayShowFail(int errCode, String errorMsg) {
        String moduleName = RemoteOnPlayName;
        String functionName = "onShowFail";
        // Same shape as the load error: a bare number, then the escaped message in quotes.
        String message = String.format("%s.%s(%s,\"%s\")", moduleName, functionName, errCode, escapeForJs(errorMsg));
        CocosJavascriptJavaBridge.evalString(message);
    }

    private void notifyPlaySkipped() {
        String moduleName = RemoteOnPlayName;
        // This event name starts with a capital O, unlike the others, so the JavaScript handler
        // must be named OnSkipped.
        String functionName = "OnSkipped";
        String message = String.format("%s.%s()", moduleName, functionName);
        CocosJavascriptJavaBridge.evalString(message);
    }

    private void notifyPlayVerify(boolean verify, float amount, String rewardName) {
        String moduleName = RemoteOnPlayName;
        String functionName = "onVerify";
        // %s prints the boolean and float as Java text:
        // PlayRewardVideoCallback.onVerify(true,300.0,"coins").
        String message = String.format("%s.%s(%s,%s,\"%s\")", moduleName, functionName, verify, amount, escapeForJs(rewardName));
        CocosJavascriptJavaBridge.evalString(message);
    }

    /**
     * The private notify methods are only reached through these wrappers, which post each
     * evalString to the game thread with runOnGameThread.
     */
    void LoadVideoOnCacheCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyLoadCached();
        });
    }

    void LoadVideoOnErrorCallBack(int code, String message) {
        CocosHelper.runOnGameThread(() -> {
            notifyLoadError(code, message);
        });
    }

    void LoadVideoOnLoadCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyLoaded();
        });
    }


    void PlayVideoOnClosedCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyPlayClosed();
        });
    }

    void PlayVideoOnCompleteCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyPlayComplete();
        });
    }

    /**
     * Forwards a playback error without details.
     */
    void PlayVideoOnErrorCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyPlayError();
        });
    }

    void PlayVideoOnRewardClickCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyRewardClick();
        });
    }

    void PlayVideoOnShowCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyPlayShown();
        });
    }

    /**
     * Code and message are captured by the lambda and escaped only when the task runs on the game
     * thread.
     */
    void PlayVideoOnShowFailCallBack(int code, String message) {
        CocosHelper.runOnGameThread(() -> {
            notifyPlayShowFail(code, message);
        });
    }

    void PlayVideoOnSkippedCallBack() {
        CocosHelper.runOnGameThread(() -> {
            notifyPlaySkipped();
        });
    }

    /**
     * Used only by the reward video for verification results.
     */
    void PlayVideoOnVerifyCallBack(boolean verify, float amount, String name) {
        CocosHelper.runOnGameThread(() -> {
            notifyPlayVerify(verify, amount, name);
        });
    }
}
