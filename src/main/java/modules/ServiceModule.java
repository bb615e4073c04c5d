/*
 * A Dagger module that supplies the Service passed to its constructor wherever the graph needs a
 * Service.
 */
package modules;

import android.app.Service;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @Provides
    Service provideService() {
        return service;
    }
}
