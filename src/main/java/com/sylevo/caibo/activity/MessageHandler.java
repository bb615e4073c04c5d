/*
 * Turns ProgressListener callbacks into messages on this handler: onProgress and onStatus both
 * obtain a Message carrying what, two ints and obj, then send it for this handler's thread.
 */
package com.sylevo.caibo.activity;

import android.os.Handler;
import android.os.Message;

import message.ProgressListener;

public class MessageHandler extends Handler implements ProgressListener {
	public void postEvent(int m, int p, int q, Object obj) {
		Message message = Message.obtain(this, m, p, q, obj);
		sendMessage(message);
	}

	@Override
	public void onProgress(int m, int p, int q, Object obj) {
		postEvent(m, p, q, obj);
	}

	@Override
	public void onStatus(int m, int p, int q, Object obj) {
		postEventCopy(m, p, q, obj);
	}

	public void postEventCopy(int m, int p, int q, Object obj) {
		Message message = Message.obtain(this, m, p, q, obj);
		sendMessage(message);
	}
}
