/*
 * Adds a request name, fixed at construction, to the base socket request; getRequestName returns
 * it, while subclasses supply the data and the handlers.
 */
package com.evdedex.api.request;

import com.evdedex.infra.network.socket.BaseSocketRequest;

public abstract class SocketRequest<DATA , REQUEST extends BaseSocketRequest> extends BaseSocketRequest<DATA, REQUEST> {

    private String requestName;

    public SocketRequest(String requestName) {
        this.requestName = requestName;
    }

    @Override
    protected String getRequestName() {
        return requestName;
    }
}
