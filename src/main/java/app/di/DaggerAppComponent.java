/*
 * Builds the application component. The Builder takes a required AppModule, and the component then
 * creates one provider per binding. Each provider is wrapped in DoubleCheck, so the first get
 * creates the object and every later call returns that same instance. CaiboApp and Context come
 * from the module, AccountManager is made by its factory from the Context provider, and AppClient
 * is constructed directly. inject(CaiboApp) sets the app's account manager and client from these
 * same providers.
 */
package app.di;

import android.content.Context;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.CaiboAppInjector;
import com.sylevo.cp365.network.AppClient;

import app.di.module.AppModule;
import app.util.AccountManager;
import app.util.AccountManagerFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Fails with IllegalStateException when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    /**
     * Self reference handed to each SwitchingProvider so it can reach appModule.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<CaiboApp> provideAppProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AccountManager> accountManagerProvider;

    private Provider<AppClient> appClientProvider;

    private AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Order matters here: provideContextProvider must be assigned before the next line, because
      // AccountManagerFactory.create receives that field's value at the moment of the call.
      this.provideAppProvider = DoubleCheck.provider(new SwitchingProvider<CaiboApp>(appComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(appComponentImpl, 1));
      this.accountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(provideContextProvider));
      this.appClientProvider = DoubleCheck.provider(new SwitchingProvider<AppClient>(appComponentImpl, 2));
    }

    @Override
    public void inject(CaiboApp app) {
      injectCaiboApp(app);
    }

    @Override
    public CaiboApp app() {
      return provideAppProvider.get();
    }

    @Override
    public AccountManager accountManager() {
      return accountManagerProvider.get();
    }

    @Override
    public AppClient appClient() {
      return appClientProvider.get();
    }

    private CaiboApp injectCaiboApp(CaiboApp instance) {
      // Uses the singleton providers, so the app gets the same AccountManager and AppClient that
      // accountManager() and appClient() return.
      CaiboAppInjector.injectDataManager(instance, accountManagerProvider.get());
      CaiboAppInjector.injectAppClient(instance, appClientProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the binding: 0 is the app and 1 is the context, both taken from AppModule
        // and null-checked, and 2 is a new AppClient. Any other id throws AssertionError. Calls
        // come through DoubleCheck, so each branch runs at most once per component.
        switch (id) {
          case 0: // com.sylevo.caibo.CaiboApp
          return (T) Preconditions.checkNotNullFromProvides(appComponentImpl.appModule.provideApp());

          case 1: // android.content.Context
          return (T) Preconditions.checkNotNullFromProvides(appComponentImpl.appModule.provideContext());

          case 2: // com.sylevo.cp365.network.AppClient
          return (T) new AppClient();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
