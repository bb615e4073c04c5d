package com.sylevo.cp365.network;

import android.content.Context;

import com.google.gson.Gson;
import com.sylevo.cp365.caibodata.BallDetailMatchData;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BaseStatusData;
import com.sylevo.cp365.caibodata.ComNoticeBean;
import com.sylevo.cp365.caibodata.ComTopicBean;
import com.sylevo.cp365.caibodata.CommunityNoticeDataBean;
import com.sylevo.cp365.caibodata.ConstantData;
import com.sylevo.cp365.caibodata.CrazyState;
import com.sylevo.cp365.caibodata.CrystalListData;
import com.sylevo.cp365.caibodata.ExpertPermissionData;
import com.sylevo.cp365.caibodata.GetOrderIdByPlayIdBean;
import com.sylevo.cp365.caibodata.HDExpertVideoListData;
import com.sylevo.cp365.caibodata.HdWaitOrderListData;
import com.sylevo.cp365.caibodata.History30ListBean;
import com.sylevo.cp365.caibodata.HistoryAgintOrderListBean;
import com.sylevo.cp365.caibodata.HobbyListData;
import com.sylevo.cp365.caibodata.HomePredictBean;
import com.sylevo.cp365.caibodata.LiveBlackData;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.LoginCheckNickNameData;
import com.sylevo.cp365.caibodata.NotifyCommunityBean;
import com.sylevo.cp365.caibodata.OddChartData;
import com.sylevo.cp365.caibodata.PredictAllDirectionsBean;
import com.sylevo.cp365.caibodata.PridictionNumData;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.PushSyncData;
import com.sylevo.cp365.caibodata.QingBaoData;
import com.sylevo.cp365.caibodata.SyncBasketBallListData;
import com.sylevo.cp365.caibodata.UpdateUserData;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.expert.data.PayDiscountTypeData;

import calladapter.RxCallAdapters;

import app.util.ImageUtils;
import app.util.UrlCodec;

import app.util2.Logger;
import app.util2.SettingsPrefs;

import app.net.api.AppContextHolder;

import app.rx.ApiUrls;
import app.rx.FileCallback;
import app.rx.ThrowingConsumer;

import app.rxlifecycle.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sign.SignUtil;

@Singleton
public class AppClient {

    private static final String logTag;

