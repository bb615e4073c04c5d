package app.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sylevo.cp365.di.scope.AppclicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagerFactory implements od.a_2<AccountManager> {
  private final od.a_2<Context> contextProvider;

  public AccountManagerFactory(od.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Builds a new AccountManager on every get() and caches nothing. Single-instance reuse depends
  // on the recorded Singleton scope being applied around this factory.
  @Override
  public AccountManager get() {
    return provideAccountManager(contextProvider.get());
  }

  public static AccountManagerFactory create(od.a_2<Context> contextProvider) {
    return new AccountManagerFactory(contextProvider);
  }

  public static AccountManager provideAccountManager(Context context) {
    return new AccountManager(context);
  }
}
