/*
 * Builds ActivityComponent instances that inject screens and fragments from an AppComponent. The
 * Builder must be given an AppComponent through configStore before build is called. The module
 * setter only rejects null and keeps nothing. Each injection asks the AppComponent for its objects
 * at that moment, so the AppComponent's own scoping decides whether screens share them.
 */
package app.di;

import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;

import app.ui.BaseActivityInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.ActivityModule;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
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
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder configStore(AppComponent configStore) {
      this.configStore = Preconditions.checkNotNull(configStore);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when configStore was never called; configStore itself already
      // refuses a null argument.
      Preconditions.checkBuilderRequirement(configStore, AppComponent.class);
      return new ActivityComponentImpl(configStore);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponent configStore;

    private ActivityComponentImpl(AppComponent configStoreParam) {
      this.configStore = configStoreParam;
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public BaseFragment inject(BaseFragment fragment) {
      return injectBaseFragment(fragment);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Each getter result is checked for null, so an AppComponent that returns null fails here
      // instead of leaving a field empty.
      BaseActivityInjector.injectMAccountManager(instance, Preconditions.checkNotNullFromComponent(configStore.accountManager()));
      BaseActivityInjector.injectMCaiboApp(instance, Preconditions.checkNotNullFromComponent(configStore.app()));
      BaseActivityInjector.injectMAppClient(instance, Preconditions.checkNotNullFromComponent(configStore.appClient()));
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Fragments receive only the AppClient, which is assigned straight to the field instead of
      // through an injector helper.
      instance.mAppClient = Preconditions.checkNotNullFromComponent(configStore.appClient());
      return instance;
    }
  }
}
