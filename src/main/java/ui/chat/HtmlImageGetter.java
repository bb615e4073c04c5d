/*
 * Supplies drawables for images in HTML text shown in one TextView. Every call returns a
 * PlaceholderDrawable wrapper at once. Sources "1", "2" and "3" fill it synchronously from bundled
 * resources. Any other source starts an ImageLoadTask, which loads the bitmap in the background,
 * swaps it into the wrapper and re-sets the TextView's text so it redraws. The wrapper draws
 * whatever inner drawable it holds, centred vertically against the clip bounds.
 */
package ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrovo.corelib.R;

import app.util2.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

import app.image.ImageLoader;

public class HtmlImageGetter implements Html.ImageGetter {

    public class PlaceholderDrawable extends BitmapDrawable {

        protected Drawable placeholder;

        public PlaceholderDrawable(Context context) {
            // Starts as a 100 by 100 box filled from a color resource, until a real image replaces
            // the inner drawable.
            Rect bounds = new Rect(0, 0, 100, 100);
            setBounds(bounds);

            placeholder = context.getResources().getDrawable(R.color.color_EFEFEF);
            placeholder.setBounds(bounds);
        }

        @Override
        public void draw(Canvas canvas) {
        	if (placeholder != null) {
	            Paint.FontMetricsInt fm = new Paint().getFontMetricsInt();
	            // Equals centerY plus (descent + ascent) / 2, where ascent is negative. For
	            // example, centerY 50, ascent -28 and descent 7 give (50 + 7 + 50 - 28) / 2 = 39;
	            // with an inner bottom of 100, drawTop = 39 - 50 = -11.
	            int top = (canvas.getClipBounds().centerY() + fm.descent
	                    + canvas.getClipBounds().centerY() + fm.ascent) / 2;
	            int drawTop = top - placeholder.getBounds().bottom / 2;
	            // save and restore keep the translation from affecting later drawing on the same
	            // canvas.
	            canvas.save();
	            canvas.translate(0, drawTop);
	            placeholder.draw(canvas);
	            canvas.restore();
        	}
        }
    }

    public class ImageLoadTask extends AsyncTask<String, Void, Drawable> {

        /**
         * Held weakly, so a pending load does not keep the wrapper alive. If the wrapper has been
         * collected, onPostExecute skips the swap.
         */
        WeakReference<PlaceholderDrawable> drawableRef;
        String url;

        public ImageLoadTask(String url, PlaceholderDrawable placeholderDrawable) {
            this.drawableRef = new WeakReference<>(placeholderDrawable);
            this.url = url;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                // Reads the url field, because execute is called with no params. An exception or
                // failed load leaves bitmap null, the task returns null and the placeholder stays.
                bitmap = ImageLoader.loadBitmapSync(context, url);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return null;
            }

            BitmapDrawable drawable = new BitmapDrawable(context.getResources(),bitmap);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            int width = DisplayUtils.scaleToPxRounded(imageSize);
            // Scales to the target width and keeps the aspect ratio. For example, a 140 by 280
            // bitmap with a target width of 70 gives ratio 2.0 and height 140.
            float ratio = 1f * bitmap.getWidth() / width;
            int height = bitmap.getHeight();
            height = (int) (height / ratio);
            rect = new Rect(0, 0, width, height);
            drawable.setBounds(rect);
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (result != null) {
            	if (drawableRef.get() != null) {
            		// Copies the loaded bounds to the wrapper, so the wrapper reports the image's
            		// size before its inner drawable is swapped.
            		drawableRef.get().setBounds(result.getBounds());
            		drawableRef.get().placeholder = result;
            	}
            	// re-setting the text makes the TextView redraw with the loaded image
            	if (textView.get() != null) {
	            	CharSequence text = textView.get().getText();
	            	textView.get().setText(text);
            	}
            }
        }
    }

    /**
     * Application context, so the getter does not hold an Activity.
     */
    Context context;
    /**
     * Held weakly, so the getter and its tasks do not keep the view alive; each use checks for
     * null.
     */
    WeakReference<TextView> textView;
    /**
     * Target width passed to DisplayUtils.scaleToPxRounded for network images; set from the
     * constructor argument.
     */
    private int imageSize = 35;

    public HtmlImageGetter(Context context, TextView textView, int imageSize) {
        this.context = context.getApplicationContext();
        this.textView = new WeakReference<>(textView);
        this.imageSize = imageSize;
    }

    @NonNull
    private BitmapDrawable createDrawable(Bitmap bitmap,PlaceholderDrawable placeholderDrawable) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Width is the bitmap's own, so ratio is 1 and both the wrapper and the inner drawable get
        // the natural size. For example, a 48 by 48 bitmap gives Rect(0, 0, 48, 48).
        int width = bitmap.getWidth();
        float ratio = 1f * bitmap.getWidth() / width;
        int height = bitmap.getHeight();
        height = (int) (height / ratio);
        rect = new Rect(0, 0, width, height);
        placeholderDrawable.setBounds(rect);
        drawable.setBounds(rect);
        return drawable;
    }

	@Override
    public Drawable getDrawable(String source) {
        PlaceholderDrawable drawable = new PlaceholderDrawable(context);
        // Sources "1" to "3" are decoded synchronously from bundled resources, so the wrapper is
        // filled before it is returned. The text is then re-set, the same step onPostExecute uses.
        if ("1".equals(source)){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.core_chat_group_type_1);
            drawable.placeholder = createDrawable(bitmap,drawable);
            if (textView.get() != null) {
                CharSequence text = textView.get().getText();
                textView.get().setText(text);
            }
            return drawable;
        }else if ("2".equals(source)){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.core_chat_group_type_2);
            drawable.placeholder = createDrawable(bitmap,drawable);
            if (textView.get() != null) {
                CharSequence text = textView.get().getText();
                textView.get().setText(text);
            }
            return drawable;
        }else if ("3".equals(source)){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.core_chat_group_type_3);
            drawable.placeholder = createDrawable(bitmap,drawable);
            if (textView.get() != null) {
                CharSequence text = textView.get().getText();
                textView.get().setText(text);
            }
            return drawable;
        }else{
            // Other sources get the 100 by 100 placeholder wrapper at once; the image appears only
            // after the task finishes.
            ImageLoadTask task = new ImageLoadTask(source, drawable);
            task.execute();
            return drawable;
        }

    }

}
