/*
 * A web screen for migration that shows the form from MigrationFormComponent.createMigrationForm
 * in a big dialog without a navigation bar.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

public abstract class WebMigrationScreen extends BaseWebScreen {

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_WebMigration";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog-no-navigation-bar";
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return MigrationFormComponent.createMigrationForm();
    }
}
