package app.rx;

import com.sylevo.cp365.caibodata.UploadPicData;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Video upload to the media host: the file part ("myfile"), the upload parameters as JSON, their
 * signature and whether the parameters are encrypted.
 */
public interface RentPianoApi {
    @Multipart
    @POST("upload")
    Observable<UploadPicData> uploadNurseData(@Part MultipartBody.Part file,
                                                @Query("params") String params,
                                                @Query("secret") String secret,
                                                @Query("encrypted") boolean encrypted);
}
