/*
 * Names application modules, and each constant is paired with a fixed tag string that getTag
 * returns, as passed to MfLogger together with ModuleTag.STYLE. The tags are all distinct but
 * differ in form. Their lengths run from two to seventeen characters, three begin with an asterisk
 * and two contain a space, so code printing them cannot assume a fixed width.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public enum ModuleTag {
        STARTUP ("*TUP"),
        APPS_FLYER ("AF"),
        GENERAL ("APP"),
        POKER ("PKR"),
        ANALYTICS ("GAI"),
        SNOWPLOW ("SGAI"),
        LIVE_PERSON ("LP"),
        LOCALE ("I18N"),
        LOBBIES ("LBY"),
        PSE ("PSE"),
        AMELCO_SPORTS ("PNTR"),
        ISP ("ISP"),
        CASINO_RACES ("RCES"),
        UGC ("UGC"),
        TPS ("TSP"),
        WZRD ("WZRD"),
        ACMS ("ACMS"),
        STARS_WEB ("*WGT"),
        STMP ("STMP"),
        MUST_GO_JACKPOT ("MDJP"),
        CCMS ("CCMS"),
        SPIN_OF_DAY ("SOTD"),
        CONFIG ("CFG"),
        UNICLIENT ("UNIC" ),
        DEEP_LINKS ("C2L" ),
        VISIBILITY ("VISI" ),
        RAMS ("RAMS"),
        CRM("*CRM"),
        STYLE("STYL"),
        WMEM("WMEM"),
        PRESENT ("SCRN"),
        MPSR ("MPSR"),
        TAGR("TAGR"),
        SSUB ( "SSUB"),
        HOME_GAMES("HGMS"),
        GEO_LOC("GEO"),
        JSBR("JSBR"),
        APP_UPDATE ("UPDT"),
    PLAID("PLAID"),
    POWER_PATH("POWER PATH"),
    EXT_ACTIVITY("EXTERNAL ACTIVITY"),
    Health("HLTH"),
    APP_STRATEGY("APST");

        @NotNull
        private final String tag;

        ModuleTag(@NotNull String tag) {
            this.tag = tag;
        }

        @NotNull
        public final String getTag() {
            return tag;
        }
}
