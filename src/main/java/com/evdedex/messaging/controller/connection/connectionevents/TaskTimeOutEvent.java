/*
 * Tells the connection state machine that a ConnectionTask ran past its time, keeping the task and
 * its TaskType request. After accept dispatches to the machine's timeout handler, handleTimeout
 * reports the failure to the task's own callback.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;
import com.evdedex.messaging.ConnectionError;
import com.evdedex.messaging.TaskType;

import java.util.concurrent.TimeoutException;

/**
 * Occurs when a task has been timed out
 */
public class TaskTimeOutEvent extends BaseEvent {

    private final com.evdedex.messaging.commands.tasks.ConnectionTask task;

    private TaskType request;

    public TaskTimeOutEvent(com.evdedex.messaging.commands.tasks.ConnectionTask task, TaskType request) {
        super("TaskTimeOutEvent");
        this.task = task;
        this.request = request;
    }

    @Override
    public void accept(StateMachine machine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine) machine).handleTaskTimeOut(this);
    }

    public void handleTimeout() {
        // Calls onTaskError with ConnectionError.TIMEOUT and a new TimeoutException that has no
        // message; the task's callback must be non-null.
        task.getCallback().onTaskError(request, ConnectionError.TIMEOUT, new TimeoutException());
    }

    public String getTaskName() {
        return task.getName();
    }
}
