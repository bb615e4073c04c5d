/*
 * Base for the app's intent services. onCreate builds a Dagger service component from the app's
 * config store and injects appClient, so subclasses can use appClient in onHandleIntent, which
 * IntentService calls only after onCreate. The base onHandleIntent does nothing, so subclasses may
 * call super freely.
 */
package com.sylevo.cp365.service;

import android.app.IntentService;
import android.content.Intent;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.network.AppClient;

import javax.inject.Inject;

import app.di.DaggerServiceComponent;
import app.di.ServiceComponent;

import modules.ServiceModule;

public class BaseIntentService extends IntentService {

    ServiceComponent component;

    @Inject
    AppClient appClient;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        component = DaggerServiceComponent.builder()
                .configStore(CaiboApp.getInstance().getConfigStore())
                .serviceModule(new ServiceModule(this)).build();

        component.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

}
