package app.rxlifecycle;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

/**
 * Provides a transformer that ends a stream together with a component's lifecycle.
 */
public interface LifecycleProvider<E> {

    /**
     * Each call gives a transformer tied to this provider's lifecycle, and the result must be
     * applied to take effect.
     */
    @Nonnull
    @CheckReturnValue
    <T> LifecycleTransformer<T> bindToLifecycle();

}
