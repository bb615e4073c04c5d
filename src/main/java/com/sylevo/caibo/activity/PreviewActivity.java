/*
 * Shows one image full screen from the URL passed in the intent. loadImage downloads the original
 * file through Glide on an IO thread while a ProgressListener registered with ProgressManager
 * drives the progress bar. On the main thread it then shows the image with Glide, as a bitmap
 * sized to the screen width or as a GIF. If the download gives no file or fails, it falls back to
 * ImageLoader. A tap closes the page. A long press copies the downloaded file into the save
 * directory and asks the media scanner to index it. imageFile is shared between the download step
 * and saveImage.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylevo.caibo.R;
import app.image.ImageLoader;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.ImageLoadListener;
import com.valrovo.corelib.util.glideutil.ProgressListener;
import com.valrovo.corelib.util.glideutil.ProgressManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看图片大图
 *
 */
public class PreviewActivity extends BaseActivity implements View.OnLongClickListener {


    private PhotoView photoView;
    private String imageUrl;
    private ProgressBar progressBar;
    /**
     * Decided once in onCreate from the URL text, not from the downloaded bytes.
     */
    private boolean isGif = false;
    LayoutInflater inflater;
    /**
     * Read from "key_zoom", so it stays false for intents built by createIntent, which does not
     * set that key.
     */
    boolean zoomEnabled = false;

    public static Intent createIntent(Context context, String imageUrl, boolean needSave) {
        Intent i = new Intent(context, PreviewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("imageurl", imageUrl);
        extras.putBoolean("com.sylevo.caibo.activity.PreviewActivity.needsave", needSave);
        i.putExtras(extras);

        return i;
    }

    public static Intent createZoomIntent(Context context, String imageUrl, boolean needSave, boolean enableZoom) {
        Intent i = new Intent(context, PreviewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("imageurl", imageUrl);
        extras.putBoolean("com.sylevo.caibo.activity.PreviewActivity.needsave", needSave);
        extras.putBoolean("key_zoom", enableZoom);
        i.putExtras(extras);

        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.view_image_layout);
        hideTitleBar();

        photoView = (PhotoView) this.findViewById(R.id.imagezoomview_img);
        progressBar = (ProgressBar) this.findViewById(R.id.loadingphoto);
        progressBar.setPadding(0, 0, 15, 0);//设置圆环内padding,目前写死

        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
                // Called after finish so the closing page plays the scale-out animation; 0 means
                // the incoming page gets no animation.
                overridePendingTransition(0, R.anim.img_scale_out);
            }
        });
        photoView.setOnLongClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            imageUrl = intent.getExtras().getString("imageurl");
        }

        boolean needSave = getIntent().getExtras().getBoolean("com.sylevo.caibo.activity.PreviewActivity.needsave");
        zoomEnabled = getIntent().getExtras().getBoolean("key_zoom");

        // needSave only controls whether the right button is visible.
        this.setRighttButtonVisiable(needSave);

        // The URL is lower-cased and trimmed before the check, e.g. "a.GIF " becomes "a.gif" and
        // counts as a GIF.
        if (imageUrl.toLowerCase().trim().endsWith("gif")) {
            isGif = true;
        } else {
            isGif = false;
            photoView.setImageBitmap(null);
        }


        inflater = LayoutInflater.from(context);
        loadImage(imageUrl, photoView);
    }

    @Override
    public void NeedResend(int requestId, Message msg) {
    }

    @Override
    public void ResponseError(int requestId, Message resultMsg, boolean isOutrange) {

    }

    /**
     * Written by the download step on an IO thread and read by saveImage on the main thread; it
     * stays null until a download has completed.
     */
    File imageFile = null;
    ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long bytesRead, long totalBytes, boolean isDone) {
            // Converts bytes to a percentage, e.g. 512 of 2048 bytes gives 25.
            progressBar.setProgress(Math.round(100.0f * bytesRead / totalBytes));
        }
    };

    private void loadImage(final String url, final ImageView imageView) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        io.reactivex.Observable.just(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        // The listener is registered only while the download runs and is removed
                        // afterwards, even when an exception is caught. A caught exception leaves
                        // imageFile with its earlier value.
                        ProgressManager.addListener(progressListener);
                        try {
                            imageFile = Glide.with(PreviewActivity.this)
                                    .load(s)
                                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                        ProgressManager.removeListener(progressListener);
                        return imageFile;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (file != null) {
                            if (!isGif) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // With inJustDecodeBounds set, the decode fills in only the width
                                // and height and allocates no pixels.
                                options.inJustDecodeBounds = true;

                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                // The height is scaled so the image fills the screen width at its
                                // own aspect ratio, e.g. a 1080 screen and a 540x800 image give x
                                // = 2 and a target of 1080x1600.
                                float x = 1.0f * DensityUtils.getScreenWidth() / options.outWidth;
                                float y = x * options.outHeight;

                                Glide.with(PreviewActivity.this)
                                        .asBitmap().load(url)
                                        .override(DensityUtils.getScreenWidth(), (int) y)
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                // Returning false lets Glide put the bitmap into the
                                                // view itself; the listener only hides the progress
                                                // bar.
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                return false;
                                            }
                                        }).into(imageView);
                            } else {
                                Glide.with(PreviewActivity.this)
                                        .asGif().load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .listener(new RequestListener<GifDrawable>() {
                                            @Override
                                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                                return false;
                                            }

                                        }).into(imageView);
                            }
                        } else {
                            // With no downloaded file, the image is loaded through ImageLoader
                            // with an ImageLoadListener instead.
                            ImageLoader.loadImageWithListener(PreviewActivity.this, url, imageView, -1, -1, new ImageLoadListener(PreviewActivity.this));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path hides the bar and tries the same ImageLoader fallback.
                        progressBar.setVisibility(View.GONE);
                        ImageLoader.loadImageWithListener(PreviewActivity.this, url, imageView, -1, -1, new ImageLoadListener(PreviewActivity.this));
                    }
                });
    }

    @Override
    public void ResponseSuccess(int requestId, Message resultMsg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener again in case the page is destroyed while a download is still
        // running.
        ProgressManager.removeListener(progressListener);
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.equals(photoView)) {
            saveImage();
        }

        // Returning false leaves the long press unconsumed after the save attempt.
        return false;
    }

    private void saveImage() {
        // 图片尚未下载完成时无法保存
        if (imageFile == null) {
            return;
        }
        // The saved name is the cache file name plus the extension of the URL's last path segment,
        // e.g. a cache name plus ".jpg"; a segment without a dot adds none.
        String segment = Uri.parse(imageUrl).getLastPathSegment();
        String suffix = segment != null && segment.lastIndexOf(".") >= 0 ? segment.substring(segment.lastIndexOf(".")) : "";
        // The copy goes to ImageLoader's save directory.
        final File file = new File(ImageLoader.getSaveDir(this), imageFile.getName() + suffix);

        try {
            // If the copy fails, the method returns without a broadcast or toast.
            org.apache.commons.io.FileUtils.copyFile(imageFile, file);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 通知系统刷新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        showToast("\u56fe\u7247\u4fdd\u5b58\u6210\u529f\uff01");
    }
}
