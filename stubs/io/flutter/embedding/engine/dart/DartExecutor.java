// Stand-in for DartExecutor of the Flutter embedding (io.flutter), which no registry serves.
// The Flutter engine is not rebuilt: there is no Dart VM, so an entrypoint runs nothing.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /**
     * Nothing runs: the Dart code is not part of this build.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        Log.w(TAG, "no Dart VM here: entrypoint not run");
    }

    /**
     * Which Dart function starts the app.
     */
    public static class DartEntrypoint {
        private DartEntrypoint() {
        }

        /**
         * The app's default entrypoint.
         */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
