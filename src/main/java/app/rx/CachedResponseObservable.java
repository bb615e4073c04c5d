package app.rx;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

/**
 * Runs one AppClient function call and hands on its JSON reply parsed into the requested type.
 * With a cache key, the last reply of the same request is kept in memory; when the cache is
 * enabled and a reply is kept, it is handed on first and the server's new reply follows.
 */
public class CachedResponseObservable<T> implements ObservableOnSubscribe<T> {
    private static final Map<String, String> replies = new HashMap<>();
    private static final Gson gson = new Gson();

    private final String cacheKey;
    private final Observable<String> request;
    private final Type type;
    private final String function;
    private final boolean keepReply;
    private final boolean useCache;

    public CachedResponseObservable(Observable<String> request, Type type, String function) {
        this(null, request, type, function, false, false);
    }

    public CachedResponseObservable(String cacheKey, Observable<String> request, Type type, String function,
                                    boolean keepReply, boolean useCache) {
        this.cacheKey = cacheKey == null ? null : function + cacheKey;
        this.request = request;
        this.type = type;
        this.function = function;
        this.keepReply = keepReply;
        this.useCache = useCache;
    }

    @Override
    public void subscribe(final ObservableEmitter<T> emitter) {
        if (useCache && cacheKey != null) {
            String kept;
            synchronized (replies) {
                kept = replies.get(cacheKey);
            }
            if (kept != null) {
                try {
                    T cached = gson.fromJson(kept, type);
                    if (cached != null) {
                        emitter.onNext(cached);
                    }
                } catch (RuntimeException e) {
                    // A kept reply that no longer parses is dropped; the server's reply follows.
                }
            }
        }
        Disposable disposable = request.subscribe(reply -> {
            T result = gson.fromJson(reply, type);
            if (result == null) {
                emitter.tryOnError(new IllegalStateException("empty reply to " + function));
                return;
            }
            if (keepReply && cacheKey != null) {
                synchronized (replies) {
                    replies.put(cacheKey, reply);
                }
            }
            emitter.onNext(result);
            emitter.onComplete();
        }, emitter::tryOnError);
        emitter.setDisposable(disposable);
    }
}
