package com.sylevo.cp365.service;

import android.content.Intent;

import com.sylevo.caibo.CaiboApp;
import com.zentarex.common.util.StreamUtils;

import e.b.d0.a_2;

import e.b.y.d_2;

import h.c0;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class SessionIdIntentService extends BaseIntentService {

    public SessionIdIntentService() {
        super("SessionIdIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String userName = CaiboApp.getInstance().getCurrentUser().userName;
        apiClient.requestSessionId(userName)
                .b(a_2.b())
                .a(a_2.b())
                .a(new d_2<c0>() {
                    @Override
                    public void accept(c0 body) {
                        try {
                            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(body.bytes()));
                            // Response layout: a short result id, then two strings, of which only
                            // the second is kept. A result id of 3000 leaves the stored session id
                            // untouched.
                            short resultId = dis.readShort();
                            if (resultId != 3000) {
                                // the first string field is skipped
                                StreamUtils.readString(dis);
                                String sessionId = StreamUtils.readString(dis);
                                // save session id
                                CaiboApp.getInstance().setSessionId(sessionId);
                            }
                        } catch (Exception e1) {
                            // On a parse failure the previous session id stays in place.
                            e1.printStackTrace();
                        }

                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void accept(Throwable e1) {
                    }
                });
    }

}
