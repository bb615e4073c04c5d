package com.sylevo.cp365.service;

import android.content.Intent;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.valrovo.expert.data.ExpertAccount;
import com.valrovo.expert.provider.AccountCache;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/**
 * Test support: signs the user in the way the login screens leave it, then runs the expert login
 * that they start (ExpertLoginIntentService), which saves the expert account that the server's
 * getExpertBaseInfo answer gives (the fields of its result, as JSON members).
 */
public final class ExpertSignIn {
    private ExpertSignIn() {
    }

    public static ExpertAccount signIn(LocalServer server, String userName, String resultFields) throws Exception {
        // The process-wide cache starts anew on each test's application, as on a new start.
        Field instance = AccountCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LocalServer.signIn("7", userName);
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertsName\":\"" + userName + "\","
                + resultFields + "}}");
        Intent intent = new Intent(CaiboApp.getInstance(), ExpertLoginIntentService.class);
        Robolectric.buildIntentService(ExpertLoginIntentService.class, intent).create().handleIntent();
        AccountCache accounts = AccountCache.getInstance(CaiboApp.getInstance());
        LocalServer.until(() -> accounts.getAccount() != null && userName.equals(accounts.getAccount().expertsName));
        return accounts.getAccount();
    }
}
