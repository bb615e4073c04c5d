package ab;

import chat.ChatActionListener;

/**
 * The live-room view of the live screen; the same callbacks as ChatActionListener.
 */
public interface LiveRoomListener extends ChatActionListener {
}
