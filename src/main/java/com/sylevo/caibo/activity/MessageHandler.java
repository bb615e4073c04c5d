package com.sylevo.caibo.activity;

import android.os.Handler;
import android.os.Message;

import message.ProgressListener;

/**
 * Sends progress events as messages to this handler's thread, in posting order.
 */
public class MessageHandler extends Handler implements ProgressListener {
	@Override
	public void postEvent(int m, int p, int q, Object obj) {
		Message message = Message.obtain(this, m, p, q, obj);
		sendMessage(message);
	}

	/**
	 * This works exactly like postEvent.
	 */
	@Override
	public void postEventCopy(int m, int p, int q, Object obj) {
		Message message = Message.obtain(this, m, p, q, obj);
		sendMessage(message);
	}
}
