// Stand-in for FlutterEngine of the Flutter embedding (io.flutter), which no registry serves.
// The Flutter engine is not rebuilt: it runs no Dart code and draws nothing, and its channels
// deliver nothing.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
