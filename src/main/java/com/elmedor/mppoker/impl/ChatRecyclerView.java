/*
 * A RecyclerView that turns a confirmed single tap into a call on a separately set click listener,
 * and exposes its adapter's chat text. Each touch event goes first to a GestureDetector. When that
 * detector confirms a single tap, the interceptor listener, if any, is called with this view.
 * Events the detector does not report as handled go on to normal RecyclerView handling.
 */
package com.elmedor.mppoker.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerView extends RecyclerView {

    private final GestureDetector gestureDetector;
    @Nullable
    private OnClickListener interceptorClickListener;

    public String getChatContent() {
        // Expects the adapter to be a GameViewHolder.ChatAdapter; with no adapter set, this
        // returns an empty string.
        final GameViewHolder.ChatAdapter chatAdapter = (GameViewHolder.ChatAdapter) getAdapter();
        if (chatAdapter != null) {
            return chatAdapter.getChatText();
        }
        return "";
    }

    public ChatRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Built in the three-argument constructor, which the other two constructors chain to, so
        // every instance has a detector.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (ChatRecyclerView.this.interceptorClickListener != null) {
                    ChatRecyclerView.this.interceptorClickListener.onClick(ChatRecyclerView.this);
                }

                return true;
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility") // handling actual click yourself so its fine
    public boolean onTouchEvent(MotionEvent event) {
        // Every event passes through the detector first so it can follow the whole tap sequence.
        if (gestureDetector.onTouchEvent(event)) {
            //clicking processed by internal gesture detector & interceptor listener
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Passing null stops taps from reaching any listener, while the detector keeps running.
     */
    public void setInterceptorClickListener(OnClickListener onClickListener) {
        interceptorClickListener = onClickListener;
    }
}
