package app.rx;

import java.io.File;

/**
 * Result of a file download: the saved file, or the error text. onFile forwards to onComplete,
 * so either may be overridden.
 */
public interface FileCallback {
    default void onFile(File file) {
        onComplete(file);
    }

    void onError(String errorMsg);

    default void onComplete(File file) {
    }
}
