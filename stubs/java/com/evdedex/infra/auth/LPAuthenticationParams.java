package com.evdedex.infra.auth;

/**
 * Stand-in for the messaging SDK's authentication parameters (the SDK itself can't be had here):
 * the type and, for AUTH, the host app's token, set with j().
 */
public class LPAuthenticationParams {
    private final LPAuthenticationType authType;
    private String hostAppJwt;

    public LPAuthenticationParams(LPAuthenticationType authType) {
        this.authType = authType;
    }

    public LPAuthenticationParams j(String hostAppJwt) {
        this.hostAppJwt = hostAppJwt;
        return this;
    }
}
