package com.evdedex.messaging.commands;

import com.evdedex.infra.Callback;
import com.evdedex.infra.NetworkUtils;
import com.evdedex.infra.Request2;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.utils.ThreadUtils;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.commands.tasks.BaseTask;
import com.evdedex.messaging.commands.tasks.CommandTask;
import com.evdedex.messaging.commands.tasks.LoadConversationsTask;
import com.evdedex.messaging.commands.tasks.LoadDialogsTask;
import com.evdedex.messaging.commands.tasks.LoadFormsTask;
import com.evdedex.messaging.commands.tasks.LoadMessagesTask;
import com.evdedex.messaging.commands.tasks.LoadSettingsTask;
import com.evdedex.messaging.commands.tasks.RegisterPushTask;
import com.evdedex.messaging.commands.tasks.SubscribeTask;

import java.util.LinkedList;

/**
 * Initializes Ams session by executing the required tasks in order.
 * <br> A failing task stops the chain and fires the {@link Callback} onError
 */

public class InitAmsSessionCommand implements Request2 {

    /**
     * Tasks run in insertion order. Each task is removed before it runs, so it runs at most once
     * per instance.
     */
    protected LinkedList<BaseTask> tasks = new LinkedList<>();
    protected final MessagingContext messagingSession;
    protected String brandId;
    protected Callback<Object, Throwable> callback;

    public InitAmsSessionCommand(MessagingContext messagingSession, String brandId, Callback<Object, Throwable> callback) {
        this.messagingSession = messagingSession;
        this.brandId = brandId;
        this.callback = callback;

        // This is called from the constructor, so a subclass overriding createTasks still sees its
        // own fields unset.
        createTasks();
    }

    /**
     * Run next task in the nextTasks list
     */
    private void runNextTask() {
        BaseTask task = tasks.removeFirst();
        task.setBrandId(brandId);

        // Create callback for any of the tasks in the chain
        task.setTaskListener(new CommandTask() {
            @Override
            public void onFinished() {
                // Re-entering execute() runs the next task, or fires onSuccess once the list is
                // empty.
                execute();
            }

            @Override
            public void onError(TaskType type, Throwable error) {
                Logger2.INSTANCE.d("InitAmsSessionCommand", type.name() + " failed");
                // The remaining tasks stay in the list and are not run.
                callback.onError(error);
            }
        });

        task.execute();
    }

    protected void createTasks() {
        // Request conversations
        tasks.add(new LoadConversationsTask(messagingSession));
        // Load dialogs
        tasks.add(new LoadDialogsTask(messagingSession));
        // Request forms
        tasks.add(new LoadFormsTask(messagingSession));
        // Load messages
        tasks.add(new LoadMessagesTask(messagingSession));
        // Settings
        tasks.add(new LoadSettingsTask(messagingSession));
        // Register push notifications
        tasks.add(new RegisterPushTask(messagingSession));
        // Subscribe for various events
        tasks.add(new SubscribeTask(messagingSession));
    }

    /**
     * Without a connection nothing runs and no callback fires. A later call to execute() resumes
     * from the next pending task.
     */
    @Override
    public void execute() {
        // Finished? -> Call callback: onSuccess
        if (tasks.size() == 0) {
            // Success carries no result value.
            callback.onSuccess(null);
            return;
        }

        // If task is available -> run it only when there's internet connection
        if (NetworkUtils.isConnected()) {
            // Run next task in a background thread
            ThreadUtils.runInBackground(this::runNextTask);
        }
    }

}
