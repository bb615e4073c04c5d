/*
 * Ends a stream of any RxJava type when a lifecycle observable signals, so one transformer can be
 * passed to compose on Observable, Flowable, Single, Maybe or Completable. Each apply overload
 * joins the upstream to the lifecycle observable in the way that type allows: Observable, Flowable
 * and Maybe end by completing, while Single and Completable end with a CancellationException.
 */
package app.rxlifecycle;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import javax.annotation.ParametersAreNonnullByDefault;

import com.trello.rxlifecycle3.internal.Preconditions;

import org.reactivestreams.Publisher;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>,
        FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>,
        CompletableTransformer {

    final Observable<?> lifecycleObservable;

    LifecycleTransformer(Observable<?> observable) {
        // A null lifecycle observable is rejected here, so no apply overload needs its own check.
        Preconditions.checkNotNull(observable, "observable == null");
        this.lifecycleObservable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(lifecycleObservable);
    }

    @Override
    public boolean equals(Object o) {
        // Two transformers are equal when they wrap equal lifecycle observables, which matches
        // hashCode below.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;
        return lifecycleObservable.equals(that.lifecycleObservable);
    }

    @Override
    public int hashCode() {
        return lifecycleObservable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + lifecycleObservable +
                '}';
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Flowable.takeUntil needs a Publisher, so the lifecycle observable is converted first;
        // LATEST keeps only the newest lifecycle event under backpressure.
        Flowable<?> flowable = lifecycleObservable.toFlowable(BackpressureStrategy.LATEST);
        return upstream.takeUntil(flowable);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // firstOrError turns the first lifecycle event into the cancelling signal; a lifecycle
        // that completes without emitting makes the Single fail with NoSuchElementException
        // instead.
        return upstream.takeUntil(lifecycleObservable.firstOrError());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.takeUntil(lifecycleObservable.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // Whichever source finishes first wins: the upstream's own result, or the
        // CancellationException produced once the lifecycle emits.
        return Completable.ambArray(upstream, lifecycleObservable.flatMapCompletable(LifecycleFunctions.cancelCompletable));
    }
}
