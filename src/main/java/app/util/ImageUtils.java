package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.Logoable;

import app.util2.DisplayUtils;
import log.Logger;

import com.bumptech.glide.request.target.SimpleTarget;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class ImageUtils {

	public interface GifListener {
	}
	//压缩图片到32K
	public static byte[] compressToLimit(Bitmap bitmap){
		//自定义一个OutputStream
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// The first pass is at full quality; only if that exceeds the limit do sampling and
		// quality reduction start.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
		// Holds the sample size and rises by one on each outer pass: 1, 2, 3 and so on.
		int options = 0;
		//当图片大于32000字节的时候做一次循环
		while(os.toByteArray().length > 32000){
			//使用BitmapFactory解析bitmap图片对象
			BitmapFactory.Options options1 = new BitmapFactory.Options();
			//让采样率加一
			options1.inSampleSize = ++options;
			// Decodes from the bytes of the last pass, so sampling compounds. Pass one uses
			// inSampleSize 1 and keeps the size; pass two uses 2 and halves the width and height
			// of that result. BitmapFactory rounds other values down to a power of two, so 3 acts
			// as 2.
			bitmap = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.toByteArray().length, options1);
			ByteArrayOutputStream tempos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, tempos);
			// Qualities tried in the inner loop are 90, 80, down to 10, then 9, 8, down to 1,
			// stopping at the first result at or under 32000 bytes.
			int opentemp=90;
			while(tempos.toByteArray().length > 32000){
				Logger.logMessage("afrer compress length :"+tempos.toByteArray().length);
				Log.d("videoUpload  ", "压缩options  " +opentemp);
				tempos.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, opentemp, tempos);
				// Quality 1 is the last step, so the inner loop stops even if the image is still
				// too large; the outer loop then retries with a larger sample size.
				if(opentemp ==1){
					break;
				}
				if(opentemp <=10){
					opentemp--;
				}else{
					opentemp-=10;
				}
			}
			try {
				os.reset();
				// os now holds the newest bytes, so the outer condition and the next decode both
				// work on them.
				os.write(tempos.toByteArray(), 0, tempos.toByteArray().length);
				tempos.close();
				Logger.logMessage("afrer compress length per:"+os.toByteArray().length);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Logger.logMessage("afrer compress lenth :"+os.toByteArray().length);
        }
		Logger.logMessage("afrer compress lenth over:"+os.toByteArray().length);

		byte[] bytes = os.toByteArray();
		try {
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;
	}


	public interface BitmapCallback{
		void onBitmapReady(Bitmap bitmap);
	}

	public static synchronized File getDownloadDir(Context context){

		// App-specific pictures directory, with the subfolder created on first use; the result of
		// mkdirs is not checked.
		File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File dir = new File(filesDir, "/DCIM/download");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	public static synchronized File getTabCacheDir(String urlName){
		File imgCache=null;
		// Returns null when external storage is not mounted or the directory could not be created.
		// A urlName containing slashes makes nested folders.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File cacheDir = CaiboApp.getInstance().getExternalCacheDir();
			imgCache = new File(cacheDir, "/sylevo/caibo/cache/tab/"+urlName);
			if(!imgCache.exists()){
				imgCache.mkdirs();
			}
			if (imgCache.exists()){
				return imgCache;
			}
		}
		return null;
	}

	public static synchronized File getShareDir(Context context){
		// Resolves to the same folder as getCameraShareDir, which already creates it.
		File dir = getCameraShareDir(context);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}


	public static synchronized File getSaveDir(Context context){
		File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		File cacheDir = new File(filesDir, "save");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		return cacheDir;
	}

	public static synchronized String getDcimPath(Context context){
		// Public DCIM directory; the context argument is not used.
		File filesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		return filesDir.toString();
	}

	public static synchronized File getCameraShareDir(Context context){
		File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File dir = new File(filesDir, "/DCIM/Camera/share");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 相机缓存目录
	 */
	public static synchronized File getCameraCacheDir(Context context){
		File filesDir  = context.getExternalCacheDir();
		File dir = new File(filesDir, "/DCIM/Camera");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	public static synchronized File getCameraDir(Context context){
		File filesDir;
		// With external storage mounted this is the public DCIM/Camera folder; otherwise it is a
		// DCIM/Camera folder inside the app's internal cache.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			filesDir = Environment.getExternalStorageDirectory();
			filesDir = new File(filesDir, "/DCIM/Camera");
			// The name has a per-second timestamp, and an existing file with that name is deleted
			// before the folder is returned.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			String nameTxt = "cp365shot" + format.format(new Date()) +".txt";

			try{
				File txtFile = new File(filesDir, nameTxt);
				if(txtFile.exists()){
					txtFile.delete();
				}
			}catch(IllegalStateException e){
				// If that step throws IllegalStateException, the folder falls back to the internal
				// cache path.
				filesDir = new File(context.getCacheDir(), "/DCIM/Camera");
			}
		} else {
			filesDir = context.getCacheDir();
			filesDir = new File(filesDir, "/DCIM/Camera");
		}
		if (!filesDir.exists()) {
			filesDir.mkdirs();
		}
		return filesDir;
	}

	public static void loadImage(Context context,String url, ImageView imageView,int emptyResId, int errorResId){
		// Does nothing for a null context or an empty URL.
		if(context == null || TextUtils.isEmpty(url)) {
			return;
		}
		// Any URL starting with http, including https, is kept as is; other values are treated as
		// paths on the image host.
		if(!url.startsWith("http")){
			url = "http://img.example"+ url;
		}
		try {
			// circleCrop makes this the round variant; the other URL loaders keep the image's
			// shape.
			RequestOptions options = new RequestOptions()
					.placeholder(emptyResId)
					.circleCrop()
					.error(errorResId)
					.priority(Priority.NORMAL)
					.diskCacheStrategy(DiskCacheStrategy.ALL);
			Glide.with(context)
					.load(url)
					.apply(options)
					.into(imageView);
		} catch (Exception e) {
			// Only exceptions thrown while building or starting the request land here; a failed
			// download shows errorResId instead.
			Logger.logMessage("image load error:"+e.toString());
		}
	}


	public static void loadImageSimple(Context context,String url, ImageView imageView,int emptyResId, int errorResId){
		// Unlike loadImage, an empty string passes the check and becomes the host prefix alone.
		if(context != null && url!=null){
			if(!url.startsWith("http")){
				url = "http://img.example"+ url;
			}
			try {
				RequestOptions options = new RequestOptions()
						.placeholder(emptyResId)
						.error(errorResId)
						.priority(Priority.NORMAL)
						.diskCacheStrategy(DiskCacheStrategy.ALL);
				Glide.with(context)
						.load(url)
						.apply(options)
						.into(imageView);
			} catch (Exception e) {
				Logger.logMessage("image load error:"+e.toString());
			}
		}
	}

	public static void loadImageWithDrawable(Context context,String url, ImageView imageView,int emptyResId, Drawable errorDrawable){
		if(context != null && url !=null){
			if(!url.startsWith("http")){
				url = "http://img.example"+ url;
			}
			try {
				RequestOptions options = new RequestOptions()
						.placeholder(emptyResId)
						.error(errorDrawable)
						.priority(Priority.NORMAL)
						.diskCacheStrategy(DiskCacheStrategy.ALL);
				Glide.with(context)
						.load(url)
						.apply(options)
						.into(imageView);
			} catch (Exception e) {
				Logger.logMessage("image load error:"+e.toString());
			}
		}
	}

	public static void loadResourceImage(Context context,ImageView imageView,int resId, int errorResId){
		try {
			// Has no null check on context, so a null context reaches Glide.with, and any
			// exception it throws is only logged.
			RequestOptions options = new RequestOptions()
					.error(errorResId)
					.circleCrop()
					.priority(Priority.NORMAL)
					.diskCacheStrategy(DiskCacheStrategy.ALL);
			Glide.with(context)
					.load(resId)
					.apply(options)
					.into(imageView);
		} catch (Exception e) {
			Logger.logMessage("image load error:"+e.toString());
		}
	}

	public static void loadRemoteImage(Context context,String url, ImageView imageView,int emptyResId, int errorResId){
		if(context != null && url !=null){
			if(!url.startsWith("http")){
				url = "http://img.example"+ url;
			}
			try {
				RequestOptions options = new RequestOptions()
						.placeholder(emptyResId)
						.error(errorResId)
						.priority(Priority.NORMAL)
						.diskCacheStrategy(DiskCacheStrategy.ALL);
				Glide.with(context)
						.load(url)
						.apply(options)
						.into(imageView);
			} catch (Exception e) {
				Logger.logMessage("image load error:"+e.toString());
			}
		}
	}

	public static void loadLocalImage(Context context, String url, ImageView imageView,int emptyResId, int errorResId){
		if(context!= null && url!=null){
			if(!url.startsWith("file://")){
				url = "file://"+ url;
			}
			try {
				// Skips both disk and memory caches, so a file rewritten at the same path shows
				// its new contents on the next load.
				RequestOptions options = new RequestOptions()
						.placeholder(emptyResId)
						.error(errorResId)
						.priority(Priority.NORMAL)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true);
				Glide.with(context)
						.load(url)
						.apply(options)
						.into(imageView);
			} catch (Exception e) {
				Logger.logMessage("image load error:"+e.toString());
			}
		}
	}

	public static void loadBlurred(Context context,String url, ImageView imageView,int emptyResId, int errorResId){
		if(context!= null && url!=null){
			if(!url.startsWith("http")){
				url = "http://img.example"+ url;
			}
			try {
				// Radius 25 and sampling 2 go to BlurTransformation. Failures in this method are
				// logged.
				int radius = 25;
				int sampling = 2;
				// dontAnimate removes the fade-in, so the blurred image replaces the placeholder
				// at once.
				RequestOptions options = new RequestOptions()
						.placeholder(emptyResId)
						.error(errorResId)
						.priority(Priority.NORMAL)
						.dontAnimate()
						.transform(new BlurTransformation(radius, sampling))
						.diskCacheStrategy(DiskCacheStrategy.ALL);
				Glide.with(context)
						.load(url)
						.apply(options)
						.into(imageView);
			} catch (Exception e) {
				Logger.logMessage("image load error:"+e.toString());
			}
		}
	}

	public static void loadTransformedImage(Context context,String url, ImageView imageView,int emptyResId, int errorResId){
		if(context!= null && url!=null){
			if(!url.startsWith("http")){
				url = "http://img.example"+ url;
			}
			try {
				// Radius 4 and margin 0 are passed to RoundedCornersTransformation.
				int radius = 4;
				int margin = 0;
				RequestOptions options = new RequestOptions()
						.placeholder(emptyResId)
						.error(errorResId)
						.priority(Priority.NORMAL)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.transform(new RoundedCornersTransformation(radius, margin));
				Glide.with(context)
						.load(url)
						.apply(options)
						.into(imageView);
			} catch (Exception e) {
				Logger.logMessage("image load error:"+e.toString());
			}
		}
	}


	/**
	 * Context and url are not checked for null. A non-null callback gets null from onLoadCleared and
	 * the bitmap from onResourceReady.
	 */
	/**
	 * Fetches a default team logo ahead into the disk cache, so it shows at once where it is used.
	 */
	public static void loadLogo(Context context, String url, Logoable logo) {
		// logo is dereferenced here, so it must not be null.
		Logger.logMessage("load logo " + logo.getCode() + "_" + logo.getSID() + ": " + url);
		// preload has no view target; it only fills Glide's caches.
		Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
	}

	public static void loadImageAsync(Context context,String url, BitmapCallback callback){
		RequestOptions options = new RequestOptions()
				.priority(Priority.NORMAL)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		// SimpleTarget's default constructor requests the original image size, so the callback
		// gets a full-size bitmap.
		Glide.with(context)
				.asBitmap()
				.load(url)
				.apply(options)
				.into(new SimpleTarget<Bitmap>() {

					// No onLoadFailed override, so a failed load never reaches the callback.
					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
						super.onLoadCleared(placeholder);
						// Called when the request is cleared, for example when the host's
						// lifecycle ends, so callbacks must accept null.
						if (callback!=null){
							callback.onBitmapReady(null);
						}
					}

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						if (callback!=null){
							callback.onBitmapReady(resource);
						}
					}
				});
	}

	public static Bitmap loadBitmapSync(Context context, String url) throws ExecutionException, InterruptedException{
		// The application context ties the request to the app, not to an activity's lifecycle.
		RequestBuilder<Bitmap> builder = Glide.with(context.getApplicationContext())
				.asBitmap()
				.load(url)
				.transform(new RoundedCorners(DisplayUtils.scaleToPxRounded(4)));

		// Integer.MIN_VALUE is Glide's original-size marker for both dimensions. get blocks until
		// the load ends, and Glide rejects this call on the main thread.
		return builder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
	}

	/**
	 *
	 * @param resId 资源Id
	 * @param loopCount  循环播放次数
	 */
	public static void loadGif(int resId, ImageView imageView,final int loopCount, final GifListener listener){
		// The request follows the lifecycle of the view's host. loopCount is applied
		// once the GifDrawable is ready.
		RequestOptions options = new RequestOptions()
				.priority(Priority.NORMAL)
				.circleCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL);

		Glide.with(imageView)
				.asGif()
				.load(resId)
				.apply(options)
				.addListener(new RequestListener<GifDrawable>() {

					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
						// Returning false lets Glide show the failure as usual.
						return false;
					}

					@Override
					public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
						try{
							// If setLoopCount rejects the value, the exception is swallowed and
							// the drawable keeps its default looping; returning false then lets
							// the view show it.
							resource.setLoopCount(loopCount);
						}catch(Exception e){

						}
						return false;
					}
				})
				.into(imageView);

	}

	public static synchronized File getImageCacheDir(Context context){
		// Same folder as the camera cache directory.
		return getCameraCacheDir(context);
	}

	public static void loadBitmap(Context context, String url, BitmapCallback callback){
		// Same behaviour as loadImageAsync, including the null callback when the request is
		// cleared.
		loadImageAsync(context, url, callback);
	}

	public static void loadBitmapAsync(Context context, String url, BitmapCallback callback){
		// A second alias of loadImageAsync with identical arguments.
		loadImageAsync(context, url, callback);
	}

	/**
	 * A round head picture; a view that is no ImageView is left as it is.
	 */
	public static void loadHeadImage(Context context, String url, android.view.View view, int emptyResId, int errorResId){
		if (view instanceof ImageView) {
			loadAvatar(context, url, (ImageView) view, emptyResId, errorResId);
		}
	}

	public static void loadAvatar(Context context, String url, ImageView imageView, int emptyResId, int errorResId){
		app.image.ImageLoader.loadImageNoCatch(context, url, imageView, emptyResId, errorResId);
	}
}
