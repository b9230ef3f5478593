/*
 * Asks the connection state machine to run a task identified by a task id and a sequence id, by
 * casting the machine in accept and calling its run-task handler.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;

/**
 * Runs a new task
 */
public class RunTaskEvent extends BaseEvent {

    /**
     * Package-private, and left at 0 by the no-argument constructor; only the two-argument
     * constructor sets it.
     */
    int seqId = 0;

    /**
     * Holds the task id
     */
    private int taskId;

    public RunTaskEvent() {
        super("RunTaskEvent");
    }

    public RunTaskEvent(int taskId, int seqId) {
        super("RunTaskEvent");
        this.taskId = taskId;
        this.seqId = seqId;
    }

    @Override
    public void accept(StateMachine machine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine) machine).handleRunTask(this);
    }

    @Override
    public String toString() {
        // Appends only the task id, so task 7 gives the base text followed by " #7"; the sequence
        // id is left out.
        return super.toString() + " #" + taskId;
    }
}
