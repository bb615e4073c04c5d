/*
 * Receives download progress as whole percentages from ProgressResponseBody.
 */
package app.image;

public interface ProgressListener {
    void onProgress(int progress);
}
