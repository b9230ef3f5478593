/*
 * Wraps a ShutdownType and hands it to the connection state machine; accept dispatches to the
 * machine's shutdown handler, which reads the type back through getShutdown.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.sdkstatemachine.shutdown.ShutdownType;
import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;

/**
 * Passes the shutdown type to the connection state machine
 */
public class ShutDownEvent extends BaseEvent {

    private ShutdownType shutdown;

    public ShutDownEvent(ShutdownType shutdown) {
        super("ShutDownEvent");
        // The type is stored as given, with no null check.
        this.shutdown = shutdown;
    }

    @Override
    public void accept(StateMachine machine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine)machine).handleShutDown(this);
    }

    public ShutdownType getShutdown() {
        return shutdown;
    }
}
