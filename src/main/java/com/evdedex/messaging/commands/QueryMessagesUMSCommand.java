/*
 * Asks the messages sync component to query a dialog's messages starting at a sequence, and
 * reports the outcome through the task listener once a broadcast for that dialog arrives. setTask
 * must run before execute, because it is what registers the receiver that waits for the result.
 * When the event arrives, the receiver is unregistered and a success flag in the intent chooses
 * between onFinished and onErrorEvent. Both of those run on the database executor.
 */
package com.evdedex.messaging.commands;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.IntentReceiver;
import com.evdedex.infra.database.DatabaseExecutor;
import com.evdedex.infra.log.Logger2;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.commands.tasks.CommandTask;
import com.evdedex.messaging.commands.tasks.MessageEventIntents;

/**
 * Command to query messages from UMS.
 */

public class QueryMessagesUMSCommand extends BaseCommand {

    private int sequence;
    /**
     * Created on the first setTask call and reused by any later call.
     */
    private IntentReceiver receiver;

    public QueryMessagesUMSCommand(MessagingContext messaging, String brandId, String conversationId, String dialogId, int sequence, boolean subscribed) {
        super(messaging, brandId, conversationId, dialogId, subscribed);
        this.sequence = sequence;
    }

    private void onErrorEvent(Intent intent) {
        String error = intent.getStringExtra(MessageEventIntents.getErrorExtra());
        Exception exception = new Exception(error);
        // The error text carried in the intent becomes the exception message, reported as a
        // QUERY_MESSAGES failure.
        taskListener.onError(TaskType.QUERY_MESSAGES, exception);
    }

    private void onMessageEvent(Context context, Intent intent) {
        receiver.unregister();
        Logger2.INSTANCE.d("QueryMessagesUMSCommand", "Got Message Event notification for dialog id: " + dialogId + " conversation ID: " + conversationId + ". Sending callback finished successfully");

        // A missing success flag defaults to false and is reported as an error.
        if (intent.getBooleanExtra(MessageEventIntents.Action.getExtraKey(), false)) {
            DatabaseExecutor.run(this::onFinished);
        } else {
            DatabaseExecutor.run(() -> onErrorEvent(intent));
        }
    }

    @Override
    public void setTask(CommandTask task) {
        super.setTask(task);
        if (receiver == null) {

            // The action is the message-event action with the dialog id appended, so only events
            // for this dialog reach this command.
            receiver = new IntentReceiver.Builder().setAction(MessageEventIntents.Action.getIntentAction() + dialogId)
                    .setReceiver(this::onMessageEvent);
        }

        receiver.register();
    }

    @Override
    public void execute() {
        Logger2.INSTANCE.d("QueryMessagesUMSCommand", "Sending query messages from sequence " + sequence);
        messaging.getMessagesSync().queryMessages(messaging, brandId, conversationId, dialogId, sequence, subscribed);
    }

    private void onFinished() {
        taskListener.onFinished();
    }
}
