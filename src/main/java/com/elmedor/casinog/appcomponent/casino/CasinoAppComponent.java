/*
 * Subclass of AppComponent that adds nothing, so every base default applies.
 */
package com.elmedor.casinog.appcomponent.casino;

import com.elmedor.casinog.appcomponent.AppComponent;

public final class CasinoAppComponent extends AppComponent {
}
