package com.sylevo.cp365.network;
import android.text.TextUtils;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.AccessRoomData;
import com.sylevo.cp365.caibodata.AgintOrderBean;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BaseStatusData;
import com.sylevo.cp365.caibodata.BindMobileData;
import com.sylevo.cp365.caibodata.CastrateHintBean;
import com.sylevo.cp365.caibodata.ChartLeft;
import com.sylevo.cp365.caibodata.ChartMatchBasketball;
import com.sylevo.cp365.caibodata.ChartMember;
import com.sylevo.cp365.caibodata.ChartTeam;
import com.sylevo.cp365.caibodata.FindTaskBean;
import com.sylevo.cp365.caibodata.ForcastMainData;
import com.sylevo.cp365.caibodata.GetOrderIdByPlayIdBean;
import com.sylevo.cp365.caibodata.GiftAccountBean;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.LiveGiftGiveBean;
import com.sylevo.cp365.caibodata.LiveMatchGiftBean;
import com.sylevo.cp365.caibodata.MyNewsListData;
import com.sylevo.cp365.caibodata.MyNewsListIgnoreData;
import com.sylevo.cp365.caibodata.NewbieListData;
import com.sylevo.cp365.caibodata.PlaceInfoData;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.SaveUserWithOpenIdData;
import com.sylevo.cp365.caibodata.ShieldBean;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.caibodata.UserMatchChannelDeta;
import com.sylevo.cp365.caibodata.VideoChannelListData;
import com.sylevo.cp365.caibodata.VideoCommentData;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.valrovo.expert.data.AppraiseCountData;

import adapter.RxCallAdapters;

import app.rx.ApiUrls;
import app.rx.ThrowingConsumer;
import app.rx.UploadPicApi;
import app.rxlifecycle.LifecycleProvider;

