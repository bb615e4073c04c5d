package app.rxlifecycle;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

/**
 * Shared functions used by the lifecycle transformers.
 */
final class LifecycleFunctions {

    // Returns true for an OutsideLifecycleException and rethrows any other error.
    static final Function<Throwable, Boolean> outsideLifecycleFilter
            = new Function<Throwable, Boolean>() {
        // Exceptions.propagate always throws for a non-matching error, so this function only ever
        // returns true.
        @Override
        public Boolean apply(Throwable throwable) throws Exception {
            boolean shouldHandle = throwable instanceof OutsideLifecycleException;
            if (!shouldHandle)
                Exceptions.propagate(throwable);
            return shouldHandle;
        }
    };

    /**
     * Passes each Boolean through unchanged, for use as a filter predicate; a null Boolean throws
     * on unboxing.
     */
    static final Predicate<Boolean> booleanIdentity
            = new Predicate<Boolean>() {
        @Override
        public boolean test(Boolean ex) throws Exception {
            return ex;
        }
    };

    // Turns any lifecycle emission into a Completable that fails with a CancellationException.
    static final Function<Object, Completable> cancelCompletable
            = new Function<Object, Completable>() {
        @Override
        public Completable apply(Object ignored) throws Exception {
            // Only the signal matters: any emitted value, including null-free events of any type,
            // cancels.
            return Completable.error(new CancellationException());
        }
    };
}
