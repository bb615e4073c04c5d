/*
 * Fetches a session id for the current user and saves it on the application object. Each intent
 * posts the user's name through appClient and subscribes on the io scheduler. The binary response
 * body is then parsed on that thread: a 16-bit result id, followed by two strings read with
 * DataStringReader, the second of which is the session id. Parse failures are printed and network
 * errors are dropped.
 */
package com.sylevo.cp365.service;

import android.content.Intent;

import com.sylevo.caibo.CaiboApp;
import app.common.text.DataStringReader;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class SessionIdIntentService extends BaseIntentService {

    public SessionIdIntentService() {
        super("SessionIdIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A current user must exist; if getCurrentUser returns null, this field access throws
        // before any request is made.
        String userName = CaiboApp.getInstance().getCurrentUser().userName;
        // The subscription is asynchronous, so onHandleIntent returns before the response arrives.
        appClient.postUserRequest(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        try {
                            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(body.bytes()));
                            // DataInputStream reads the 16-bit id big-endian; when it equals 3000,
                            // the stored session id is left unchanged.
                            short resultId = dis.readShort();
                            if (resultId != 3000) {
                                // the first string field is skipped
                                DataStringReader.readByteString(dis);
                                String sessionId = DataStringReader.readByteString(dis);
                                // save session id
                                CaiboApp.getInstance().setSessionId(sessionId);
                            }
                        } catch (Exception e1) {
                            // A body that is too short or badly formed ends up here, and no
                            // session id is saved.
                            e1.printStackTrace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Request failures are swallowed, and the previous session id stays in place.
                    @Override
                    public void accept(Throwable e1) {
                    }
                });
    }

}
