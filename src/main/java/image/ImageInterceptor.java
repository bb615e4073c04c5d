package image;

import java.io.IOException;

import app.image.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Added to Glide's OkHttp client: each image response body reports its download progress to the
 * listener registered for its URL in DrawableUtils.
 */
public class ImageInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.body() == null) {
            return response;
        }
        String url = chain.request().url().toString();
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }
}
