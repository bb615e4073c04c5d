// Stand-in for SVGAPlayer's SVGACallback (com.github.yyued:SVGAPlayer-Android, not served by any
// registry).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
