/*
 * Builds a frame holding the picture and a small corner mark, and turns a file on disk into both a
 * shown bitmap and a resized JPEG copy. setImage first reads only the bounds, picks a power-of-two
 * sample size, decodes once at that size, writes the copy and then shows it. The mark and clear
 * only drop the shown drawable, and the written copy stays on disk. The callback is optional and
 * may be set at any time before the mark is tapped.
 */
package com.zentarex.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentarex.common.callback.EditImageListener;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 待发送的图片: shows a picked picture with a delete mark at its corner. setImage scales the
 * picture down and writes it, as JPEG, to the file that is sent; tapping the mark clears the
 * picture and reports 1 to the callback.
 */
public class MyEditImageView extends FrameLayout {

    /**
     * Longest side, in pixels, that the decoded picture may keep after sampling; the doubling
     * below stops once both sides fit.
     */
    private static final int MAX_SIDE = 1024;

    private final ImageView imageView;
    private EditImageListener callBack;

    public MyEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView deleteMark = new TextView(context);
        deleteMark.setText("×");
        deleteMark.setTextColor(Color.WHITE);
        deleteMark.setBackgroundColor(Color.parseColor("#99000000"));
        deleteMark.setGravity(Gravity.CENTER);
        // 20 dp square: at density 2 this is 40 pixels, pinned to the top end corner over the
        // picture.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(deleteMark, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        deleteMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                if (callBack != null) {
                    callBack.dispatch(1);
                }
            }
        });
    }

    public void setCallBack(EditImageListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows the picture at sourcePath and writes it, at most MAX_SIDE pixels a side, to
     * outputPath.
     */
    public void setImage(String sourcePath, String outputPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, options);
        int sample = 1;
        // Doubling keeps inSampleSize a power of two. Example: a 4000 by 3000 picture gives 2000
        // at sample 2, still too wide, then 1000 by 750 at sample 4, so it decodes at about 1000
        // by 750.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        // A null bitmap means the file could not be decoded; throwing here leaves the output file
        // unopened and the shown picture unchanged.
        if (bitmap == null) {
            throw new IOException("cannot decode " + sourcePath);
        }
        FileOutputStream out = new FileOutputStream(outputPath);
        try {
            // Quality is 85 of 100. The stream is closed even if compress throws, and the picture
            // is shown only after the file was written, so an IOException from opening the output
            // keeps the old picture in place.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } finally {
            out.close();
        }
        imageView.setImageBitmap(bitmap);
    }

    public void clear() {
        imageView.setImageDrawable(null);
    }
}
