// The app's Flutter host fragment, kept in the Flutter embedding's package. The engine is the
// Flutter stand-in (stubs/io/flutter): it runs no Dart code, so the page shows an empty view.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylevo.cp365.ui.fragment.BaseVisiableFragment;

import io.flutter.embedding.engine.FlutterEngine;

public abstract class AbsFlutterFragment extends BaseVisiableFragment {
    private FlutterEngine flutterEngine;

    /**
     * Prefix of the route that a host puts under "initial_route" before the page name.
     */
    public static String getFlutterPre() {
        return "/";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(context);
        }
    }

    public FlutterEngine getFlutterEngine() {
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(getContext());
        }
        return flutterEngine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
