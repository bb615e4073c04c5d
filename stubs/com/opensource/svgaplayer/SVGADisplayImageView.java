// Stand-in for SVGAPlayer's SVGADisplayImageView (com.github.yyued:SVGAPlayer-Android, not served
// by any registry).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

public class SVGADisplayImageView extends SVGAImageView {

    public SVGADisplayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
