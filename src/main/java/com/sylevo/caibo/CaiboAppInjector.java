package com.sylevo.caibo;

import com.sylevo.cp365.network.AppClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.util.AccountManager;

/**
 * Field injectors for CaiboApp. Its injected fields are package-private, so they are set from
 * this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class CaiboAppInjector {
  @InjectedFieldSignature("com.sylevo.caibo.CaiboApp.dataManager")
  public static void injectDataManager(CaiboApp instance, AccountManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.sylevo.caibo.CaiboApp.appClient")
  public static void injectAppClient(CaiboApp instance, AppClient appClient) {
    instance.appClient = appClient;
  }
}
