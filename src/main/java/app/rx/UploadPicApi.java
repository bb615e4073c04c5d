package app.rx;

import com.sylevo.cp365.caibodata.UploadPicData;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Picture upload of the community screens: the file part ("myfile"), the MD5 check value of the
 * user id, the user and the client version.
 */
public interface UploadPicApi {
    @Multipart
    @POST("uploadPic")
    Observable<UploadPicData> uploadImage(@Part MultipartBody.Part file,
                                          @Query("verify") String verify,
                                          @Query("userId") String userId,
                                          @Query("version") String version);
}
