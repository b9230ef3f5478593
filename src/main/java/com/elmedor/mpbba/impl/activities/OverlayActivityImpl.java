/*
 * Dialog activity that fills the screen unless the intent asks for form presentation and the
 * layoutMain boolean resource is true.
 */
package com.elmedor.mpbba.impl.activities;

import com.elmedor.mpbba.LayoutIds;
import com.elmedor.mpbba.impl.utils.NavigatorBundles;

public class OverlayActivityImpl extends DialogActivityImpl {

    @Override
    protected boolean forceFullScreenPresentation() {
        return !NavigatorBundles.isFormPresentation(getIntent().getExtras())
                || !getResources().getBoolean(LayoutIds.layoutMain);
    }
}
