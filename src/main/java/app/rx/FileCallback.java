package app.rx;

import java.io.File;

public interface FileCallback {
    void onFile(File file);

    void onError(String errorMsg);

    void onComplete(File file);
}
