/*
 * Helpers for rendering HTML with embedded drawables, building FileProvider URIs and detaching
 * views. fromHtmlWithImages resolves each img source as a numeric drawable resource id. It then
 * swaps every resulting ImageSpan for a CenteredImageSpan, whose draw shifts the image by the font
 * descent and one dp so that it lines up with the surrounding text.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util2.DisplayUtils;

public class HtmlUtils {
    /**
     * 带图的 html
     *
     * @param context      上下文
     * @param htmlContents html格式的文字
     * @return html格式的文字
     */
    public static Spanned fromHtmlWithImages(final Context context, String htmlContents) {
        Html.ImageGetter getter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The img src must be a decimal resource id. A non-numeric source throws
                // NumberFormatException out of Html.fromHtml.
                int id = Integer.parseInt(source);
                Drawable d = context.getResources().getDrawable(id);
                // The bounds are one dp shorter than the intrinsic height, so the drawable is
                // drawn slightly squashed into them.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight() - DisplayUtils.dpToPxRounded(1));
                return d;
            }

        };

        Spanned span = Html.fromHtml(htmlContents, getter, null);

        // Spans are replaced only when fromHtml returned a SpannableStringBuilder; otherwise the
        // plain ImageSpans are returned unchanged. Changing spans inside the loop works because
        // getSpans returned an array snapshot.
        if (span instanceof SpannableStringBuilder) {
            int len = span.length();
            for (ImageSpan imageSpan : span.getSpans(0, len, ImageSpan.class)) {
                int spanStart = span.getSpanStart(imageSpan);
                int spanEnd = span.getSpanEnd(imageSpan);

                // 先拿到原来的 drawable
                Drawable drawable = imageSpan.getDrawable();
                // 创建一个新的 span, 对齐方式为 ALIGN_BASELINE
                CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                // 把新的 span 设置到 span 的 start 到 end 之间
                ((SpannableStringBuilder) span).setSpan(centeredImageSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // 移除原来的 imageSpan
                ((SpannableStringBuilder) span).removeSpan(imageSpan);
            }
        }
        return span;

    }

    /**
     * The authority must match a provider declared in the manifest; otherwise FileProvider throws
     * IllegalArgumentException.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, "com.sylevo.know.fileprovider", file);
    }

    /**
     * 移除指定 view
     * @param view 指定 view
     */
    public static void removeFromParent(View view){
        // Does nothing for a null view or a parent that is not a ViewGroup.
        if(view != null){
            ViewParent parent = view.getParent();
            if( parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            // Starts by aligning the drawable's bottom with the line bottom. For ALIGN_BASELINE it
            // raises the drawable by the font descent, once, if the whole text (not just
            // start..end) contains any letter or digit. Text made only of symbols keeps bottom
            // alignment. The drawable is then lowered by one dp.
            int transY = bottom - b.getBounds().bottom;

            // mVerticalAlignment := DynamicDrawableSpan.ALIGN_BASELINE
            if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
                int len = text.length();
                for(int i=0;i<len;i++){
                    char c = text.charAt(i);
                    if(Character.isLetterOrDigit(c)){
                        transY -= paint.getFontMetricsInt().descent;
                        break;
                    }
                }
            }
            transY = transY + DisplayUtils.dpToPxRounded(1);

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

    }
}
