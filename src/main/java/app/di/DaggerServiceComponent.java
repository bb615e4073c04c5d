/*
 * Builds ServiceComponent instances that give background services their AppClient from an
 * AppComponent. The Builder requires configStore before build, which otherwise throws
 * IllegalStateException. serviceModule only rejects null and stores nothing.
 */
package app.di;

import com.sylevo.cp365.service.BaseIntentService;
import com.sylevo.cp365.service.MAppClientInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.ServiceModule;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServiceComponent {
  private DaggerServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent configStore;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder configStore(AppComponent configStore) {
      this.configStore = Preconditions.checkNotNull(configStore);
      return this;
    }

    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(configStore, AppComponent.class);
      return new ServiceComponentImpl(configStore);
    }
  }

  // Keeps only the AppComponent and caches nothing itself.
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final AppComponent configStore;

    private ServiceComponentImpl(AppComponent configStoreParam) {
      this.configStore = configStoreParam;
    }

    @Override
    public void inject(BaseIntentService service) {
      injectBaseIntentService(service);
    }

    private BaseIntentService injectBaseIntentService(BaseIntentService instance) {
      // Asks the AppComponent for the client at each injection and fails on a null result. When
      // the component is built by DaggerAppComponent, every service receives the same AppClient.
      MAppClientInjector.injectMAppClient(instance, Preconditions.checkNotNullFromComponent(configStore.appClient()));
      return instance;
    }
  }
}