import io.reactivex.Observable;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.inject.Singleton;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class AppClient {

    /**
     * This is a key/value tree used to build the accessData JSON. A root made with the no-argument
     * constructor has a null key and value and only holds children.
     */
    private class ParamNode {
        private String key;
        private String value;
        private List<ParamNode> children;
        public ParamNode() {
            children = new ArrayList<ParamNode>();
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

        /**
         * This returns the parent node, not the new child, so chained calls add siblings under the
         * same parent. A child built here has a null children list, because only the no-argument
         * constructor creates one.
         */
        public ParamNode addChild(String key, String value) {
            children.add(new ParamNode(key, value));
            return this;
        }

        private ParamNode(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * This field is static while gsonRetrofit belongs to the instance. The service is created from
     * the first Retrofit built and is then returned by every instance.
     */
    private static UploadPicApi apiService2;

    Retrofit gsonRetrofit;

    public void saveCheckStatisticsDetail(String user_name, String paramValue, String checkType, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        // Tracing runs only when the stored flag is exactly "1". Otherwise nothing is sent and
        // neither callback is called. Putting the constant first keeps a missing preference from
        // throwing.
        if ("1".equals(PreferenceHelper.getString2(CaiboApp.getInstance().getApplicationContext(), "key_code_traceUserApiFlag"))) {
            // A null or empty user name falls back to the device token, so the record is still
            // keyed to a device.
            if(TextUtils.isEmpty(user_name)){
                user_name=CaiboApp.getInstance().getDeviceToken();
            }

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_name", user_name);
            map.put("paramValue", paramValue);
            // check_user_name is always sent empty.
            map.put("check_user_name", "");
            map.put("check_type", checkType);
            requestIoObserve("saveCheckStatisticsDetailByUser",BaseStatus.class, map, successCallback, failureCallback);
        }
    }
    /**
     * This uses the same endpoint and the same flag gate as saveCheckStatisticsDetail, with
     * paramValue1 and paramValue2 added.
     */
    public void saveCheckStatisticsDetailExtended(String user_name, String paramValue, String paramValue1, String paramValue2, String checkType, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        if ("1".equals(PreferenceHelper.getString2(CaiboApp.getInstance().getApplicationContext(), "key_code_traceUserApiFlag"))) {
            if(TextUtils.isEmpty(user_name)){
                user_name=CaiboApp.getInstance().getDeviceToken();
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_name", user_name);
            map.put("paramValue", paramValue);
            map.put("paramValue1", paramValue1);
            map.put("paramValue2", paramValue2);
            map.put("check_user_name", "");
            map.put("check_type", checkType);
            requestIoObserve("saveCheckStatisticsDetailByUser",BaseStatus.class, map, successCallback, failureCallback);
        }
    }

    public Observable<ShieldBean> getZjtjMatchInfoMenu(int shieldNum) {
        HashMap<String, String> map = new HashMap<String, String>();
        // shieldNum is sent as its decimal string.
        map.put("shieldNum", String.valueOf(shieldNum));
        return requestObservable(map, "getZjtjMatchInfoMenuNew", ShieldBean.class);
    }

    public void getHdLiveFinishStatistics(LifecycleProvider lifecycleProvider, String placeId, ThrowingConsumer<PlaceInfoData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("placeId", placeId);
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoFinishStasticList", PlaceInfoData.class, map, successCallback, failureCallback);
    }

    public void getHdLiveVideoListNew(LifecycleProvider lifecycleProvider, String userName, String videoId, String kind, String pageNum, String pageSize, ThrowingConsumer<HDVideoListData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("videoId", videoId);
        map.put("userName", userName);
        map.put("kind", kind);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoListNew", HDVideoListData.class, map, successCallback, failureCallback);
    }

    public void getHdLiveVideoListByExpert(LifecycleProvider lifecycleProvider, String userName, String expertName, String kind, String pageNum, String pageSize, ThrowingConsumer<HDVideoListData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("expertName", expertName);
        map.put("kind", kind);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
    }


    public void getHdLiveVideoList(LifecycleProvider lifecycleProvider, String userName, String kind, String id, ThrowingConsumer<HDVideoListData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("kind", kind);
        map.put("id", id);
        // This asks for a single item by id, using page 1 and size 1.
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
    }

    /**
     * matchId is sent as play_id and recommend as match_type.
     */
    public void getHdLiveVideoListPaged(LifecycleProvider lifecycleProvider, boolean useCache, String userName, String kind, String matchId, String recommend, String expertName, String pageNum, String pageSize, ThrowingConsumer<HDVideoListData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("kind", kind);
        map.put("play_id", matchId);
        map.put("match_type", recommend);
        map.put("expertName", expertName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Only page "1" takes the flag path where useCache applies. The compare is exact apart
        // from case, so "01" or " 1" do not match. Later pages, and a null pageNum, always use the
        // plain request.
        if ("1".equalsIgnoreCase(pageNum)) {
            requestWithLifecycleFlag(lifecycleProvider, useCache, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
        } else {
            requestWithLifecycle(lifecycleProvider, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
        }
    }

    public void findUserTaskReceiveAward(String userName, String taskId, ThrowingConsumer<FindTaskBean> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        // taskId is sent under type.
        map.put("type", taskId);
        requestAsync("findUserTaskReceiveAward", FindTaskBean.class, map, successCallback, failureCallback);
    }
    public Observable<MyNewsListData> getHdMessageList(String userName, int curr, int pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        // curr is sent as pageNum.
        map.put("pageNum", String.valueOf(curr));
        map.put("pageSize", String.valueOf(pageSize));
        return requestObservable(map, "getHDMessageList", MyNewsListData.class);
    }

    public Observable<GiftAccountBean> giveGiftErAgintOrder(String userName, String giftId,
                                                             String expertsName, String erAgintOrderId, String lotteryClassCode, String giftNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("experts_name", expertsName);
        map.put("gift_id", giftId);
        map.put("er_agint_order_id", erAgintOrderId);
        map.put("lottery_class_code", lotteryClassCode);
        map.put("gift_num", giftNum);
        return requestObservable(map, "giveGiftErAgintOrder", GiftAccountBean.class);
    }

    public void getHdLiveVideoFinishShowList(LifecycleProvider lifecycleProvider, String anchorUserName, ThrowingConsumer<HDVideoListData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("anchorUserName", anchorUserName);
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoFinishShowList", HDVideoListData.class, map, successCallback, failureCallback);
    }





    public void deleteComment(LifecycleProvider lifecycleProvider, String userName, String blogId, String commentId, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("blogId", blogId);
        map.put("commentId", commentId);
        requestWithLifecycle(lifecycleProvider, "deleteComment", BaseStatus.class, map, successCallback, failureCallback);
    }

    public Observable<VideoCommentData> getHdLiveCommentList(String videoId, String userName, String page, String pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("video_id", videoId);
        map.put("user_name", userName);
        // page is sent as curr and pageSize as page_size.
        map.put("curr", page);
        map.put("page_size", pageSize);
        return requestObservable(map, "getHdLiveCommentList", VideoCommentData.class);
    }

    public void saveHdShareDetail(String user_name, String shareTypeStr, String joinid, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", user_name);
        // shareTypeStr is sent as type and joinid as join_id.
        map.put("type", shareTypeStr);
        map.put("join_id", joinid);


        requestIoObserve("saveHDShareDetail",BaseStatus.class, map, successCallback, failureCallback);
    }

    /**
     * The wire keys do not follow the parameter names. user_name is sent as userId, userId as
     * derailsId, and derailsId as eventId, so arguments must be passed by position. access_source
     * is always "2".
     */
    public Observable<AccessRoomData> accessRoom(String user_name, String userName, String hostName, String roomID, String placeId, String type, String userId, String derailsId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", user_name);
        map.put("userName", userName);
        map.put("anchorName", hostName);
        // roomID is already a String. String.valueOf turns a null into the text "null" rather than
        // leaving the value null.
        map.put("roomID", String.valueOf(roomID));
        map.put("placeID", placeId);
        map.put("type", type);
        map.put("derailsId", userId);
        map.put("eventId", derailsId);
        map.put("access_source", "2");
        return requestObservable(map, "accessRoom", AccessRoomData.class);
    }

    public Observable<BaseStatus> follow(String user_name, String follower_user_name) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", user_name);
        // The single user name is sent under herUserNameList.
        map.put("herUserNameList", follower_user_name);
        return requestObservable(map, "follow", BaseStatus.class);
    }

    public Observable<ChartMatchBasketball> getBasketPlayList(String season, String leagueId, int page,int pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("season", season);
        map.put("league_id", leagueId);
        map.put("curr", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        return requestObservable(map, "get_basket_play_list", ChartMatchBasketball.class);
    }

    public Observable<ChartLeft> getTeamPlayerRankList(String type, String league_id, String season, String seasonType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("leagueId", league_id);
        map.put("season", season);
        map.put("seasonType", seasonType);
        // Rank queries always pass false as the flag, whatever the caller needs.
        return fetchWithFlag(false, map, "get_team_player_Rank_list", ChartLeft.class);
    }

    public Observable<ChartTeam> getTeamRank(String season, String league_id, String type, String recommend, String seasonType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("season", season);
        map.put("league_id", league_id);
        map.put("type", type);
        // recommend is sent as matchType.
        map.put("matchType", recommend);
        map.put("seasonType", seasonType);
        return fetchWithFlag(false, map, "get_team_rank_wherther", ChartTeam.class);
    }

    public Observable<ChartMember> getPlayerRank(String season, String league_id, String type, String recommend, String seasonType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("season", season);
        map.put("league_id", league_id);
        map.put("type", type);
        map.put("matchType", recommend);
        map.put("seasonType", seasonType);
        return fetchWithFlag(false, map, "get_player_rank_wherther", ChartMember.class);
    }
    public Observable<AppraiseCountData> fetchAppraiseCount(String user_name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", user_name);
        return requestObservable(map, "getNewAppraiseCount", AppraiseCountData.class);
    }

    public void fetchAppraiseCountWithLifecycle(LifecycleProvider provider, String userName, ThrowingConsumer<AppraiseCountData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        requestWithLifecycle(provider, "getNewAppraiseCount", AppraiseCountData.class, map, successCallback, failureCallback);
    }

    public Observable<LiveMatchGiftBean> giveMatchLiveGiftInfo(String userName, String pointLottery, String payPlayId, String giftId, String giftCount, String math_num) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        map.put("match_type", pointLottery);
        map.put("play_id", payPlayId);
        map.put("gift_id", giftId);
        map.put("gift_count", giftCount);
        map.put("math_num", math_num);
        return requestObservable(map, "giveMatchLiveGiftInfo", LiveMatchGiftBean.class);
    }

    /**
     * Keys are bound by position. chatType is sent as give_type, userId as place_id, dogId as
     * room_id, getKey as anchor_name, count as gift_num, and video_type as play_id.
     */
    public Observable<LiveGiftGiveBean> crazySportsGiveGiftInfo(String userName, String giftId, String chatType, String userId, String dogId, String getKey, String videoId, String count, String math_num, String video_type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        map.put("gift_id", giftId);
        map.put("give_type", chatType);
        map.put("place_id", userId);
        map.put("room_id", dogId);
        map.put("anchor_name", getKey);
        map.put("video_id", videoId);
        map.put("gift_num", count);
        map.put("math_num", math_num);
        map.put("play_id", video_type);
        return requestObservable(map, "crazySportsGiveGiftInfo", LiveGiftGiveBean.class);
    }

    /**
     * Keys are bound by position, not by name. userId goes to math_num, dogId to gift_id, getKey
     * to room_id, getKey1 to changci_id, anchorName to user_name, bean to user_name_anchor, and
     * roomId to gift_count. crystal is always "2".
     */
    public Observable<LiveGiftGiveBean> giveGiftToAnchor(String videoId, String userId, String dogId, String
            getKey, String getKey1, String anchorName, String bean, String roomId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("math_num", userId);
        map.put("gift_id", dogId);
        map.put("room_id", getKey);
        map.put("changci_id", getKey1);
        map.put("user_name", anchorName);
        map.put("user_name_anchor", bean);
        map.put("gift_count", roomId);
        map.put("video_id", videoId);
        map.put("crystal", "2");
        return requestObservable(map, "giveGiftToAnchor", LiveGiftGiveBean.class);

    }


    public void saveUserLookDetail(LifecycleProvider lifecycleProvider, String userName, String code, String id, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        // mac_code is always the device token, independent of userName.
        map.put("mac_code", CaiboApp.getInstance().getDeviceToken());
        map.put("type", code);
        map.put("post_id", id);
        requestWithLifecycle(lifecycleProvider, "saveUserLookDetail", BaseStatus.class, map, successCallback, failureCallback);
    }

    /**
     * Keys are bound by position. longCount is sent as placeId, anchorName as userName, bean as
     * anchorName, coin as type, and video as gift_count.
     */
    public Observable<LiveGiftGiveBean> saveOneToOneLiveGiftAnchor(String matchNum, String giftId, String roomId, String longCount, String anchorName, String bean, String coin, String video) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("math_num", matchNum);
        map.put("giftId", giftId);
        map.put("roomId", roomId);
        map.put("placeId", longCount);
        map.put("userName", anchorName);
        map.put("anchorName", bean);
        map.put("type", coin);
        map.put("gift_count", video);
        return requestObservable(map, "saveOneToOneLiveGiftAnchor", LiveGiftGiveBean.class);
    }

    public void updateUserMatchChannelDetail(String user_name, String channel_type, String channel_ids, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", user_name);
        map.put("channel_type", channel_type);
        // channel_ids is sent as myIds.
        map.put("myIds", channel_ids);
        requestAsync("updateUserMatchChannelDetail", BaseStatus.class, map, successCallback, failureCallback);
    }
    public void saveUserWithOpenIdGx(String userName, String code, ThrowingConsumer<SaveUserWithOpenIdData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("code", code);
        requestAsync("saveUserWithOpenIdGx", SaveUserWithOpenIdData.class, map, successCallback, failureCallback);
    }
    public void findUserMatchChannelDetail(LifecycleProvider lifecycleProvider, String user_name, String channel_type, ThrowingConsumer<UserMatchChannelDeta> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", user_name);
        map.put("channel_type", channel_type);
        requestWithLifecycle(lifecycleProvider, "findUserMatchChannelDetailList", UserMatchChannelDeta.class, map, successCallback, failureCallback);
    }

    public void findUserVideoChannelDetail(LifecycleProvider lifecycleProvider, String userName, ThrowingConsumer<VideoChannelListData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        requestWithLifecycle(lifecycleProvider, "findUserVideoChannelDetailList", VideoChannelListData.class, map, successCallback, failureCallback);
    }

    public Observable<ForcastMainData> getZhanjiRecord(String playId, int length, int size, String teamType, String matchType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("playid", playId);
        // length is sent as zhanjiSize.
        map.put("zhanjiSize", String.valueOf(length));
        map.put("teamType", teamType);
        map.put("matchType", matchType);
        return requestObservable(map, "getZhanji", ForcastMainData.class);
    }

    public Observable<MyNewsListIgnoreData> readHdMessage(String userName, String messageId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        // messageId is sent under type.
        map.put("type", messageId);
        return requestObservable(map, "readHDMessage", MyNewsListIgnoreData.class);
    }
    public void praisePost(BaseActivity activity,String userName, String praiseCount, String id, String type, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("info_id", id);
        map.put("praise_count", praiseCount);
        map.put("type", type);
        // The activity is passed where the other methods take a LifecycleProvider.
        requestWithLifecycle(activity, "flinPraise", BaseStatus.class, map, successCallback, failureCallback);
    }

    public void recordShareCount(LifecycleProvider lifecycleProvider, String userName, String id, ThrowingConsumer<PublishVideoData> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("id", id);
        requestWithLifecycle(lifecycleProvider, "recordShareCount", PublishVideoData.class, map, successCallback, failureCallback);
    }
    public Observable<BindMobileData> keepMobileUser(String passCode, String nickname, String verify_code) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("passCode", passCode);
        map.put("nickName", nickname);
        map.put("verifyCode", verify_code);
        return requestObservable(map, "keepMobileUser2", BindMobileData.class);
    }

    /**
     * The Retrofit for the upload URL is built on the first call, with Gson conversion and Rx call
     * adapters. Later calls reuse both it and the created service.
     */
    public UploadPicApi getApiService() {
        if (gsonRetrofit == null) {

            gsonRetrofit = new Retrofit.Builder()
                    .client(buildOkHttpClient(createHttpConfig()))
                    .baseUrl(ApiUrls.uploadUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxCallAdapters.create())
                    .build();
        }
        if (apiService2 == null) {
            apiService2 = gsonRetrofit.create(UploadPicApi.class);
        }
        return apiService2;
    }
    /**
     * The body comes from signPacket over baos and dos, so everything must be written to the
     * stream before this call. The result is put into the request-body cache under cacheId before
     * it is returned.
     */
    public RequestBody buildRequestBody(ByteArrayOutputStream baos, DataOutputStream dos, short cacheId){
        byte[] nfcResult;
        RequestBody st;
        nfcResult = signPacket(baos, dos);
        MediaType m = MediaType.parse("");
        st = RequestBody.create(m, nfcResult);

        getRequestBodyCache().put(cacheId,st);
        return st;
    }


    public void sealComUser(LifecycleProvider provider, String userName, String blogId, String authorUserName, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("blogId", blogId);
        map.put("authorUserName", authorUserName);
        requestWithLifecycle(provider, "sealComUser", BaseStatus.class, map, successCallback, failureCallback);
    }


    public Observable<CastrateHintBean> getNewVersion() {
        return requestObservable(new HashMap<>(),"getNewVersion",CastrateHintBean.class);
    }

    public void destroyUserInfo(LifecycleProvider provider, String userName, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        requestWithLifecycle(provider, "destroyUserInfo", BaseStatus.class, map, successCallback, failureCallback);
    }

    public Observable<SportsHomeInfo> getInfoPostList(boolean useCache, String playId, String causeOrNew, int pageNum, int pageSize, String postId) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("channel_id",playId);
        map.put("post_id", postId);
        map.put("order_by",  causeOrNew);
        map.put("curr", String.valueOf(pageNum));//页数
        map.put("page_size", String.valueOf(pageSize));//条数
        // A logged-out user sends an empty user_name, so the same call serves guests.
        map.put("user_name", CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "");

        // Only the first page honours useCache. For example, pageNum 2 always goes to the plain
        // request.
        if (1 == pageNum) {
            return fetchWithFlag(useCache, map, "infoPostListNew", SportsHomeInfo.class);
        } else {
            return requestObservable(map, "infoPostListNew", SportsHomeInfo.class);
        }
    }

    /**
     * user_name carries isAttention. post_id is always empty and order_by is always "1". The cache
     * rule is the same as in getInfoPostList.
     */
    public Observable<SportsHomeInfo> getInfoPostListAudit(boolean useCache, String playId, int
            pageNum, int pageSize, String isAttention) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("channel_id", playId);
        map.put("post_id", "");
        map.put("order_by", "1");
        map.put("curr", String.valueOf(pageNum));//页数
        map.put("page_size", String.valueOf(pageSize));//条数
        map.put("user_name", isAttention);
        if (1 == pageNum) {
            return fetchWithFlag(useCache, map, "infoPostListNewAudit", SportsHomeInfo.class);
        } else {
            return requestObservable(map, "infoPostListNewAudit", SportsHomeInfo.class);
        }
    }



    public void getAiAgintOrdersList(LifecycleProvider provider, String matchType, String userName, ThrowingConsumer<AgintOrderBean> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username",userName);
        map.put("matchType", matchType);
        requestWithLifecycle(provider, "getAIAgintOrdersList", AgintOrderBean.class, map, successCallback, failureCallback);
    }

    public void getAiErAgintOrderIdByPlayId(String matchNums, ThrowingConsumer<GetOrderIdByPlayIdBean> successCallback, ThrowingConsumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        // This yields a one-element list holding playId mapped to matchNums. The null-keyed root
        // is dropped, and only its children reach buildParametersJson.
        List<ParamNode> paramNodes = new ParamNode().addChild("playId", matchNums).getChildren();
        String jsonStr = buildParametersJson(paramNodes);
        map.put("accessData",jsonStr);
        requestAsync("getAIErAgintOrderIdByPlayId", GetOrderIdByPlayIdBean.class, map, successCallback, failureCallback);
    }

    public void fetchNewUserGiftList(LifecycleProvider last, ThrowingConsumer<NewbieListData> consumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> map = new HashMap<>();
        requestWithLifecycle(last, "getNewUserGiftList", NewbieListData.class, map, consumer, errorConsumer);

    }

    /**
     * anchorName is sent as room_id and roomId as place_id. type is always "1".
     */
    public void giveHdRedPacket(LifecycleProvider lastEvent, String userName, String
            anchorName, String roomId, String amount, String count, ThrowingConsumer<BaseStatusData> data,
                                ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("room_id", anchorName);
        map.put("place_id", roomId);
        map.put("red_packet_amount", amount);
        map.put("red_packet_count", count);
        map.put("type", "1");
        requestWithLifecycle(lastEvent, "giveHdRedPacket", BaseStatusData.class, map, data, throwableThrowingConsumer);
    }

    /**
     * This hits the same endpoint as fetchNewUserGiftList but is not tied to a lifecycle provider.
     */
    public void fetchNewUserGiftListAsync(ThrowingConsumer<NewbieListData> success, ThrowingConsumer<Throwable> error) {
        requestAsync("getNewUserGiftList", NewbieListData.class, new HashMap<String, String>(), success, error);
    }


}
