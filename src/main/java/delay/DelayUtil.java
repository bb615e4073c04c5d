package delay;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import timer.TimerCallback;

/**
 * Runs a callback on the main thread after a delay. The variants that take a screen stop the
 * delay when that screen's lifecycle ends.
 */
public class DelayUtil {
    public static Disposable delay(long millis, TimerCallback callback) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onTimer, Throwable::printStackTrace);
    }

    public static Disposable delay(LifecycleProvider<?> owner, long millis, TimerCallback callback) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .compose(owner.<Long>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onTimer, Throwable::printStackTrace);
    }

    public static void runDelayed(long millis, TimerCallback callback) {
        delay(millis, callback);
    }

    public static void postDelayed(long millis, TimerCallback callback) {
        delay(millis, callback);
    }

    public static Disposable schedule(LifecycleProvider<?> owner, long millis, TimerCallback callback) {
        return delay(owner, millis, callback);
    }

    public static void delayOnLifecycle(LifecycleProvider<?> owner, long millis, TimerCallback callback) {
        delay(owner, millis, callback);
    }

    public static void postDelayed(LifecycleProvider<?> owner, long millis, TimerCallback callback) {
        delay(owner, millis, callback);
    }

    public static void runAfter(LifecycleProvider<?> owner, long millis, TimerCallback callback) {
        delay(owner, millis, callback);
    }

    /** A tag that no other call returns, for popups that must not replace one another. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
