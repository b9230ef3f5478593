/*
 * String constants for JavaScript object paths, each formed by appending a dot and a segment to
 * the root "starsweb": for example, auth is "starsweb.auth" and clientUtils is "starsweb.$client",
 * the object on which BaseStarsWebModule's init script calls createObjIfNull and
 * initClientFunction. The private constructor leaves INSTANCE as the only instance.
 */
package com.elmedor.mpbba.api.components.starsweb;

import org.jetbrains.annotations.NotNull;

public final class ModelNames {

    @NotNull public final static String root = "starsweb";
    @NotNull public final static String auth = root + ".auth";
    @NotNull public final static String app = root + ".app";
    @NotNull public final static String miniGames = root + ".minigames";
    @NotNull public final static String sound = root + ".sound";
    @NotNull public final static String googlePay = root + ".googlePay";
    @NotNull public final static String balance = root + ".balance";
    @NotNull public final static String plaid = root + ".plaid";
    @NotNull public final static String clientUtils = root + ".$client";
    @NotNull public final static String mitId = root + ".mitid";

    @NotNull
    public final static ModelNames INSTANCE = new ModelNames();

    private ModelNames() {
    }

}
