/*
 * Base class for Flutter fragments that adds an empty onPrepare hook.
 */
package com.sylevo.cp365.ui.fragment;

import io.flutter.embedding.android.AbsFlutterFragment;

public class FlutterCommonFragment extends AbsFlutterFragment {
    public void onPrepare() {

    }
}
