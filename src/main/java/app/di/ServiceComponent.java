/*
 * Declares the component that injects BaseIntentService subclasses, drawing its objects from
 * AppComponent.
 */
package app.di;

import com.sylevo.cp365.service.BaseIntentService;

import dagger.Component;
import modules.ServiceModule;

@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
    void inject(BaseIntentService service);
}
