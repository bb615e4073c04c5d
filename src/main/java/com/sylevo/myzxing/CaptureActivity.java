/*
 * Scans codes either from the live camera preview or from an image picked from the gallery, and
 * opens a result that forms a URL in a web screen. The camera follows the preview surface:
 * onResume makes a new CameraManager and opens it as soon as the SurfaceHolder exists, at once or
 * later from surfaceCreated. initCamera then builds the CaptureActivityHandler, and onPause stops
 * that handler and closes the camera. Decoded text reaches one of the two handleDecode methods,
 * which append the user name as a userCollect parameter before checking and opening it. The title
 * bar's right button starts the gallery pick, whose image is decoded locally in decodeImage.
 */
package com.sylevo.myzxing;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.sylevo.caibo.activity.BaseActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.know.R;
import com.sylevo.myzxing.camera.CameraManager;
import com.sylevo.myzxing.manager.AmbientLightManager;
import com.sylevo.myzxing.manager.BeepManager;
import com.sylevo.myzxing.decoding.CaptureActivityHandler;
import com.sylevo.myzxing.decoding.InactivityTimer;
import com.sylevo.myzxing.view.ViewfinderView;
import app.common.text.StringUtil;
import com.valrovo.corelib.util.LogUtil;

import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

public final class CaptureActivity extends BaseActivity implements
        SurfaceHolder.Callback, View.OnClickListener {

    private CameraManager cameraManager;
    private CaptureActivityHandler captureHandler;
    /**
     * Holds a result that arrived while no handler existed, so that handleDecodeResult can send it
     * once one does.
     */
    private Result lastResult;
    /**
     * True while the preview surface exists; surfaceCreated sets it and surfaceDestroyed clears
     * it. onResume uses it to choose between opening the camera now or waiting for the surface
     * callback.
     */
    private boolean hasSurface;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private Collection<com.google.zxing.BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;

    private ViewfinderView viewfinderView;

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void ResponseSuccess(int requesttype, Message result) {
    }

    @Override
    public void ResponseError(int requesttype, Message error, boolean isCancel) {
    }

    @Override
    public void NeedResend(int requesttype, Message requestMsg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window shows, so the preview does not dim
        // during a scan.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.capture);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);

        initTitleBar();
    }

    private void initTitleBar() {
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        // The right button is labelled "album"; its clicks arrive in onClick, which starts the
        // gallery pick.
        setTitleRightButton("相册", this);
        setTitle("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh CameraManager is made on every resume, after onPause has closed the previous
        // one's driver.
        cameraManager = new CameraManager(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        // Clearing the handler lets initCamera build a new one for this resume.
        captureHandler = null;
        showViewfinder();

        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // If the surface already exists its callback will not fire again, so the camera is opened
        // directly. Otherwise this activity registers as the callback and opens the camera from
        // surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        beepManager.prepare();
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();

        decodeFormats = null;
        characterSet = null;

    }

    @Override
    protected void onPause() {
        // The handler is stopped and cleared before the driver closes, so the next initCamera
        // builds a new handler.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();
        // When the surface never appeared, the callback is removed so surfaceCreated cannot open
        // the camera while paused; onResume registers it again.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the timer and the viewfinder's drawables, which onPause leaves in place.
        inactivityTimer.shutdown();
        viewfinderView.releaseDrawables();
        super.onDestroy();
    }

    /**
     * The text from the camera path gets "&userCollect=" plus the user name appended. For example,
     * text ending in "?id=5" becomes "?id=5&userCollect=" followed by the name.
     */
    public void handleDecode(Result rawResult, Bitmap barcode,
                             float scaleFactor) {
        inactivityTimer.onActivity();
        beepManager.playBeep();
        String url = rawResult.getText() + "&userCollect=" + getUserName();
        // The web screen opens only when StringUtil finds the combined string non-empty and a URL;
        // otherwise a "not a valid link" toast is shown.
        if (!StringUtil.isEmpty((Object) url) && StringUtil.isUrl(url)) {
            startActivity(CustomWebActivity.getZxingResultIntent(this, url));
        } else {
            showToast("不是有效链接");
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Does nothing without a holder or when the camera is already open, so calls from both
        // onResume and surfaceCreated open it only once.
        if (surfaceHolder == null || cameraManager.isOpen()) {
            return;
        }
        try {
            // If opening throws an IOException or RuntimeException, the exception is swallowed
            // below and no handler is created.
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet,
                        cameraManager);
            }
            // Called with nulls so that only a result stored in lastResult is replayed to the new
            // handler.
            handleDecodeResult(null, null);
        } catch (IOException ioe) {

        } catch (RuntimeException e) {

        }
    }

    public void drawViewfinder() {
        viewfinderView.recycleResultBitmap();
    }

    /**
     * Gallery path; it applies the same userCollect suffix and URL check as the camera path.
     */
    public void handleDecode(String url, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeep();
        LogUtil.d("test", url);
        String newUrl = url + "&userCollect=" + getUserName();
        if (!StringUtil.isEmpty((Object) newUrl) && StringUtil.isUrl(newUrl)) {
            startActivity(CustomWebActivity.getZxingResultIntent(this, newUrl));
        } else {
            showToast("不是有效链接");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag guard makes a repeated creation callback open the camera only once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for a new surface instead of opening the
        // camera at once.
        hasSurface = false;
    }

    /**
     * Ties the gallery pick started in pickImageFromGallery to its result in onActivityResult.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 153;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    // Reset first so that a path from an earlier pick is never reused.
                    imagePath = "";
                    Uri originalUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};

                    // Asks the content resolver for the file path column of the picked image.
                    Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                    if (cursor != null) {
                        // The path is read only when the column exists and the cursor has a first
                        // row.
                        if (cursor.getColumnIndex(proj[0]) >= 0 && cursor.moveToFirst()) {
                            imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                        }
                    }
                    if (cursor != null){
                        cursor.close();
                    }

                    // With no path from the query, the Uri's own path is used instead.
                    if (StringUtil.isEmpty((Object) imagePath)) {
                        imagePath = originalUri.getPath();
                    }
                    LogUtil.d("TAG", imagePath);
                    // When nothing decodes, handleDecode still runs with empty text, so the result
                    // passes the same link check as a decoded one.
                    Result rawResult = decodeImage(imagePath);
                    if (rawResult != null) {
                        handleDecode(rawResult.getText(), null);
                    } else {
                        handleDecode("", null);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware camera key is consumed so it has no effect on this screen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
                // 拍照键不做处理
                return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    private String imagePath;

    @Override
    public void onClick(View v) {
        // Only the title bar's right button is handled here.
        if (v.equals(getRightButton())) {
            pickImageFromGallery();
        }
    }

    private void pickImageFromGallery() {
        Uri mUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        startActivityForResult(new Intent(Intent.ACTION_PICK, mUri),
                REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Decodes a code from an image file, returning null if the file cannot be read as a bitmap or
     * no code is found.
     */
    private Result decodeImage(String src) {
        MultiFormatReader reader = new MultiFormatReader();
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        // 编码格式设置
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // The hints configure the reader for UTF-8 text; decodeWithState below uses them.
        reader.setHints(hints);
        int northIndex = 400;

        Bitmap scanBitmap;
        // 解析二维码
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置只读取图片尺寸
        options.inJustDecodeBounds = true;
        // This first pass only fills outWidth and outHeight and returns no bitmap.
        BitmapFactory.decodeFile(src, options);
        // Integer division scales tall images down toward about 400 pixels high. A 1600-pixel-high
        // image gives 4, while a 399-pixel image gives 0, which the next check raises to 1 (no
        // scaling).
        options.inSampleSize = options.outHeight / northIndex; // 缩放比率
        if (options.inSampleSize <= 0)
            options.inSampleSize = 1; // 防止其值小于或等于0
        // 这次才真正解码图片

        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the chosen sample size; an unreadable file yields
        // null.
        scanBitmap = BitmapFactory.decodeFile(src, options);
        if (scanBitmap == null) {
            return null;
        }

        int width = scanBitmap.getWidth(), height = scanBitmap.getHeight();
        // Holds one packed ARGB int per pixel, filled row by row with the bitmap width as stride.
        int[] pixels = new int[width * height];
        scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // ZXing turns the pixels into luminance values, and HybridBinarizer turns those into the
        // black and white image the reader scans.
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        com.google.zxing.qrcode.QRCodeReader hints_decode = new com.google.zxing.qrcode.QRCodeReader();
        Result result = null;
        try {
            // Any decoding exception, including the reader finding no code, is turned into a null
            // result.
            result = reader.decodeWithState(bitmap1);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Without a handler, the given result is only stored. With one, a new non-null result replaces
     * the stored one and whichever is held is sent as a decode_succeeded message.
     */
    private void handleDecodeResult(Bitmap barcode, Result rawResult) {
        if (captureHandler == null) {
            lastResult = rawResult;
        } else {
            if (rawResult != null) {
                lastResult = rawResult;
            }
            if (lastResult != null) {
                Message message = Message.obtain(captureHandler,
                        R.id.decode_succeeded, lastResult);
                captureHandler.sendMessage(message);
            }
            // Cleared after sending so the same result is never sent twice.
            lastResult = null;
        }
    }

    private void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

}
