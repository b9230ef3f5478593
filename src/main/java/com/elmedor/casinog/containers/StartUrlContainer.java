/*
 * Web view container that only sets its starting URL from the constructor argument.
 */
package com.elmedor.casinog.containers;

import com.elmedor.mpbba.impl.components.BaseWebViewContainer;

public class StartUrlContainer extends BaseWebViewContainer {
    public StartUrlContainer(String url) {
       setInitialUrl(url);
    }
}
