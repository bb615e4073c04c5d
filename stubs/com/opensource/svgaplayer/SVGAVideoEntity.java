// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android, not served by
// any registry).
package com.opensource.svgaplayer;

/**
 * A parsed animation. The stand-in parser parses none, so none is ever made.
 */
public class SVGAVideoEntity {
    /** Whether frames are drawn smoothed; the stand-in draws no frames. */
    public void setAntiAlias(boolean antiAlias) {
    }
}
