/*
 * Web fragment for the help center. It has a translated title, a fixed web tag and screen name, a
 * new web container for each getWebViewContainer call, and a tracking name equal to that screen
 * name.
 */
package com.elmedor.casinog.fragments.starsweb;

import com.elmedor.casinog.containers.RationalWebContainer;
import com.elmedor.auth.Marker;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.components.StarsWebFragment;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;

import org.jetbrains.annotations.NotNull;

public final class HelpCenterFragment extends StarsWebFragment implements FragmentDelegate, TrackableScreen, Marker {

    @NotNull
    @Override
    protected String getTitle() {
        return TextResources.translate("TXTCLI_Help_Center");
    }

    @NotNull
    public final HelpCenterFragment enableHelpTag() {
        // The screen name here matches the string returned by getTrackingName.
        initWebTag("sw-help", "sn.help-center", true);
        return this;
    }

    @NotNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // Each call creates a fresh RationalWebContainer rather than reusing an earlier one.
        return initStarsWebContainer(new RationalWebContainer());
    }

    @NotNull
    @Override
    public String getTrackingName() {
        return "sn.help-center";
    }
}
