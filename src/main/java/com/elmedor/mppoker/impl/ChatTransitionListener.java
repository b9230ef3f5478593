/*
 * Finishes an animated chat resize. When the layout transition ends, it turns off CHANGING
 * animations and removes the transition from the chat container. It then shows or hides the chat
 * input to match the holder's minimized state and scrolls the chat to its last line.
 */
package com.elmedor.mppoker.impl;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import com.elmedor.mppoker.R;

class ChatTransitionListener extends GameViewHolder.NoOpTransitionListener {
    final GameViewHolder holder;

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        transition.disableTransitionType(LayoutTransition.CHANGING);
        // Removing the transition makes later size changes, such as non-animated minimize or
        // setChatBounds, apply at once.
        GameViewHolder.withViewByIdStatic(holder, R.id.table_chat_container, (ViewGroup v) -> clearLayoutTransition(v));
        // Show or hide the chat input once the transition ends
        GameViewHolder.withViewByIdStatic(holder, R.id.table_chat_edit_text_container, v -> setChatEditVisibility(v));
        GameViewHolder.refreshChat(holder);
    }

    ChatTransitionListener(GameViewHolder holder) {
        // The qualified super call is required because NoOpTransitionListener is an inner class
        // and needs an enclosing GameViewHolder instance.
        holder.super();
        this.holder = holder;
    }

    private static void clearLayoutTransition(ViewGroup v) {
        v.setLayoutTransition(null);
    }

    private void setChatEditVisibility(View v) {
        v.setVisibility(GameViewHolder.isChatMinimized(holder) ? View.GONE : View.VISIBLE);
    }
}
