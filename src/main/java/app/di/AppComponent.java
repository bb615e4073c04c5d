package app.di;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.network.AppClient;

import javax.inject.Singleton;

import app.di.module.AppModule;
import app.util.AccountManager;
import dagger.Component;

/**
 * The application's component. It injects CaiboApp and hands its singletons on to the activity
 * and service components that depend on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(CaiboApp app);

    CaiboApp app();

    AccountManager accountManager();

    AppClient appClient();
}
