/*
 * Makes each image in parsed HTML clickable. When the parser reports an img tag, the handler reads
 * the ImageSpan on the last character written so far. It then puts a ClickableSpan on that same
 * character, which opens a preview screen for the image's source URL. The context is held through
 * a SoftReference.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.valrovo.expert.photoview.PicPreviewActivity;

import java.lang.ref.SoftReference;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class ImageTagHandler implements Html.TagHandler {

  private SoftReference<Context> contextRef;

  public ImageTagHandler(Context context) {
    contextRef = new SoftReference<>(context);
  }

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
      int len = output.length();
      // The image occupies the last character of the output so far, so the span range is that
      // single character, from len-1 to len.
      len--;
      ImageSpan[] images = output.getSpans(len, len + 1, ImageSpan.class);
      String imageURL = images[0].getSource();
      output.setSpan(new ImageClickSpan(contextRef.get(), imageURL), len, len + 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  private class ImageClickSpan extends ClickableSpan {
    private SoftReference<Context> contextRef;

    private String imageUrl;

    public ImageClickSpan(Context context, String imageUrl) {
      contextRef = new SoftReference<>(context);
      this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View widget) {
      // Builds the preview intent for this image's URL and starts it from the stored context.
      contextRef.get().startActivity(PicPreviewActivity.createIntent(contextRef.get(), imageUrl));
    }

  }

}
