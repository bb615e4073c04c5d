package com.sylevo.cp365.network;
import android.os.Build;

import androidx.collection.SparseArrayCompat;
import com.google.gson.JsonObject;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BaseStatusData;
import com.sylevo.cp365.caibodata.CardOddsBean;
import com.sylevo.cp365.caibodata.CommitPraiseData;
import com.sylevo.cp365.caibodata.HdInviteOrderListData;
import com.sylevo.cp365.caibodata.HdInviteProgressData;
import com.sylevo.cp365.caibodata.HomeVideoData;
import com.sylevo.cp365.caibodata.InfoChannelListData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.caibodata.LoginDeviceBean;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.caibodata.MyNewsDetailData;
import com.sylevo.cp365.caibodata.PersonaHomePageTagData;
import com.sylevo.cp365.caibodata.RechargeCardDetail;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.caibodata.SaveRiceData;
import com.sylevo.cp365.caibodata.ShortVideoListData;
import com.sylevo.cp365.caibodata.UserInfoData;
import com.sylevo.cp365.caibodata.UserMsgBean;
import com.sylevo.cp365.caibodata.WorldCupNewsMatch;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.expert.data.HdAnswerPriceData;

import d8.g;

import app.util.ImageUtils;
import app.util.UrlCodec;
import app.util.AesCipher;

import app.util2.AppInterceptor;
import app.util2.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sign.SignUtil;

import app.rx.SessionApi;
import app.rx.MobileApi;
import app.rx.ThrowingConsumer;
import app.rx.RentPianoApi;
import app.rx.UploadPicApi;
import app.rx.ApiUrls;

import lang.Fallback;

import app.common.UrlConfig;

@Singleton
public class AppClient {


    public static final int DEFAULT_VALUE = 0;
    public SparseArrayCompat<RequestBody> requestBodies;
    OkHttpClient httpClient;
    private OkHttpClient customHttpClient;
    private OkHttpClient longTimeoutClient;
    AppInterceptor appInterceptor;
    Retrofit mainRetrofit;
    Retrofit auxRetrofit;
    private static MobileApi apiService;
    private static MobileApi apiServiceAlt;
    private static MobileApi apiServiceExtra;
    private static MobileApi apiServiceBackup;
    private static SessionApi accessService;
    private static UploadPicApi apiService2;
    private static RentPianoApi accountApi;
    private static final String logTag = Logger.tagFor(AppClient.class);

