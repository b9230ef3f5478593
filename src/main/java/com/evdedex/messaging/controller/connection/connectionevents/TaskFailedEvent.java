/*
 * Describes a failed task to the connection state machine: the task's name and type, a
 * ConnectionError category, the exception that caused it and, optionally, a FailureCause model.
 * The two constructors differ only in whether that model is supplied. accept casts the machine and
 * calls its failure handler, which reads the fields back through the getters.
 */
package com.evdedex.messaging.controller.connection.connectionevents;

import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.StateMachine;
import com.evdedex.messaging.ConnectionError;
import com.evdedex.messaging.TaskType;

/**
 * Task has failed
 */
public class TaskFailedEvent extends BaseEvent {

    private final String taskName;

    /**
     * Stays null when the four-argument constructor is used, so callers of getModel must handle
     * null.
     */
    private com.evdedex.infra.model.types.FailureCause model;

    private final Exception error;

    private final TaskType task;

    private ConnectionError failureType;

    /**
     * Leaves the model null; use the five-argument constructor to attach one.
     */
    public TaskFailedEvent(String taskName, TaskType task, ConnectionError failureType, Exception error) {
        super("TaskFailedEvent");
        this.taskName = taskName;
        this.task = task;
        this.error = error;
        this.failureType = failureType;
    }

    public TaskFailedEvent(String taskName, TaskType task, ConnectionError failureType, com.evdedex.infra.model.types.FailureCause model, Exception error) {
        super("TaskFailedEvent");
        this.taskName = taskName;
        this.task = task;
        this.error = error;
        this.model = model;
        this.failureType = failureType;
    }

    @Override
    public void accept(StateMachine machine) {
        ((com.evdedex.messaging.controller.connection.ConnectionStateMachine) machine).handleTaskFailed(this);
    }

    public Exception getError() {
        return error;
    }

    public com.evdedex.infra.model.types.FailureCause getModel() {
        return model;
    }

    public ConnectionError getFailureType() {
        return failureType;
    }

    public String getTaskName() {
        return taskName;
    }

    public TaskType getTask() {
        return task;
    }
}
