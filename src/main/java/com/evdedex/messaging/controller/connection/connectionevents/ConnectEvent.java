/*
 * Carries a connect signal into the connection state machine, with a connected flag that defaults
 * to false, and reaches it through a double dispatch in accept.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;

/**
 * Connect event passed to the connection state machine
 */
public class ConnectEvent extends BaseEvent {

    private boolean connected = false;

    public ConnectEvent() {
        super("ConnectEvent");
    }

    public ConnectEvent(boolean connected) {
        this();
        this.connected = connected;
    }

    /**
     * Casts the machine to ConnectionStateMachine, so passing any other StateMachine throws
     * ClassCastException.
     */
    @Override
    public void accept(StateMachine machine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine) machine).handleConnect(this);
    }

    public boolean getConnected() {
        return connected;
    }
}