    // Adds the client identification headers to every request.
    Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder().addHeader("source", "72")
                    .addHeader("version", CaiboApp.getInstance().getVersionName())
                    .addHeader("versinoNum", "72_" + CaiboApp.getInstance().getVersionName())
                    .addHeader("newVersion", "android_15.9").addHeader("appType", "4")
                    .addHeader("clientType", "donggeqiu").addHeader("classCode", UrlConfig.CLASS_CODE)
                    .addHeader("model", (String) Fallback.of(Build.MODEL).orElse(""))
                    .addHeader("phoneType", CaiboApp.getInstance().getPhoneType())
                    .addHeader("phoneTypeId", CaiboApp.getInstance().getPhoneTypeId()).build());
        }
    };
    Retrofit domainRetrofit = new Retrofit.Builder().client(buildDomainHttpClient(createAppInterceptor()))
            .baseUrl("http://api-one.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(g.a()).build();
    Retrofit fallbackDomainRetrofit = new Retrofit.Builder().client(buildDomainHttpClient(createAppInterceptor()))
            .baseUrl("http://api-two.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(g.a()).build();
    Retrofit primaryRetrofit = new Retrofit.Builder().client(buildHttpClient(createAppInterceptor()))
            .baseUrl(ApiUrls.PRIMARY_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(g.a()).build();
    Retrofit secondaryRetrofit = new Retrofit.Builder().client(buildHttpClient(createAppInterceptor()))
            .baseUrl(ApiUrls.SECONDARY_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(g.a()).build();
    Retrofit tertiaryRetrofit = new Retrofit.Builder().client(buildHttpClient(createAppInterceptor()))
            .baseUrl(ApiUrls.TERTIARY_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(g.a()).build();

    @Inject
    public AppClient() {
    }

    private <T, E> void requestWithLifecycleFlag
            (k9.b_2<E> lifecycle,
             boolean useFlag,
             String methodName,
             Class<T> clazz, HashMap<String, String> params,
             final ThrowingConsumer<T> weakReferenceConsumer,
             final ThrowingConsumer<Throwable> errorConsumer) {
        fetchWithFlag(useFlag, params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (weakReferenceConsumer != null) weakReferenceConsumer.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (errorConsumer != null)
                            errorConsumer.accept(throwable);
                    }
                });
    }

    private <T, E> void requestAsync(String flag, Class<T> clazz, HashMap<String, String> map,
                                     final ThrowingConsumer<T> success, final ThrowingConsumer<Throwable> error) {
        Logger.logMessage("okhttp function is " + flag);
        requestObservable(map, flag, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) success.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (error != null)
                            error.accept(throwable);
                    }
                });

    }

    private <T, E> void requestWithLifecycle
            (k9.b_2<E> lifecycle,
             String methodName,
             Class<T> clazz, HashMap<String, String> params,
             final ThrowingConsumer<T> success,
             final ThrowingConsumer<Throwable> error) {
        requestObservable(params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) success.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (error != null)
                            error.accept(throwable);
                    }
                });
    }

    private <T, E> void requestIoObserve
            (String methodName,
             Class<T> clazz, HashMap<String, String> params,
             final ThrowingConsumer<T> weakReferenceConsumer,
             final ThrowingConsumer<Throwable> errorConsumer) {
        requestObservable(params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (weakReferenceConsumer != null) weakReferenceConsumer.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (errorConsumer != null)
                            errorConsumer.accept(throwable);
                    }
                });
    }

    private <T, E> void requestWithIntArg
            (String methodName,
             int subjectId,
             Class<T> clazz, HashMap<String, String> params,
             final ThrowingConsumer<T> success,
             final ThrowingConsumer<Throwable> error) {
        Logger.logMessage("okhttp function is " + methodName);
        createObservable(subjectId, params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) success.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (error != null)
                            error.accept(throwable);
                    }
                });
    }

    private Observable<File> downloadFile(final String url) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) throws Exception {
                Request request = new Request.Builder().url(url)
                        .addHeader("Connection", "close")
                        .build();
                OkHttpClient client = new OkHttpClient();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        String dir = ImageUtils.getTabCacheDir("one").getAbsolutePath();
                        FileOutputStream fos = null;
                        try {
                            is = response.body().byteStream();
                            File file = new File(dir, SignUtil.toFileName(url));
                            fos = new FileOutputStream(file);
                            int len;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            emitter.onNext(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (is != null)
                                try {
                                    is.close();
                                } catch (IOException e) {
                                }
                            if (fos != null)
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                }
                        }
                    }
                });
            }
        });
    }

    private String buildParametersJson(List<ParamNode> node) {
        JsonObject jsonObject = new JsonObject();
        JsonObject param = new JsonObject();
        for (ParamNode node1 : node) {
            param.addProperty(node1.getKey(), node1.getValue());
        }
        jsonObject.add("parameters", param);
        return jsonObject.toString();
    }


    private class ParamNode {
        private String key;
        private List<ParamNode> children;
        private String value;

        public ParamNode() {
            children = new ArrayList<>();
        }

        public String getKey() {
            return key;
        }

        public List<ParamNode> getChildren() {
            return children;
        }

        public String getValue() {
            return value;
        }

        public ParamNode addChild(String key, String value) {
            children.add(new ParamNode(key, value));
            return this;
        }

        private ParamNode(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static String encryptWithTimestamp(String json, String aesKey) {
        String encryptData = null;
        try {
            json = String.valueOf(System.currentTimeMillis()) + "_" + urlEncode(json);
            encryptData = AesCipher.encrypt(json.getBytes("utf-8"), aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;
    }

    public static String encrypt(String json, String aesKey) {
        try {
            json = urlEncode(json);
            return AesCipher.encrypt(json.getBytes("utf-8"), aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String urlEncode(String s) {
        return s == null ? "" : UrlCodec.encode(s, "utf-8");
    }

    public static String encryptRaw(String s, String aesKey) {
        try {
            byte[] plaintextBytes = s.getBytes("utf-8");
            return AesCipher.encrypt(plaintextBytes, aesKey);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private void writeShort(DataOutputStream writer, short val) {
        try {
            writer.writeShort(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeBytes(DataOutputStream writer, byte[] val) {
        try {
            writer.writeByte(val.length);
            writer.write(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getComUserMsg(k9.b_2 lifecycleProvider, String userName, String targetUserName,
                              ThrowingConsumer<UserMsgBean> success,
                              ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("targetUserName", targetUserName);
        requestWithLifecycle(lifecycleProvider, "comUserMsg", UserMsgBean.class, param, success, error);
    }

    public void findLiveUserHome(k9.b_2 lifecycleProvider,
                                 String userName,
                                 ThrowingConsumer<UserInfoData> success, ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        requestWithLifecycle(lifecycleProvider, "findLiveUserHomeByUserName", UserInfoData.class, param, success, error);
    }

    public SessionApi getCustomService() {
        if (accessService == null) {
            accessService = secondaryRetrofit.create(SessionApi.class);
        }
        return accessService;
    }

    public void getHdScreeningTime(BaseFragment fragment,
                                   String type, ThrowingConsumer<LiveIssueData> success, ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        requestWithLifecycle(fragment, "getHDScreeningTime", LiveIssueData.class, param, success, error);
    }

    public void getMatchShowTab(k9.b_2 lifecycleProvider, String type, String playId, String userName,
                                ThrowingConsumer<MatchShowTabData> success, ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("playId", playId);
        param.put("userName", userName);
        requestWithLifecycle(lifecycleProvider, "getMatchShowTab", MatchShowTabData.class, param, success, error);
    }

    public void getVideoList(k9.b_2 lifecycleProvider,
                             String userName, String anchorName, int curr, int pageSize,
                             ThrowingConsumer<ShortVideoListData> success, ThrowingConsumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("anchorName", anchorName);
        map.put("pageNum", String.valueOf(curr));
        map.put("pageSize", String.valueOf(pageSize));
        requestWithLifecycle(lifecycleProvider, "getVideoList", ShortVideoListData.class, map, success, error);
    }

    public void expectRiceGuessBonus(k9.b_2 lifecycleProvider, String topicId, String tzValue,
                                     String amount,
                                     ThrowingConsumer<BaseStatusData> success,
                                     ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("topicId", topicId);
        param.put("tzOption", tzValue);
        param.put("amount", amount);
        requestWithLifecycle(lifecycleProvider, "riceGuessExpectBonus", BaseStatusData.class, param, success, error);
    }

    public void commentBlog(k9.b_2 lifecycleProvider, String userName, String blogId,
                            String parentCommentId, String level, String content, String targetUserName,
                            ThrowingConsumer<BaseStatus> success, ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("blogId", blogId);
        param.put("parentCommentId", parentCommentId);
        param.put("level", level);
        param.put("content", content);
        param.put("targetUserName", targetUserName);
        requestWithLifecycle(lifecycleProvider, "commentBlog", BaseStatus.class, param, success, error);
    }

    public void findLiveUserLabelList(k9.b_2 lifecycleProvider, String userName,
                                      ThrowingConsumer<PersonaHomePageTagData> success,
                                      ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        requestWithLifecycle(lifecycleProvider, "findLiveUserLabelList", PersonaHomePageTagData.class, param, success, error);
    }

    public SparseArrayCompat<RequestBody> getRequestBodyCache() {
        if (requestBodies == null) {
            requestBodies = new SparseArrayCompat<>();
        }
        return requestBodies;
    }

    public void getHdAnswerPrice(k9.b_2 lifecycleProvider,
                                 ThrowingConsumer<HdAnswerPriceData> success,
                                 ThrowingConsumer<Throwable> error) {
        requestWithLifecycle(lifecycleProvider, "getHdAnswerPrice", HdAnswerPriceData.class, new HashMap<String, String>(), success, error);
    }

    public void getMhssCustomMatchList(k9.b_2 lifecycleProvider, String playId,
                                 ThrowingConsumer<RiceGuessPlayMhssBean> success,
                                 ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "getMhssCustomMatchList", RiceGuessPlayMhssBean.class, param, success, error);
    }

    public Observable<HomeVideoData> getVideoByTag(String id, int pagerNum, int pageSize, String tagId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", id);
        param.put("league_id", tagId);
        param.put("curr", String.valueOf(pagerNum));
        param.put("page_size", String.valueOf(pageSize));
        return requestObservable(param, "getVideoByTag", HomeVideoData.class);
    }

    public void riceGuessTzing(k9.b_2 lifecycleProvider, String topicId,
                               String tzValue, String amount, String userName,
                               ThrowingConsumer<BaseStatus> success,
                               ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("topicId", topicId);
        param.put("tzValue", tzValue);
        param.put("userName", userName);
        param.put("amount", amount);
        requestWithLifecycle(lifecycleProvider, "riceGuessTzing", BaseStatus.class, param, success, error);
    }

    public void commitAppraise(k9.b_2 lifecycleProvider, String userName, String erAgintOrderId,
                               String star, String label, String content,
                               String anonymous,
                               ThrowingConsumer<CommitPraiseData> success,
                               ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("erAgintOrderId", erAgintOrderId);
        param.put("star", star);
        param.put("label", label);
        param.put("content", content);
        param.put("anonymous", anonymous);
        requestWithLifecycle(lifecycleProvider, "commitAppraise", CommitPraiseData.class, param, success, error);
    }

    public void findUserInfoChannelDetailList(k9.b_2 lifecycleProvider, String userName,
                                              ThrowingConsumer<InfoChannelListData> success,
                                              ThrowingConsumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        requestWithLifecycleFlag(lifecycleProvider, false, "findUserInfoChannelDetailList", InfoChannelListData.class, map, success, error);
    }

    public void getCardDetails(BaseActivity activity, String userName, String code,
                               ThrowingConsumer<RechargeCardDetail> success,
                               ThrowingConsumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("issue", code);
        requestWithLifecycle(activity, "cardDetails", RechargeCardDetail.class, map, success, error);
    }

    public void getHdInviteOrderList(k9.b_2 lifecycleProvider, String userName, String curr, String pageSize,
                                     ThrowingConsumer<HdInviteOrderListData> success,
                                     ThrowingConsumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("curr", curr);
        map.put("pageSize", pageSize);
        requestWithLifecycle(lifecycleProvider, "getHdInviteOrderList", HdInviteOrderListData.class, map, success, error);
    }

    public Observable<MyNewsDetailData> getHdMessageById(String userName, String articleId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("message_id", articleId);
        return requestObservable(param, "getHDMessageById", MyNewsDetailData.class);
    }

    public Observable<WorldCupNewsMatch> getWorldCupHomeMatch(String userId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        return requestObservable(param, "getTYWorldCupHomeMatchByCMS", WorldCupNewsMatch.class);
    }

    public void saveAyoiAccountRiceDetail(String userName, String type, String value,
                                          ThrowingConsumer<SaveRiceData> success,
                                          ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        param.put("config_data_type", type);
        param.put("config_data_value", value);
        param.put("config_double", "0");
        requestAsync("saveAyoiAccountRiceDetail", SaveRiceData.class, param, success, error);
    }

    public void deleteBlog(k9.b_2 lifecycleProvider, String userName, String blogId,
                           ThrowingConsumer<BaseStatus> success, ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("blogId", blogId);
        requestWithLifecycle(lifecycleProvider, "deleteBlog", BaseStatus.class, param, success, error);
    }

    public void findUserLoginPhoneDetailList(k9.b_2 lifecycleProvider, String userName, String type,
                                             ThrowingConsumer<LoginDeviceBean> success,
                                             ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        param.put("phone_type", type);
        requestAsync("findUserLoginPhoneDetailList", LoginDeviceBean.class, param, success, error);
    }

    public void getCardOdds(k9.b_2 lifecycleProvider, String ballType, String playId,
                            ThrowingConsumer<CardOddsBean> success,
                            ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("playId", playId);
        param.put("ballType", ballType);
        requestWithLifecycle(lifecycleProvider, "getCardOdds", CardOddsBean.class, param, success, error);
    }

    public void getHdInviteProgress(k9.b_2 lifecycleProvider, String userName,
                                    ThrowingConsumer<HdInviteProgressData> success,
                                    ThrowingConsumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        requestWithLifecycle(lifecycleProvider, "getHdInviteProgress", HdInviteProgressData.class, param, success, error);
    }

}
