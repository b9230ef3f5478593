/*
 * Base class for commands bound to one account, session and brand within a messaging context.
 * These IDs and the context are fixed at construction. hasOpenDialog and the optional CommandTask
 * stay mutable for subclasses and for setTask.
 */
package com.evdedex.messaging.commands;

import com.evdedex.infra.Request2;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.commands.tasks.CommandTask;

public abstract class BaseCommand implements Request2 {

    protected final String accountId;
    protected final String sessionId;
    protected final String brandId;
    protected final MessagingContext messaging;
    protected boolean hasOpenDialog = false;
    /**
     * task stays null until setTask is called.
     */
    protected CommandTask task = null;

    public BaseCommand(MessagingContext messaging, String accountId, String sessionId, String brandId, boolean hasOpenDialog) {
        this.messaging = messaging;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.brandId = brandId;
        this.hasOpenDialog = hasOpenDialog;
    }

    /**
     * Sets the task of this command.
     *
     * @param task the task.
     */
    public void setTask(CommandTask task) {
        this.task = task;
    }

}
