/*
 * Hosts a game page named by a tag, which is loaded with a rational web services token but not
 * loaded automatically. When an allowed "game/readyForUserInteraction" message arrives, it mutes
 * or unmutes the page according to the sound configuration and ends loading. It pauses the page's
 * app object when the view becomes ready, resumes it in closeIfLoggedOut, and blocks back
 * navigation.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;

public class SoundAwareGameComponent extends BaseWebViewContainer {

    private final String pageTag;

    protected SoundAwareGameComponent(@NonNull String pageTag) {
        super();
        this.pageTag = pageTag;
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String message, @NonNull String className) {
        if (isAllowedJsMessage(className)) {
            // The match ignores case. This message is consumed here and never reaches the base
            // handler, while any other message, or a message from a class that is not allowed,
            // goes to super.
            if ("game/readyForUserInteraction".equalsIgnoreCase(message)) {
                applySoundSetting(Configuration.isSoundOn());
                onLoaded();
                return;
            }
        }
        super.processJsMessageIfAllowed(message, className);
    }

    @Override
    public void onViewReady() {
        // Pause is sent before the base onViewReady runs, whereas resume is sent after the base
        // closeIfLoggedOut.
        executeCommand("ps.adapt.getAppRef().pause()");
        super.onViewReady();
    }

    @Override
    public void closeIfLoggedOut() {
        super.closeIfLoggedOut();
        executeCommand("ps.adapt.getAppRef().resume()");
    }

    public static SoundAwareGameComponent create(@NonNull String pageTag) {
        return new SoundAwareGameComponent(pageTag);
    }

    private void applySoundSetting(boolean soundOn) {
        executeCommand(soundOn ?
                "ps.adapt.getAppRef().unmute()" :
                "ps.adapt.getAppRef().mute()");
    }

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected String getBaseUrl() {
        return pageTag;
    }

    @Override
    public boolean usesWebToken() {
        return true;
    }

    @Override
    protected boolean isBackNavigationBlocked() {
        return true;
    }
}
