/*
 * Abstract screen for the Twitch page, shown in the big-dialog style with a translated title and a
 * container built by TwitchWebContainer.create and passed through initStarsWebContainer.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.Translation;

public abstract class TwitchScreen extends StarsWebFragment2 {

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_Twitch";
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return initStarsWebContainer(TwitchWebContainer.create());
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    @Override
    protected String getTitle() {
        return Translation.translate("TXTCLI_Twitch");
    }
}
