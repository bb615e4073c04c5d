/*
 * A full-screen overlay that adds itself to the activity's content view when it is built and draws
 * a bitmap centred over a chosen view. highlight stores the view, the drawable id and the view's
 * on-screen rectangle, decoding each drawable once into bitmapCache. onDraw then draws the cached
 * bitmap, and clear stops the drawing. showAt, isShowing and hide only forward to highlight,
 * isHighlighting and clear.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.DrawableRes;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.know.R;

public class HomeUpView extends View {

    public HomeUpView(Context context) {
        super(context);
        init();
    }

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(int dp) {
        // Uses the system display density: at density 3, 25 dp gives 75 px.
        return Math.round((float) dp * density);
    }

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    SparseArray<Bitmap> bitmapCache = new SparseArray<>();

    private void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    View anchorView;
    @DrawableRes
    int anchorRes;
    Rect anchorRect;

    public void highlight(View view, @DrawableRes int bitmapRes) {
        anchorView = view;
        anchorRes = bitmapRes;
        anchorRect = new Rect();
        view.getGlobalVisibleRect(anchorRect);
        // The rectangle is taken once, here, and shifted 25 dp up, so call highlight again if the
        // anchor moves.
        anchorRect.offset(0, -HomeUpView.dpToPx(25));
        if (bitmapCache.get(bitmapRes) == null)
            bitmapCache.put(bitmapRes, BitmapFactory.decodeResource(getResources(), bitmapRes));
        invalidate();
    }

    public boolean isHighlighting() {
        return anchorView != null;
    }

    public void clear() {
        anchorView = null;
        invalidate();
    }

    /**
     * The Integer is unboxed for highlight, so null throws.
     */
    public void showAt(View view, Integer bitmapRes) {
        highlight(view, bitmapRes);
    }

    public boolean isShowing() {
        return isHighlighting();
    }

    public void hide() {
        clear();
    }

    public void init() {
        // The context must be an Activity, or this cast throws.
        attachToActivity(((Activity) getContext()));
        paint.setShadowLayer(3, 500, 500, getResources().getColor(R.color.black));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (anchorView == null || anchorRes == -1) return;
        Bitmap bitmap = bitmapCache.get(anchorRes);
        // Centres the bitmap on the anchor: a 200 px wide bitmap over a 100 px wide view gives
        // offsetX 50, so the bitmap starts 50 px left of the anchor.
        float offsetX = (bitmap.getWidth() - anchorView.getWidth()) / 2f;
        float offsetY = (bitmap.getHeight() - anchorView.getHeight()) / 2f;
        canvas.drawBitmap(bitmapCache.get(anchorRes), anchorRect.left - offsetX, anchorRect.top - offsetY, paint);
    }
}
