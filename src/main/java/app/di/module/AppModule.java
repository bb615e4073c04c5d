/*
 * Supplies the application object to the application component as both CaiboApp and the qualified
 * Context. Both bindings return the same instance that was passed to the constructor.
 */
package app.di.module;

import android.content.Context;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.di.scope.AppclicationContext;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final CaiboApp app;

    public AppModule(CaiboApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public CaiboApp provideApp() {
        return app;
    }

    @Provides
    @Singleton
    @AppclicationContext
    public Context provideContext() {
        return app;
    }
}
