package com.sylevo.cp365.suixinbo.model;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMMessage;

import chat.ChatViewHolder;

/**
 * A message of a live room chat: the IM message it wraps, how it shows itself in a chat row,
 * how it is saved and its one-line summary.
 */
public abstract class Message {
    protected V2TIMMessage message;

    public abstract void showMessage(ChatViewHolder viewHolder, Context context, int position);

    public abstract void save();

    public abstract String getSummary();

    /**
     * Readies a chat row for this message before it draws its content; the row keeps no views of
     * its own to reset.
     */
    protected void clearView(ChatViewHolder viewHolder, Context context, int position, boolean self) {
    }

    /**
     * Shows the send state of this message in its row; the row keeps no state views.
     */
    protected void showStatus(ChatViewHolder viewHolder) {
    }
}
