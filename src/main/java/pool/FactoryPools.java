package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class providing some implementations of
 * {@link Pools.Pool the Pool
 * interface}.
 */
public final class FactoryPools {
  /**
   * One shared instance serves every element type; it never touches the object, so the unchecked
   * cast in noopResetter cannot fail at runtime.
   */
  private static final Resetter<Object> NOOP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

  @NonNull
  private static <T extends Poolable> Pools.Pool<T> withNoopResetter(@NonNull Pools.Pool<T> pool,
      @NonNull Factory<T> factory) {
    // Poolable elements still get their StateVerifier marked by ReusablePool; only the reset step
    // is empty.
    return createPool(pool, factory, FactoryPools.<T>noopResetter());
  }

  @NonNull
  private static <T> Pools.Pool<T> createPool(
      @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new ReusablePool<>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static <T> Resetter<T> noopResetter() {
    return (Resetter<T>) NOOP_RESETTER;
  }

  /**
   * Returns a thread safe pool.
   *
   * @param size  The maximum number of elements to keep in the pool.
   * @param factory Factory for creating new instances.
   * @param <T>     The type of element beng stored in the pool.
   * @return A thread safe pool containing a maximum of size elements.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
    // SynchronizedPool makes acquire and release thread safe; size caps how many released
    // instances are kept, not how many can be handed out.
    return withNoopResetter(new Pools.SynchronizedPool<T>(size), factory);
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  @NonNull
  public static <T> Pools.Pool<List<T>> listPool() {
    // Default capacity of 20 lists.
    return listPoolOfSize(20);
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public static <T> Pools.Pool<List<T>> listPoolOfSize(int size) {
    Factory<List<T>> factory =
        new Factory<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        };

    Resetter<List<T>> resetter =
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> list) {
            // Lists are cleared on release, so a list taken from this pool is always empty.
            list.clear();
          }
        };
    return createPool(new Pools.SynchronizedPool<List<T>>(size), factory, resetter);
  }

  /**
   * Creates new instances when the pool has none to hand out.
   * @param <T> The type of object created.
   */
  public interface Factory<T> {
    /**
     * Returns a new instance of a pooled resource.
     * @return Returns a pooled resource.
     */
    T create();
  }

  /**
   * A callback used to reset pooled resources.
   *
   * @param <T> The type of resource that can be reset.
   */
  public interface Resetter<T> {
    /** Resets the given resource for use again. */
    void reset(@NonNull T object);
  }

  /**
   * An object whose {@link StateVerifier} is marked by the pool on acquire and release.
   */
  public interface Poolable {
    /**
     * Returns the {@link StateVerifier} associated with this object.
     * @return Returns the {@link StateVerifier} associated with this object state.
     */
    @NonNull
    StateVerifier getStateVerifier();
  }

  /**
   * Wraps a pool so acquire never falls back to null while the factory returns an instance, and
   * Poolable elements have their verifier flipped on every acquire and release.
   */
  private static final class ReusablePool<T> implements Pools.Pool<T> {
    private final Pools.Pool<T> pool;
    private final Factory<T> factory;
    private final Resetter<T> resetter;

    ReusablePool(@NonNull Pools.Pool<T> pool,
        @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        // The pool is empty, so a new instance is built; pool size does not limit this.
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Marked live before it is handed out, so throwIfReleased passes until the next release.
      if (result instanceof Poolable) {
        //noinspection ConstantConditions
        ((Poolable) result).getStateVerifier().setReleased(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // Marked released and reset even when the wrapped pool is full and drops the instance. The
      // androidx pool throws IllegalStateException if the same instance is released twice while
      // still held.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateVerifier().setReleased(true /*isReleased*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
