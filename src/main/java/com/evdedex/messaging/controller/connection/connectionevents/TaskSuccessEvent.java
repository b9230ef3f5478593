/*
 * Carries a successful task's result string into the connection state machine, whose task-success
 * handler accept calls after casting the machine.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;

/**
 * Task success event
 */
public class TaskSuccessEvent extends BaseEvent {

    private String result;

    public TaskSuccessEvent(String result) {
        super("TaskSuccessEvent");
        // The result is stored as given; null is not rejected.
        this.result = result;
    }

    @Override
    public void accept(StateMachine machine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine) machine).handleTaskSuccess(this);
    }

    public String getResult() {
        return result;
    }
}
