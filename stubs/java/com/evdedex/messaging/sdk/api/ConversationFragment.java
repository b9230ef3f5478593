/*
 * Send trims the field and passes non-empty text to EvdeDex.send, which may start the
 * conversation; the whole list is then rebuilt from EvdeDex.messages, showing every held message,
 * or a prompt when none exist.
 */
package com.evdedex.messaging.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the messaging SDK's conversation view (the SDK and its chat server can't be had
 * here): the messages of the conversation held by EvdeDex, a field and a Send button. No agent
 * answers.
 */
public class ConversationFragment extends Fragment {
    private LinearLayout messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        messageList = new LinearLayout(inflater.getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        input.setHint("Type a message");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(inflater.getContext());
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                EvdeDex.send(text);
                input.setText("");
                showMessages();
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        showMessages();
        return root;
    }

    private void showMessages() {
        messageList.removeAllViews();
        if (EvdeDex.messages.isEmpty()) {
            addLine("Send a message to start a conversation.");
        }
        for (String message : EvdeDex.messages) {
            addLine(message);
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(requireContext());
        line.setText(text);
        line.setPadding(24, 12, 24, 12);
        messageList.addView(line);
    }
}
