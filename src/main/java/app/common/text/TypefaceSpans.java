/*
 * Wraps TypefaceSpan's Typeface constructor, which needs API 28, so callers check the SDK version
 * first.
 */
package app.common.text;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class TypefaceSpans {

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
