package com.sylevo.caibo.activity;

import android.os.Handler;

import message.ProgressListener;

/**
 * Listener of the community and mail requests. A result (opcode 0 on success, type the request,
 * count the number of items, extra the data) is posted to this handler as a message with what =
 * opcode, arg1 = type, arg2 = count and obj = extra; a subclass may first store the data and pass
 * on only the count.
 */
public class ResponseCallback extends Handler implements ProgressListener {

    public void onResponse(int opcode, int type, int count, Object extra) {
        onResult(opcode, type, count, extra);
    }

    public void onResult(int opcode, int type, int count, Object extra) {
        sendMessage(obtainMessage(opcode, type, count, extra));
    }

    @Override
    public void onProgress(int opcode, int type, int count, Object extra) {
        onResponse(opcode, type, count, extra);
    }

    @Override
    public void onStatus(int opcode, int type, int count, Object extra) {
        onResponse(opcode, type, count, extra);
    }
}
