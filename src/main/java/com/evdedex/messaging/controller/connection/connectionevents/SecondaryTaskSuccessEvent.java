/*
 * Reports a secondary task's success and its result string to the connection state machine, by
 * casting the machine in accept and calling its secondary-success handler.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;

/**
 * Occurs when a secondary task has succeeded
 */
public class SecondaryTaskSuccessEvent extends BaseEvent {

    private String result;

    public SecondaryTaskSuccessEvent(String result) {
        super("SecondaryTaskSuccessEvent");
        this.result = result;
    }

    /**
     * Any machine that is not a ConnectionStateMachine causes a ClassCastException here.
     */
    @Override
    public void accept(StateMachine stateMachine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine)stateMachine).handleSecondaryTaskSuccess(this);
    }

    public String getResult() {
        return result;
    }
}
