package pool;

import androidx.annotation.NonNull;

/**
 * Helper class for verifying that an object has not been released/recycled when it should not be.
 */
public abstract class StateVerifier {

  @NonNull
  public static StateVerifier create() {
    return new StateVerifierImpl();
  }

  /**
   * The private constructor means the nested implementation is the only subclass; create is the
   * only way to get one.
   */
  private StateVerifier() {
    // Force use of the factory method.
  }

  abstract void setReleased(boolean isReleased);

  public abstract void throwIfReleased();

  private static class StateVerifierImpl extends StateVerifier {
    /**
     * volatile so a release marked on one thread is seen by throwIfReleased on another.
     */
    private volatile boolean isReleased;

    StateVerifierImpl() {
      super();
    }

    @Override
    public void setReleased(boolean isReleased) {
      this.isReleased = isReleased;
    }

    @Override
    public void throwIfReleased() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