    /**
     * ScalarsConverterFactory only converts String and primitive bodies, so services on this
     * Retrofit must declare those types. Retrofit rejects a base URL that does not end in '/'.
     */
    Retrofit
            domainRetrofit2 = new Retrofit.Builder().client(buildHttpClient(createHttpConfig())).baseUrl("http://domainapi.example/api/").addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxCallAdapters.create()).build();

    /**
     * Builds an ordered list of key/value pairs for buildParametersJson. The no-arg node is only a
     * container; its children carry the data.
     */
    private class ParamNode {
        private String key;
        private String value;
        private List<ParamNode> children;

        public String getKey() {
            return key;
        }

        public List<ParamNode> getChildren() {
            return children;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the parent, not the new child, so chained calls add siblings. For example,
         * .addChild("pageNum", "1").addChild("pageSize", "20") gives two children of the same
         * root.
         */
        public ParamNode addChild(String key, String value) {
            children.add(new ParamNode(key, value));
            return this;
        }

        /**
         * Leaves children null, so calling addChild on a node made this way throws a
         * NullPointerException.
         */
        private ParamNode(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * key and value stay null on the root; only its children list is meant to be read.
         */
        public ParamNode() {
            children = new ArrayList<>();
        }
    }

    public void getNoVipIsLimitedImmunity(LifecycleProvider lifecycleProvider, String userName, String id, ThrowingConsumer<BaseStatusData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("playId", id);
        requestWithLifecycle(lifecycleProvider, "getNoVipIsLimitedImmunity", BaseStatusData.class, map, _return, err);
    }

    public void editHdChannelUserDetail(LifecycleProvider lifecycleProvider, String optType, String userName, String openId, String closeId, ThrowingConsumer<BaseStatus> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("opt_type", optType);
        map.put("open_id", openId);
        map.put("close_id", closeId);
        requestWithLifecycle(lifecycleProvider, "hdChannelUserDetailEdit", BaseStatus.class, map, _return, err);
    }

    public void sealComUser(LifecycleProvider lifecycleProvider, String userName, String blogId, ThrowingConsumer<BaseStatus> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("blogId", blogId);
        requestWithLifecycle(lifecycleProvider, "sealComUser", BaseStatus.class, map, _return, err);
    }

    public Observable<LoginCheckNickNameData> checkLoginNickname(String nickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", nickName);
        return requestObservable(map, "checkLoginNickname", LoginCheckNickNameData.class);
    }

    public void getAIErAgintOrderIdByPlayId(LifecycleProvider lifecycleProvider, String id, ThrowingConsumer<GetOrderIdByPlayIdBean> _return, ThrowingConsumer<Throwable> err) {
        // These calls send a single "accessData" parameter holding the child pairs serialized by
        // buildParametersJson, instead of sending each pair as its own parameter.
        List<ParamNode> childs = new ParamNode()
                .addChild("playId", id).getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIErAgintOrderIdByPlayId", GetOrderIdByPlayIdBean.class, map, _return, err);
    }

    public void getComNotice(LifecycleProvider lifecycleProvider, String userName, ThrowingConsumer<ComNoticeBean> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        requestWithLifecycle(lifecycleProvider, "getComNotice", ComNoticeBean.class, map, _return, err);
    }

    /**
     * The page number is sent under "curr", not "pageNum"; keys must match the server's spelling
     * exactly.
     */
    public void getHdVideoList(LifecycleProvider lifecycleProvider, String userName,String smaUserName, String pageNum, String pageSize, String matchId, ThrowingConsumer<HDExpertVideoListData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("watch_user_name", smaUserName);
        map.put("curr", pageNum);
        map.put("page_size", pageSize);
        map.put("play_id", matchId);
        requestWithLifecycle(lifecycleProvider, "getHdVideoList", HDExpertVideoListData.class, map, _return, err);
    }

    public void getOddsChartData(LifecycleProvider lifecycleProvider, String id, ThrowingConsumer<OddChartData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("playId", id);
        requestWithLifecycle(lifecycleProvider, "getOddsChartData", OddChartData.class, map, _return, err);
    }

    public void hdComBlogReport(LifecycleProvider lifecycleProvider, String userName, String blogId, String type, ThrowingConsumer<BaseStatus> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("blog_id", blogId);
        map.put("type", type);
        requestWithLifecycle(lifecycleProvider, "hdComBlogReport", BaseStatus.class, map, _return, err);
    }

    public Observable<LiveBlackData> liveBlack(String userName, String herUserName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("herUserName", herUserName);
        return requestObservable(map, "liveBlack", LiveBlackData.class);
    }

    public void getAIZhanji(LifecycleProvider lifecycleProvider, String pagerNum, String pageSize, ThrowingConsumer<HistoryAgintOrderListBean> _return, ThrowingConsumer<Throwable> err) {
        List<ParamNode> childs = new ParamNode()
                .addChild("pageNum", pagerNum)
                .addChild("pageSize", pageSize).getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIZhanji", HistoryAgintOrderListBean.class, map, _return, err);
    }

    public void getComNoticeList(LifecycleProvider lifecycleProvider, String userName, String pagerNum, String pageSize, ThrowingConsumer<NotifyCommunityBean> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("pageNum", pagerNum);
        map.put("pageSize", pageSize);
        requestWithLifecycle(lifecycleProvider, "getComNoticeList", NotifyCommunityBean.class, map, _return, err);
    }


    public void getHdVipLookCount(String userName, String erAgintOrderId, String location, ThrowingConsumer<PridictionNumData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("erAgintOrderId", erAgintOrderId);
        map.put("location", location);
        requestAsync("getHdVipLookCount", PridictionNumData.class, map, _return, err);
    }

    public void getPayDiscountType(String userName, String erAgintOrderId, String cutId, ThrowingConsumer<PayDiscountTypeData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("erAgintOrderId", erAgintOrderId);
        map.put("cutId", cutId);
        // All three A/B values are read from SettingsPrefs at call time and fall back to "". The
        // keys are therefore always present in the request, empty until a group has been stored.
        map.put("new_user_coupon_type",
                SettingsPrefs.getString(AppContextHolder.getContext(),
                        "key_ab_test_group", ""));
        map.put("abdeviceid",
                SettingsPrefs.getString(AppContextHolder.getContext(),
                        "key_ab_test_group_did", ""));
        map.put("abssid",
                SettingsPrefs.getString(AppContextHolder.getContext(),
                        "key_ab_test_group_ssid", ""));
        requestAsync("getPayDiscountType", PayDiscountTypeData.class, map, _return, err);
    }

    public void hdHaveLivePermission(LifecycleProvider lifecycleProvider, String userName, ThrowingConsumer<ExpertPermissionData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        requestWithLifecycle(lifecycleProvider, "hdHaveLivePermission", ExpertPermissionData.class, map, _return, err);
    }

    /**
     * The server keys differ from the parameter names: userName is sent as "user_id" and taskId as
     * "type".
     */
    public Observable<BaseStatus> recordTask(String userName, String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userName);
        map.put("type", taskId);
        return requestObservable(map, "recordTask", BaseStatus.class);
    }

    public void getAIRecentOrderList(LifecycleProvider lifecycleProvider, String matchType, String pageNum, String pageSize, ThrowingConsumer<History30ListBean> _return, ThrowingConsumer<Throwable> err) {
        List<ParamNode> childs = new ParamNode()
                .addChild("matchType", matchType)
                .addChild("pageNum", pageNum)
                .addChild("pageSize", pageSize)
                .getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIRecentOrderList", History30ListBean.class, map, _return, err);
    }

    /**
     * Always asks for the first page with up to 50 topics; callers cannot page further.
     */
    public void comTopicList(LifecycleProvider lifecycleProvider, ThrowingConsumer<ComTopicBean> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "50");
        requestWithLifecycle(lifecycleProvider, "comTopicList", ComTopicBean.class, map, _return, err);
    }


    /**
     * Same "getHdVipLookCount" function as getHdVipLookCount, but tied to lifecycleProvider
     * instead of running detached.
     */
    public void getHdVipLookCountAsync(LifecycleProvider lifecycleProvider, String userName, String erAgintOrderId, String location, ThrowingConsumer<PridictionNumData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("erAgintOrderId", erAgintOrderId);
        map.put("location", location);
        requestWithLifecycle(lifecycleProvider, "getHdVipLookCount", PridictionNumData.class, map, _return, err);
    }

    public Observable<BallDetailMatchData> getPlayerStatistic(String matchId, String phaseid, String onFieldTeam) {
        HashMap<String, String> map = new HashMap<>();
        map.put("match_id", matchId);
        map.put("lottery_class_code", "200");
        map.put("player_statistic_stage_flag", phaseid);
        map.put("side", onFieldTeam);
        return requestObservable(map, "getPlayerStatistic", BallDetailMatchData.class);
    }

    public Observable<PublishVideoData> hdLiveComment(String videoId, String userName, String comment, String level, String parentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id", videoId);
        map.put("user_name", userName);
        map.put("content", comment);
        map.put("level", level);
        map.put("parent_id", parentId);
        return requestObservable(map, "hdLiveComment", PublishVideoData.class);
    }

    public Observable<BaseStatus> liveTipoff(String userName, String herUserName, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("herUserName", herUserName);
        map.put("content", content);
        return requestObservable(map, "liveTipoff", BaseStatus.class);
    }

    public void getAIShowLabel(String leagueName, ThrowingConsumer<PredictAllDirectionsBean> _return, ThrowingConsumer<Throwable> err) {
        List<ParamNode> childs = new ParamNode()
                .addChild("leagueName", leagueName)
                .getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestAsync("getAIShowLabel", PredictAllDirectionsBean.class, map, _return, err);

    }

    /**
     * Passes null instead of an empty map because this function takes no parameters.
     */
    public void getConstants(ThrowingConsumer<ConstantData> _return, ThrowingConsumer<Throwable> err) {
        requestAsync("getConstants", ConstantData.class, null, _return, err);
    }

    /**
     * This function also takes its page number as "curr", with "pageSize" in camel case.
     */
    public void getHdWaitOrderList(LifecycleProvider lifecycleProvider, String userName, String pageNum, String pageSize, ThrowingConsumer<HdWaitOrderListData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("curr", pageNum);
        map.put("pageSize", pageSize);
        requestWithLifecycle(lifecycleProvider, "getHdWaitOrderList", HdWaitOrderListData.class, map, _return, err);
    }

    public void getPublicNoticeList(LifecycleProvider lifecycleProvider, ThrowingConsumer<CommunityNoticeDataBean> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        requestWithLifecycle(lifecycleProvider, "getPublicNoticeList", CommunityNoticeDataBean.class, map, _return, err);
    }

    public void hdLiveCommentLike(LifecycleProvider lifecycleProvider, String userName, String parentId, ThrowingConsumer<PublishVideoData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("liveCommentId", parentId);
        requestWithLifecycle(lifecycleProvider, "hdLiveCommentLike", PublishVideoData.class, map, _return, err);

    }

    public Observable<UpdateUserData> updateUserNew(String img, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sma_image", img);
        map.put("userId", userId);
        return requestObservable(map, "updateUserNew", UpdateUserData.class);
    }

    /**
     * Same "getAIShowLabel" function and accessData body as getAIShowLabel, but tied to
     * lifecycleProvider.
     */
    public void getAIShowLabelAsync(LifecycleProvider lifecycleProvider, String leagueName, ThrowingConsumer<PredictAllDirectionsBean> _return, ThrowingConsumer<Throwable> err) {
        List<ParamNode> childs = new ParamNode()
                .addChild("leagueName", leagueName)
                .getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIShowLabel", PredictAllDirectionsBean.class, map, _return, err);
    }

    public Observable<CrazyState> infoEditChannel(String userName, String show, String hidden) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("show", show);
        map.put("hidden", hidden);
        return requestObservable(map, "infoEditChannel", CrazyState.class);
    }

    /**
     * The int paging arguments are turned into decimal strings, for example pageNum 2 becomes "2",
     * because the map holds only strings.
     */
    public void getHdZQImportantMatch(BaseFragment baseFragment, String playType, String playId, String isNoLive, String leagueName, String userName, String type, int pageNum, int pageSize, int changeType, ThrowingConsumer<LiveFootballMatchData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", playType);
        map.put("issue", playId);
        map.put("is_advertising", isNoLive);
        map.put("league_name", leagueName);
        map.put("user_name", userName);
        map.put("filter_type", type);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("changeType", changeType + "");
        requestAsync("getHdZQImportantMatch", LiveFootballMatchData.class, map, _return, err);
    }

    /**
     * userName is sent under the key "userId".
     */
    public Observable<PushSyncData> getPushStatus(String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userName);
        return requestObservable(map, "getPushStatus", PushSyncData.class);
    }

    public void hdLiveVideoLike(LifecycleProvider lifecycleProvider, String userName, String liveVideoId, ThrowingConsumer<BaseStatus> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("liveVideoId", liveVideoId);
        requestWithLifecycle(lifecycleProvider, "hdLiveVideoLike", BaseStatus.class, map, _return, err);
    }

    public void getAIZhanjiStastic(LifecycleProvider lifecycleProvider, ThrowingConsumer<HomePredictBean> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        requestWithLifecycle(lifecycleProvider, "getAIZhanjiStastic", HomePredictBean.class, map, _return, err);
    }

    public Observable<CrazyState> infoReadPost(String post_id, String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("post_id", post_id);
        map.put("user_name", userName);
        return requestObservable(map, "infoReadPost", CrazyState.class);
    }

    public Observable<SyncBasketBallListData> getHdsynLanQiuMatch() {
        HashMap<String, String> map = new HashMap<>();
        return requestObservableAlt(map, "getHdsynLanQiuMatch", SyncBasketBallListData.class);
    }

    public void getQingBaoData(String userName, String matchType, String playId, ThrowingConsumer<QingBaoData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("matchType", matchType);
        map.put("playId", playId);
        requestAsync("getQingBaoData", QingBaoData.class, map, _return, err);
    }

    public Observable<PublishVideoData> hdLiveVideoReport(String userName, String liveVideoId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("liveVideoId", liveVideoId);
        return requestObservable(map, "hdLiveVideoReport", PublishVideoData.class);
    }

    public Observable<BaseStatus> setNoticeArrange(String userId, String arrange) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("arrange", arrange);
        return requestObservable(map, "setNoticeArrange", BaseStatus.class);
    }


    /**
     * The saved file reaches the callback on the Android main thread through onFile. A failed
     * request reaches it through onError on an OkHttp worker thread. If the request succeeds but
     * reading or writing fails, the error is only printed and the callback is never called.
     */
    public void downloadFile(Context context, String url, FileCallback callback) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) throws Exception {
                // Each download builds its own OkHttpClient instead of sharing the one used by the
                // Retrofit instances.
                OkHttpClient mOkHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Connection", "close")
                        .build();
                Call call = mOkHttpClient.newCall(request);
                // enqueue returns at once and the response is handled on OkHttp's own threads.
                // subscribeOn(io) therefore only moves the setup work, not the transfer.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e.toString());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        // 储存下载文件的目录
                        String savePath = ImageUtils.getDownloadDir(context).getAbsolutePath();
                        try {
                            is = response.body().byteStream();
                            // The name comes from the URL, so downloading the same URL again opens
                            // the same file. FileOutputStream truncates it, which overwrites the
                            // earlier copy.
                            File file = new File(savePath, SignUtil.getFileName(url));
                            fos = new FileOutputStream(file);
                            // The body is copied in 2048-byte chunks until read() returns -1 at
                            // end of stream.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            // emitter.onComplete is never called, so the subscription stays open
                            // after the file is delivered.
                            emitter.onNext(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                });

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Runs on the main thread because of observeOn(mainThread), so the callback may touch
            // views.
            @Override
            public void onNext(File file) {
                if (callback != null) {
                    callback.onFile(file);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    // Joins the parameters into a query string and encrypts it; "/api/" functions use a separate scheme.
    public String buildSign(HashMap<String, String> maps) {
        String data = "";
        String encoding = "utf-8";
        if (maps != null) {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            // Each key and value goes through urlEncode before joining, so '&' and '=' inside a
            // value cannot split or merge pairs.
            for (String key : maps.keySet()) {
                String value = maps.get(key);
                if (first) {
                    first = false;
                } else {
                    sb.append('&');
                }
                sb.append(urlEncode(key));
                sb.append("=");
                sb.append(urlEncode(value));
            }
            try {
                Logger.logDebug(logTag, "加密前:" + maps.get("function") + "  = " + new Gson().toJson(maps));
                // A map without a "function" entry throws here; the exception is caught below and
                // the method returns "". The "function" value is only read for logging and for
                // picking the scheme.
                if (maps.get("function").contains("/api/")) {
                    // Only the "/api/" branch URL-encodes its result as UTF-8; the other branch
                    // returns encryptWithTimestamp's output as it is.
                    data = encrypt(sb.toString(), "5");
                    data = UrlCodec.encode(data, encoding);
                } else {
                    data = encryptWithTimestamp(sb.toString(), ApiUrls.secretKey);
                }
                Logger.logDebug(logTag, "加密后:" + maps.get("function") + "  = " + data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * The page key here is lower-case "pagenum", unlike "pageNum" elsewhere; keys are sent
     * verbatim, so the case must stay as the server expects.
     */
    public Observable<CrystalListData> getCrystalList(String userName, int id, int pageSize, int pagenum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("type", String.valueOf(id));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pagenum", String.valueOf(pagenum));
        return requestObservable(map, "getCrystalList", CrystalListData.class);
    }

    public void getHobbyList(String userName, ThrowingConsumer<HobbyListData> _return, ThrowingConsumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName",userName);
        requestAsync("getHobbyList", HobbyListData.class, map, _return, err);
    }
}
