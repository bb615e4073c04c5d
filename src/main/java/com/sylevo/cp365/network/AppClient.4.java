package com.sylevo.cp365.network;

import androidx.collection.SparseArrayCompat;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.AllLeagueBean;
import com.sylevo.cp365.caibodata.ApatchData;
import com.sylevo.cp365.caibodata.AppIntroduceData;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BuyRedBigStatus;
import com.sylevo.cp365.caibodata.CerdetailData;
import com.sylevo.cp365.caibodata.ChangeGoldData;
import com.sylevo.cp365.caibodata.CommitPraiseData;
import com.sylevo.cp365.caibodata.CrazyState;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.GameAppraisalComplaintsData;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.ImageVerifyCodeData;
import com.sylevo.cp365.caibodata.IndexStatistiacData;
import com.sylevo.cp365.caibodata.InviteTipsData;
import com.sylevo.cp365.caibodata.LiveReportList;
import com.sylevo.cp365.caibodata.LotteryRoundListData;
import com.sylevo.cp365.caibodata.MatchIntegralData;
import com.sylevo.cp365.caibodata.MatchLeagueBean;
import com.sylevo.cp365.caibodata.PraiseTabData;
import com.sylevo.cp365.caibodata.PublishCheckOverData;
import com.sylevo.cp365.caibodata.PublishOverData;
import com.sylevo.cp365.caibodata.RecVideoListData;
import com.sylevo.cp365.caibodata.ResolveCouponBean;
import com.sylevo.cp365.caibodata.SendTexData;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.caibodata.SyncFloatMatchData;
import com.sylevo.cp365.caibodata.TreasureRecordData;
import com.sylevo.cp365.caibodata.WorldCupDetailCollection;
import com.sylevo.cp365.caibodata.WorldCupVideo;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.expert.data.GetRecommendPosition;

import app.calladapter.RxCallAdapters;
import app.rx.ApiConverterFactory;
import app.rx.ApiUrls;
import app.rx.RentPianoApi;
import app.rx.ResponseData;
import app.rx.StringCallback;
import app.rx.ThrowingConsumer;
import app.rxlifecycle.LifecycleProvider;
import app.util2.AppInterceptor;
import app.util2.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds lazily built HTTP clients and Retrofit instances, and wraps each server action as a
 * parameter map sent under an action name. Each builder method creates its object on the first
 * call and returns the cached one after that.
 */
@Singleton
public class AppClient {

    /**
     * This field is static while the Retrofit fields belong to each instance. So the service
     * created by the first caller of getApiService2 is returned by every instance.
     */
    private static RentPianoApi accountApi;

    Retrofit gsonRetrofit;

    public SparseArrayCompat<RequestBody> requestBodies;

    AppInterceptor loggingInterceptor;

    OkHttpClient okHttpClient;

    private OkHttpClient longTimeoutClient;

    Retrofit customRetrofit;

    // A name/value pair that can hold child pairs.
    private class ParamNode {
        /**
         * Never null. A node made with the public constructor has a null name and value and serves
         * only as a container.
         */
        private List<ParamNode> children;
        private String name;
        private String value;

        public ParamNode() {
            children = new ArrayList<>();
        }

        public String getName() {
            return name;
        }

