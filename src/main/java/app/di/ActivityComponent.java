package app.di;

import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;

import dagger.Component;
import modules.ActivityModule;

/**
 * Injects a screen and the fragments it holds, from the application component's singletons.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends BaseFragment.FragmentInjector {
    void inject(BaseActivity activity);

    @Override
    BaseFragment inject(BaseFragment fragment);
}
