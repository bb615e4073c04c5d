/*
 * Lets dependency injection fill the app, appClient and dataSource fields of a BaseActivity, with
 * one static setter per field. Each setter writes the given object straight into the field named
 * in its @InjectedFieldSignature. The fields stay unset until these run.
 */
package app.ui;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.util.AccountManager;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivityInjector {
  @InjectedFieldSignature("com.sylevo.cp365.ui.activity.BaseActivity.app")
  public static void injectMCaiboApp(BaseActivity instance, CaiboApp mCaiboApp) {
    instance.app = mCaiboApp;
  }

  @InjectedFieldSignature("com.sylevo.cp365.ui.activity.BaseActivity.appClient")
  public static void injectMAppClient(BaseActivity instance, AppClient mAppClient) {
    instance.appClient = mAppClient;
  }

  @InjectedFieldSignature("com.sylevo.cp365.ui.activity.BaseActivity.dataSource")
  public static void injectMAccountManager(BaseActivity instance, AccountManager mAccountManager) {
    // The dataSource field receives the AccountManager, so code reading dataSource gets this
    // injected object.
    instance.dataSource = mAccountManager;
  }
}