        public List<ParamNode> getChildren() {
            return children;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns this node, not the new child, so chained calls add siblings under the same
         * parent.
         */
        public ParamNode addChild(String childName, String childValue) {
            children.add(new ParamNode(childName, childValue));
            return this;
        }

        private ParamNode(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public void queryRecentHotLeagues(LifecycleProvider lifecycleProvider, String matchType, ThrowingConsumer<MatchLeagueBean> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("matchType", matchType);
        requestWithLifecycle(lifecycleProvider, "getRecentHotLeagueList", MatchLeagueBean.class, hashMap, onNext, onError);
    }

    public void sendHdTencentMessage(LifecycleProvider lifecycleProvider, String playId, String roomId, String username, String content,
                                     String sendType, ThrowingConsumer<SendTexData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("place_id", playId);
        hashMap.put("room_id", roomId);
        hashMap.put("user_name", username);
        hashMap.put("content", content);
        hashMap.put("send_type", sendType);
        requestWithLifecycle(lifecycleProvider, "hdSendTencentInfo", SendTexData.class, hashMap, onNext, onError);
    }

    public void updateUserShield(LifecycleProvider lifecycleProvider, String userName, String shieldUserName, String flag, ThrowingConsumer<BaseStatus> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("shieldUserName", shieldUserName);
        hashMap.put("flag", flag);
        requestWithLifecycle(lifecycleProvider, "shieldUserHandle", BaseStatus.class, hashMap, onNext, onError);
    }

    /**
     * count[0] must start at the number of files expected. It is decremented once per downloaded
     * file, and the listener's onComplete fires only when it reaches exactly zero. With an empty
     * list, or a start value above the file count, onComplete is never called.
     */
    public void downloadFiles(final int[] count, final List<String> strUrls, final StringCallback heardFileListener) {
        Observable.fromIterable(strUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<File>>() {
                    @Override
                    public Observable<File> apply(String strUrl) {
                        return downloadFile(strUrl);
                    }
                })
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        // The array is shared with the caller, who can read from it how many files
                        // are still outstanding.
                        count[0]--;
                        Logger.logMessage(",,,,,,,,,on next:" + file.getAbsolutePath());
                        if (count[0] == 0) {
                            if (heardFileListener != null) {
                                heardFileListener.onComplete();
                            }
                        }
                    }

                    // The first failed download ends the whole stream. Later files are not
                    // delivered and onComplete is never reported; the listener gets only this
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        if (heardFileListener != null) {
                            heardFileListener.onMessage(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * The field order is the wire format: request code, then channel, then authorization. The same
     * code is passed to sendRequest and must match the one written first. A null authorization
     * throws before anything is sent.
     */
    public Observable<ResponseData> sendAuthPacket(String authorization) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        short reqCode = (short) 1423;
        writeShort(dataOutputStream, reqCode);
        // getBytes() uses the platform default charset, while md5Digest encodes explicitly as
        // UTF-8.
        writeBytes(dataOutputStream, CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataOutputStream, authorization.getBytes());
        return sendRequest(byteArrayOutputStream,dataOutputStream,reqCode);
    }

    /**
     * This uses the same endpoint as the other getDcExpertBankList queries. Keys left out of a
     * variant are absent from the request, not sent empty.
     */
    public void queryDcExpertBankByFilter(LifecycleProvider lifecycleProvider, String needVirtualExperts, String curr, String pageSize, String supportSubscribed, String type, String lotteryClassCode, String leagueName, ThrowingConsumer<ExpertListData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("needVirtualExperts", needVirtualExperts);
        hashMap.put("type", type);
        hashMap.put("lottery_class_code", lotteryClassCode);
        hashMap.put("league_name", leagueName);
        hashMap.put("supportSubscribed", supportSubscribed);
        hashMap.put("page_size", pageSize);
        hashMap.put("curr", curr);
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public void fetchImageVerifyCodeForActivity(BaseActivity fragmentActivity, ThrowingConsumer<ImageVerifyCodeData> onNext, ThrowingConsumer<Throwable> onError) {
        requestWithLifecycle(fragmentActivity, "getImageVerifyCode", ImageVerifyCodeData.class, new HashMap<>(), onNext, onError);
    }

    public void requestRechargeRedEnvelope(String couponType, String userName, String fee, ThrowingConsumer<BuyRedBigStatus> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("couponType", couponType);
        hashMap.put("userName", userName);
        hashMap.put("fee", fee);
        requestAsync("getRechargeRedEnvelope", BuyRedBigStatus.class, hashMap, onNext, onError);
    }

    public void reportHuaWeiAdvers(String oaid, String referrerParam, String clickTime, String beginTime, ThrowingConsumer<BaseStatus> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("oaid", oaid);
        hashMap.put("referrerParam", referrerParam);
        hashMap.put("clickTime", clickTime);
        hashMap.put("beginTime", beginTime);
        requestIoObserve("huaWeiAdversRecord", BaseStatus.class, hashMap, onNext, onError);
    }

    public void startAnswerVerification(LifecycleProvider lifecycleProvider, String userName, String expertsName, String leagueId, String leagueType, String issueContent, String issueImg, String resTime, ThrowingConsumer<PublishCheckOverData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("experts_name", expertsName);
        hashMap.put("league_id", leagueId);
        hashMap.put("league_type", leagueType);
        hashMap.put("issue_content", issueContent);
        hashMap.put("issue_img", issueImg);
        hashMap.put("res_time", resTime);
        requestWithLifecycle(lifecycleProvider, "startAnswerInfoVerification", PublishCheckOverData.class, hashMap, onNext, onError);
    }

    public Observable<GameAppraisalComplaintsData> submitGameEvaluation(String username, String gameId, String content, String star, String facility, String type, String orderId) {

        //tyEvaluation
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", username);
        hashMap.put("gameId", gameId);
        hashMap.put("content", content);
        hashMap.put("facility", "");
        hashMap.put("star", "");
        hashMap.put("type", star);
        hashMap.put("remarks", facility);
        hashMap.put("remarks1", type);
        hashMap.put("replyid", orderId);

        return requestObservable(hashMap, "tyEvaluation", GameAppraisalComplaintsData.class);

    }

    public void queryAllLeagueList(LifecycleProvider lifecycleProvider, String userName, String matchType, ThrowingConsumer<AllLeagueBean> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("matchType", matchType);
        requestWithLifecycle(lifecycleProvider, "getAllLeagueList", AllLeagueBean.class, hashMap, onNext, onError);
    }

    public void queryDcExpertBankPage(LifecycleProvider lifecycleProvider, String curr, String pageSize, String supportSubscribed, String type, String lotteryClassCode, String leagueName, ThrowingConsumer<ExpertListData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("lottery_class_code", lotteryClassCode);
        hashMap.put("league_name", leagueName);
        hashMap.put("supportSubscribed", supportSubscribed);
        hashMap.put("page_size", pageSize);
        hashMap.put("curr", curr);
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public void fetchImageVerifyCodeDefault(ThrowingConsumer<ImageVerifyCodeData> onNext, ThrowingConsumer<Throwable> onError) {
        requestAsync("getImageVerifyCode", ImageVerifyCodeData.class, new HashMap<>(), onNext, onError);
    }

    public void queryRecomVideoList(LifecycleProvider lifecycleProvider, String pageNum, String pageSize, ThrowingConsumer<RecVideoListData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        requestWithLifecycle(lifecycleProvider, "getRecomVideoList", RecVideoListData.class, hashMap, onNext, onError);
    }

    public void reportHuaWeiAdversPackage(String actionType, String username, String amount, String oaid, String clickTimeMills, String installFinishTimeMills, String extraParams, ThrowingConsumer<BaseStatus> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("actionType", actionType);
        hashMap.put("userName", username);
        hashMap.put("amount", amount);
        hashMap.put("clickTime", clickTimeMills);
        hashMap.put("installFinishTime", installFinishTimeMills);
        hashMap.put("oaid", oaid);
        hashMap.put("extraParams", extraParams);
        requestAsync("huaWeiAdversRecordPackage", BaseStatus.class, hashMap, onNext, onError);
    }

    public void startOneToOneAnswer(String userId, String expertsId, String refundGold, String orderSign, String startTime, String endTime, String content, ThrowingConsumer<PublishCheckOverData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userId);
        hashMap.put("experts_name", expertsId);
        hashMap.put("league_id", refundGold);
        hashMap.put("league_type", orderSign);
        hashMap.put("issue_content", startTime);
        hashMap.put("issue_img", endTime);
        hashMap.put("res_time", content);
        requestAsync("startOneToOneAnswerInfo", PublishCheckOverData.class, hashMap, onNext, onError);
    }

    /**
     * Returns the 16-byte digest, or null if the algorithm or charset is unavailable, so callers
     * must check for null. A null data argument throws.
     */
    public byte[] md5Digest(String data) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(data.getBytes("utf-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Observable<ApatchData> fetchRepairPatch() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("servertype", "android");
        return requestObservable(hashMap, "repairPatch", ApatchData.class);
    }

    /**
     * Sends only four of the keys the fuller getDcExpertBankList variants send. The rest are
     * absent from the request.
     */
    public void queryDcExpertBankByType(LifecycleProvider lifecycleProvider, String curr, String pageSize, String type, String lotteryClassCode, ThrowingConsumer<ExpertListData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("curr", curr);
        hashMap.put("page_size", pageSize);
        hashMap.put("type", type);
        hashMap.put("lottery_class_code", lotteryClassCode);
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public void queryIndexStatistiac(LifecycleProvider lifecycleProvider, String userName, String type, ThrowingConsumer<IndexStatistiacData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playId", userName);
        hashMap.put("type", type);
        requestWithLifecycle(lifecycleProvider, "getIndexStatistiac", IndexStatistiacData.class, hashMap, onNext, onError);
    }

    public void queryRecommendPosition(LifecycleProvider lifecycleProvider, ThrowingConsumer<GetRecommendPosition> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("positionType", "1");
        hashMap2.put("lyType", "");
        requestWithLifecycle(lifecycleProvider, "getRecommendPosition", GetRecommendPosition.class, hashMap2, onNext, onError);
    }

    public void setLiveCall(LifecycleProvider lifecycleProvider, String userName, String roomId, String lotteryId, ThrowingConsumer<BaseStatus> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("anchorUserName", roomId);
        hashMap.put("id", lotteryId);
        requestWithLifecycle(lifecycleProvider, "liveCallSet", BaseStatus.class, hashMap, onNext, onError);
    }

    public void subtractHdLiveDetail(LifecycleProvider lifecycleProvider, String userName, String roomId, String lotteryId, String refundGold, ThrowingConsumer<ResolveCouponBean> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("room_id", roomId);
        hashMap.put("place_id", lotteryId);
        hashMap.put("user_name", userName);
        hashMap.put("type", refundGold);
        requestWithLifecycle(lifecycleProvider, "subtractHdLiveOneToManyDetail", ResolveCouponBean.class, hashMap, onNext, onError);
    }

    public Observable<BaseStatus> exchangeGoldForSetting(String userName, String settingId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("settingId", settingId);
        return requestObservable(hashMap, "exchangeGold", BaseStatus.class);
    }

    public void getAppIntroduce(LifecycleProvider lifecycleProvider, ThrowingConsumer<AppIntroduceData> onNext, ThrowingConsumer<Throwable> onError) {
        requestWithLifecycle(lifecycleProvider, "get_app_introduce", AppIntroduceData.class, new HashMap<>(), onNext, onError);
    }

    /**
     * The narrowest getDcExpertBankList query: only type and lottery_class_code are present.
     */
    public void queryDcExpertBankByClass(LifecycleProvider lifecycleProvider, String typeCode, String classTypeCode, ThrowingConsumer<ExpertListData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", typeCode);
        hashMap.put("lottery_class_code", classTypeCode);
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public Observable<CrazyState> fetchCssLink() {
        return requestObservable(new HashMap<>(), "InfoPostDetailCssLink", CrazyState.class);
    }

    public void queryRecommendVideos(LifecycleProvider lifecycleProvider, ThrowingConsumer<HDVideoListData> onNext, ThrowingConsumer<Throwable> onError) {
        requestWithLifecycle(lifecycleProvider, "getRecommendVideoList", HDVideoListData.class, new HashMap<>(), onNext, onError);
    }

    public void fetchLotteryRoundList(BaseActivity fragmentActivity, ThrowingConsumer<LotteryRoundListData> onNext, ThrowingConsumer<Throwable> onError) {
        requestWithLifecycle(fragmentActivity, "lotteryRoundList", LotteryRoundListData.class, new HashMap<>(), onNext, onError);
    }

    public void syncFloatMatches(String matchType, ThrowingConsumer<SyncFloatMatchData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("matchIds", matchType);
        requestAsync("synMatchListByType", SyncFloatMatchData.class, hashMap, onNext, onError);
    }

    public void fetchExchangeGoldList(BaseActivity fragmentActivity, ThrowingConsumer<ChangeGoldData> onNext, ThrowingConsumer<Throwable> onError) {
        requestWithLifecycle(fragmentActivity, "exchangeGoldList", ChangeGoldData.class, new HashMap<>(), onNext, onError);
    }

    /**
     * curr and pageSize are sent as decimal strings, for example 2 becomes "2".
     */
    public void queryAppraiseList(LifecycleProvider lifecycleProvider, String userName, String expertsName, String erAginType, int curr, int pageSize, ThrowingConsumer<AppraiseCommentData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("experts_name", expertsName);
        hashMap.put("erAgintOrderId", erAginType);
        hashMap.put("curr", String.valueOf(curr));
        hashMap.put("pageSize", String.valueOf(pageSize));
        requestWithLifecycle(lifecycleProvider, "getAppraiseList", AppraiseCommentData.class, hashMap, onNext, onError);
    }

    /**
     * The request code 0x067c (1660) is written first and passed again to sendRequest; the two
     * must stay equal. Four byte fields follow in fixed order, the last one empty, and the
     * receiver reads them by position.
     */
    public Observable<ResponseData> sendAndroidPacket(String channel) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        writeShort(dataOutputStream,(short) 0x067c);
        writeBytes(dataOutputStream,CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataOutputStream, channel.getBytes());
        writeBytes(dataOutputStream, "android".getBytes());
        writeBytes(dataOutputStream, "".getBytes());
        return sendRequest(byteArrayOutputStream,dataOutputStream,(short) 0x067c);
    }

    public Observable<SportsHomeInfo> queryRelationExpertPost(String postId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("post_id", postId);
        return requestObservable(hashMap, "infoRelationExpertPost", SportsHomeInfo.class);
    }

    public void queryIndianaRecords(BaseActivity fragmentActivity, String userName, String lotteryId, int curr, int pageSize, ThrowingConsumer<TreasureRecordData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("type", lotteryId);
        hashMap.put("curr", String.valueOf(curr));
        hashMap.put("page_size", String.valueOf(pageSize));
        requestWithLifecycle(fragmentActivity, "ayoiIndianaRecords", TreasureRecordData.class, hashMap, onNext, onError);
    }

    /**
     * The interceptor is created once and kept. Level NONE means it logs nothing until the level
     * is raised on the returned instance.
     */
    public AppInterceptor createHttpConfig() {
        if (loggingInterceptor == null) {
            loggingInterceptor = new AppInterceptor();
            loggingInterceptor.setLevel(AppInterceptor.Level.NONE);
        }
        return loggingInterceptor;
    }

    // Appends the key to the buffer, then returns the original bytes followed by the MD5 of the keyed buffer.
    public byte[] signPacket(ByteArrayOutputStream bos, DataOutputStream dos) {
        try {
            // This snapshot is taken before the key is added, so the returned packet never
            // contains the key.
            byte[] bodyContent = bos.toByteArray();
            // The key is written through dos, which feeds bos. The caller's buffer therefore keeps
            // the key appended after this call and must not be reused to build another packet.
            writeBytes(dos, ApiUrls.md5Key.getBytes());
            MessageDigest md5Digest = MessageDigest.getInstance("MD5");
            // The hash covers body plus key and always yields 16 bytes, whatever the body length.
            md5Digest.update(bos.toByteArray());
            byte[] md5Result = md5Digest.digest();
            ByteArrayOutputStream newBos = new ByteArrayOutputStream();
            DataOutputStream newDos = new DataOutputStream(newBos);
            // The output is the untouched body followed by the digest. The receiver must append
            // the same key itself to check it.
            newDos.write(bodyContent);
            // The digest goes through writeBytes like the other fields, so the receiver parses it
            // the same way.
            writeBytes(newDos, md5Result);
            byte[] packedContent = newBos.toByteArray();
            newBos.close();
            newDos.close();
            return packedContent;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public void submitExpertEvaluate(LifecycleProvider lifecycleProvider, String userName, String expertsName, String answerId, String star, String content, String description, ThrowingConsumer<CommitPraiseData> onNext, ThrowingConsumer<Throwable> onError) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("experts_name", expertsName);
        hashMap.put("answer_id", answerId);
        hashMap.put("star", star);
        hashMap.put("evaluate_label", content);
        hashMap.put("evaluate_content", description);
        requestWithLifecycle(lifecycleProvider, "expertsAnswerEvaluate", CommitPraiseData.class, hashMap, onNext, onError);

    }

    public void getAppraiseTab(LifecycleProvider lifecycleProvider, ThrowingConsumer<PraiseTabData> onNext, ThrowingConsumer<Throwable> onError) {

        requestWithLifecycle(lifecycleProvider, "getAppraiseTab", PraiseTabData.class, new HashMap<String, String>(), onNext, onError);

    }

    public Observable<WorldCupDetailCollection> getMatchLiveUrl(String playId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playid", playId);

        return requestObservable(hashMap, "getMatchLiveUrl", WorldCupDetailCollection.class);

    }

    public void getHdMatchIntegral(BaseFragment baseFragment, String playId, ThrowingConsumer<MatchIntegralData> onNext, ThrowingConsumer<Throwable> onError) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playId", playId);

        requestWithLifecycle(baseFragment, "getHDMatchIntegral", MatchIntegralData.class, hashMap, onNext, onError);

    }

    /**
     * Uses the long-timeout client and the image base URL. Retrofit asks converter factories in
     * the order they were added, so ApiConverterFactory gets the first chance at every type and
     * Gson only handles types it declines.
     */
    public RentPianoApi getApiService2() {
        if (customRetrofit == null) {
            customRetrofit = new Retrofit.Builder()
                    .client(buildCustomOkHttpClient())
                    .baseUrl(ApiUrls.imageBaseUrl)
                    .addConverterFactory(ApiConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxCallAdapters.create())
                    .build();
        }
        // Built once. Later calls return the same service even if customRetrofit is replaced.
        if (accountApi == null) {
            accountApi = customRetrofit.create(RentPianoApi.class);
        }
        return accountApi;
    }

    /**
     * The interceptor argument is used only on the first call. After that the cached client is
     * returned and a different argument is ignored. Application interceptors run in the order
     * added, so the logging interceptor sees the request before headerInterceptor runs.
     */
    public  OkHttpClient buildOkHttpClient(AppInterceptor loggingInterceptor) {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public void transferBlog(LifecycleProvider lifecycleProvider,String userName, String blogId, String transContent, ThrowingConsumer<PublishOverData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("blogId", blogId);
        hashMap.put("transContent", transContent);

        requestWithLifecycle(lifecycleProvider, "transBlog", PublishOverData.class, hashMap, onNext, onError);
    }

    public void queryAnchorApply(LifecycleProvider lifecycleProvider,String anchorName, ThrowingConsumer<CerdetailData> onNext, ThrowingConsumer<Throwable> onError) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("anchor_name", anchorName);

        requestWithLifecycle(lifecycleProvider, "findAnchorApplyEntity", CerdetailData.class, hashMap, onNext, onError);
    }

    public Observable<BaseStatus> attentionMatch(String userId, String playId, String type, String date, String lotteryId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("playId", playId);
        hashMap.put("type", type);
        hashMap.put("match_time", date);
        hashMap.put("league_id", lotteryId);
        return requestObservable(hashMap, "attentionMatchNew", BaseStatus.class);

    }

    public Observable<WorldCupVideo> getHdMatchInfoLive(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playId", id);
        return requestObservable(hashMap, "getHdMatchInfoLive", WorldCupVideo.class);

    }

    public void queryInviteTips(LifecycleProvider lifecycleProvider,String typeCode, ThrowingConsumer<InviteTipsData> onNext, ThrowingConsumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("num", typeCode);
        requestWithLifecycle(lifecycleProvider, "getInviteTips", InviteTipsData.class, hashMap, onNext, onError);

    }

    public Observable<LiveReportList> queryTipoffContentList() {
        return requestObservable(new HashMap<>(), "getTipoffContentList", LiveReportList.class);

    }

    /**
     * callTimeout of 40 s bounds the whole call, including connecting, writing and reading. A
     * transfer therefore still fails after 40 s even though the read and write timeouts allow 300
     * s. Unlike buildOkHttpClient, this client adds no logging interceptor.
     */
    public OkHttpClient buildCustomOkHttpClient() {
        if (longTimeoutClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .callTimeout(40, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .addInterceptor(headerInterceptor);
            longTimeoutClient = builder.build();
        }
        return longTimeoutClient;
    }

}
