package com.sylevo.cp365.network;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.AccountRiceDetailData;
import com.sylevo.cp365.caibodata.AginstSearchData;
import com.sylevo.cp365.caibodata.AnalyseFeature;
import com.sylevo.cp365.caibodata.AwardWxParmData;
import com.sylevo.cp365.caibodata.BallDetailMatchData;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BaseStatusData;
import com.sylevo.cp365.caibodata.BasketTeamStatisticsListData;
import com.sylevo.cp365.caibodata.BasketballAnalysisData;
import com.sylevo.cp365.caibodata.ChargeQQResultData;
import com.sylevo.cp365.caibodata.ChartBasketballRankings;
import com.sylevo.cp365.caibodata.ComTopicInfoData;
import com.sylevo.cp365.caibodata.CommunityByIdBean;
import com.sylevo.cp365.caibodata.DsDxCornerData;
import com.sylevo.cp365.caibodata.EroupeVarianceData;
import com.sylevo.cp365.caibodata.EverydayLoginBean;
import com.sylevo.cp365.caibodata.ExclusiveCustomerInfo;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.ExpertsAnswerEvaluateBean;
import com.sylevo.cp365.caibodata.FastReplyBean;
import com.sylevo.cp365.caibodata.FirstGoalModelData;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.caibodata.HdLiveOnsaleListData;
import com.sylevo.cp365.caibodata.HdOneToOneEndRoomData;
import com.sylevo.cp365.caibodata.IsAuditingData;
import com.sylevo.cp365.caibodata.IsHadPassword;
import com.sylevo.cp365.caibodata.KnockOutData;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchBasketData;
import com.sylevo.cp365.caibodata.MealTabListData;
import com.sylevo.cp365.caibodata.ModelDataBean;
import com.sylevo.cp365.caibodata.ModifyUserNickData;
import com.sylevo.cp365.caibodata.NetBackSuccessData;
import com.sylevo.cp365.caibodata.RiceGuessMessageData;
import com.sylevo.cp365.caibodata.RiceGuessTopicData;
import com.sylevo.cp365.caibodata.RoomIdData;
import com.sylevo.cp365.caibodata.UpdataHobbyData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.expert.data.ExpertsOneToOneInfoData;
import com.valrovo.expert.data.LeagueMatchListData;
import com.valrovo.expert.data.PayDiscountTypeData;
import com.valrovo.expert.data.PayOddsDiscountTypeData;
import com.valrovo.expert.data.PayOddsTypeData;
import com.valrovo.expert.data.SeasonMsgDetailData;

import app.util.ImageUtils;
import util.UserUtils;

import app.util2.AppInterceptor;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import javax.inject.Singleton;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import streams.StreamUtils;
import app.rx.ProgressRequestBody;
import app.rx.ThrowingConsumer;
import app.rx.UploadCallback;

@Singleton
public class AppClient {
    private OkHttpClient customHttpClient;


    public void updateExpertsOneToOne(k9.b_2 lifecycleProvider, String experts_name, String edit_type, String video_gedStatus, String disturb_startTime, String disturb_endTime, String disturb_status, String message_gedStatus, ThrowingConsumer<BaseStatus> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("experts_name", experts_name);
        postBody.put("edit_type", edit_type);
        postBody.put("voice_price", video_gedStatus);
        postBody.put("voice_status", disturb_startTime);
        postBody.put("disturb_start_time", disturb_endTime);
        postBody.put("disturb_end_time", disturb_status);
        postBody.put("msg_price", message_gedStatus);
        requestWithLifecycle(lifecycleProvider, "updateExpertsOneToOneInfo", BaseStatus.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findAttentionExpertRanking(String userName, String currentPage, ThrowingConsumer<ExpertListData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        postBody.put("pageSize", "20");
        postBody.put("pageNum", currentPage);
        requestAsync("findAttentionExpertRankingList", ExpertListData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<GetAuthenticationData> getAuthentication(String userPwd, String confirmType) {
        String username = "";
        if (!CaiboApp.getInstance().isLoggedIn()) {
            username = "";
        } else {
            username = CaiboApp.getInstance().getCurrentAccount().userName;
        }
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", username);
        postBody.put("password", userPwd);
        postBody.put("type", confirmType);
        return requestObservable(postBody, "getAuthentication", GetAuthenticationData.class);
    }

    public void getDsDxCorner(k9.b_2 lifecycleProvider, String playId, ThrowingConsumer<DsDxCornerData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "getDsDxCornerData", DsDxCornerData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getIsAuditing(BaseActivity baseActivity, ThrowingConsumer<IsAuditingData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        requestWithLifecycle(baseActivity, "getIsAuditing", IsAuditingData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getRiceGuessAnnotation(k9.b_2 lifecycleProvider, String userName, ThrowingConsumer<BaseStatusData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("type", userName);
        requestWithLifecycle(lifecycleProvider, "getRiceGuessAnnotation", BaseStatusData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }


    public OkHttpClient buildHttpClient(AppInterceptor loggingInterceptor) {
        if (customHttpClient == null) {
            customHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor)
                    .build();
        }
        return customHttpClient;
    }

    public void updateHdLiveVideoUserLikeCount(k9.b_2 lifecycleProvider, String userName, String anchorName, String anchorName1, String roomId, ThrowingConsumer<BaseStatus> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("check_num", anchorName);
        postBody.put("room_id", anchorName1);
        postBody.put("place_id", roomId);
        requestAsync("updateHdLiveVideoOfUserLikeCount", BaseStatus.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findAyoiAccountRiceDetail(k9.b_2 lifecycleProvider, String userName, String pageSize, String currentPage, ThrowingConsumer<AccountRiceDetailData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("page_size", pageSize);
        postBody.put("page_num", currentPage);
        requestWithLifecycle(lifecycleProvider, "findAyoiAccountRiceDetail", AccountRiceDetailData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getAwardWxParm(ThrowingConsumer<AwardWxParmData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        requestAsync("getAwardWxParm", AwardWxParmData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getEroupeVarianceData(k9.b_2 lifecycleProvider, String playId, ThrowingConsumer<EroupeVarianceData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "getEroupeVarianceData", EroupeVarianceData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<IsHadPassword> isHdUserPassWord(String account) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", account);
        return requestObservable(postBody, "isHdUserPassWord", IsHadPassword.class);
    }

    public void getRiceGuessMessage(k9.b_2 lifecycleProvider, ThrowingConsumer<RiceGuessMessageData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        requestWithLifecycle(lifecycleProvider, "getRiceGuessMessage", RiceGuessMessageData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<ModifyUserNickData> modifyUserNickName(String userName, String hobby) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        postBody.put("nickName", hobby);
        return requestObservable(postBody, "modifyUserNickName", ModifyUserNickData.class);
    }

    public void updateHdOneToOneEndRoom(k9.b_2 lifecycleProvider, String userName, String anchorName, String anchorName1, ThrowingConsumer<HdOneToOneEndRoomData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("room_id", userName);
        postBody.put("place_id", anchorName);
        postBody.put("status", anchorName1);
        requestWithLifecycle(lifecycleProvider, "updateHdOneToOneEndRoom", HdOneToOneEndRoomData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findBasketTeamStatisticsList(k9.b_2 lifecycleProvider, String playId, ThrowingConsumer<BasketTeamStatisticsListData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("play_id", playId);
        requestWithLifecycle(lifecycleProvider, "findBasketTeamStatisticsList", BasketTeamStatisticsListData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<BallDetailMatchData> getMatchData(String homeId) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("match_id", homeId);
        postBody.put("lottery_class_code", "200");
        postBody.put("player_statistic_stage_flag", "0");
        return requestObservable(postBody, "getMatchData", BallDetailMatchData.class);
    }


    public Observable<EverydayLoginBean> getGoldCoinInfoByUserName(String name) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", name);
        return requestObservable(postBody, "getGoldCoinInfoByUserName", EverydayLoginBean.class);
    }

    public void getRiceGuessTopic(k9.b_2 lifecycleProvider, String typeId, String searchKey, String playId, ThrowingConsumer<RiceGuessTopicData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("type", typeId);
        postBody.put("playId", searchKey);
        postBody.put("userName", playId);
        requestWithLifecycle(lifecycleProvider, "getRiceGuessTopic", RiceGuessTopicData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<UploadPicData> uploadPic(String filePath, UploadCallback uploadCallback) {
        ByteArrayOutputStream compressedImage = UserUtils.compressImageFile(filePath);
        ByteArrayInputStream in2 = new ByteArrayInputStream(compressedImage.toByteArray());
        final String shareDir = ImageUtils.getShareDir(CaiboApp.getInstance());
        final String fileName = shareDir + File.separator + "uploadPicTmp.jpg";
        try {
            StreamUtils.copy(in2, new FileOutputStream(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), new File(fileName));
        MultipartBody.Part part = MultipartBody.Part.createFormData("myfile", fileName, new ProgressRequestBody(fileRQ, uploadCallback));
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        String marker = "YOUR_UPLOAD_SALT";
        String verifyStr = UserUtils.md5(marker + userId);
        return getApiService().uploadImage(part, verifyStr, userId, "android_15.9");
    }

    public void updateHdOneToOneScore(k9.b_2 lifecycleProvider, String userName, String anchorName, String anchorName1, String roomId, ThrowingConsumer<BaseStatus> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("room_id", userName);
        postBody.put("place_id", anchorName);
        postBody.put("user_score", anchorName1);
        postBody.put("experts_score", roomId);
        requestWithLifecycle(lifecycleProvider, "updateHdOneToOneScore", BaseStatus.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findComTopicInfo(k9.b_2 lifecycleProvider, String topicId, ThrowingConsumer<ComTopicInfoData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("topic_id", topicId);
        requestWithLifecycle(lifecycleProvider, "findComTopicInfo", ComTopicInfoData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    //篮球析彩
    public void getBasketDetail(BaseActivity baseActivity, String userName, String playId, String issue, ThrowingConsumer<MatchAnalysisBasketballData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("playid", playId);
        postBody.put("issue", issue);
        requestWithLifecycle(baseActivity, "getBasketDetail", MatchAnalysisBasketballData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getExclusiveCustomerInfo(k9.b_2 lifecycleProvider, String userName, ThrowingConsumer<ExclusiveCustomerInfo> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        requestWithLifecycle(lifecycleProvider, "getExclusiveCustomerInfo", ExclusiveCustomerInfo.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getKnockoutMap(k9.b_2 lifecycleProvider, String type, String leagueId, String season, ThrowingConsumer<KnockOutData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("matchType", type);
        postBody.put("leagueId", leagueId);
        postBody.put("season", season);
        requestWithLifecycle(lifecycleProvider, "getKnockoutMap", KnockOutData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<RoomIdData> getRoomId(String userId, String nickName, String startTime, String labelId, String title, String fileName, String filePath, String matchId_playId, String eventId, String matchType, String topType, String matchId, String team_1, String team_2, String team_1Pic) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userId", userId);
        postBody.put("userName", nickName);
        postBody.put("startTime", startTime);
        postBody.put("type", labelId);
        postBody.put("title", title);
        postBody.put("content", fileName);
        postBody.put("imageURL", filePath);
        postBody.put("eventId", matchId_playId);
        postBody.put("radarId", eventId);
        postBody.put("playId", matchType);
        postBody.put("homeTeamName", topType);
        postBody.put("visitingTeamName", matchId);
        postBody.put("homeTeamImage", team_1);
        postBody.put("visitingTeamImage", team_2);
        postBody.put("playStartTime", team_1Pic);
        return requestObservable(postBody, "getRoomID", RoomIdData.class);
    }

    public void openPlanSpread(k9.b_2 lifecycleProvider,String userName,String isOpen,ThrowingConsumer<BaseStatusData> throwingConsumer,
                               ThrowingConsumer<Throwable> throwableThrowingConsumer){
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        postBody.put("playId", isOpen);
        requestWithLifecycle(lifecycleProvider, "openPlanSpread", BaseStatusData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void updateHobby(String name, String hobbyId, ThrowingConsumer<UpdataHobbyData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", name);
        postBody.put("hobby", hobbyId);
        requestAsync("updateHobby", UpdataHobbyData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findDmMatchListByPlayId(k9.b_2 lifecycleProvider, String user_name, String play_id, String league_type, String type, ThrowingConsumer<ModelDataBean> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", user_name);
        postBody.put("play_id", play_id);
        postBody.put("league_type",league_type);
        postBody.put("modelType", type);
        requestWithLifecycle(lifecycleProvider, "findDmMatchListByPlayId", ModelDataBean.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    //篮球积分
    public Observable<ChartBasketballRankings> getBasketRankList(String season, String leagueId, String group) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("season", season);
        postBody.put("league_id", leagueId);
        postBody.put("region", group);
        return requestObservable(postBody, "get_basket_Rank_list", ChartBasketballRankings.class);
    }

    public void getFastReplyList(ThrowingConsumer<FastReplyBean> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("source", "72");
        postBody.put("sid", CaiboApp.getInstance().getChannel());
        requestAsync("getFastReplyList", FastReplyBean.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getLanqiuBFYC(BaseFragment baseFragment, String id, ThrowingConsumer<BasketballAnalysisData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playid", id);
        requestWithLifecycle(baseFragment, "getLanqiuBFYC", BasketballAnalysisData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getPayDiscountTypeLstb(String userName ,String playId,String chargeType,ThrowingConsumer<PayOddsDiscountTypeData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer){
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName",userName);
        postBody.put("playId",playId);
        postBody.put("leagueId",chargeType);
        requestAsync("getPayDiscountTypeLstb", PayOddsDiscountTypeData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }
    public void payUnionBuyLstb(HashMap<String,String> postBody,ThrowingConsumer<PayOddsTypeData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer){
        requestAsync("payUnionBuyLstb", PayOddsTypeData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void updateOneToOneEndRoom(k9.b_2 lifecycleProvider, String user_name, String image, String peopleNumber, String userId, String realName, String token, String remark, String errorMessage, ThrowingConsumer<NetBackSuccessData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", user_name);
        postBody.put("anchorName", image);
        postBody.put("findType", peopleNumber);
        postBody.put("roomId", userId);
        postBody.put("placeId", realName);
        postBody.put("group_id", token);
        postBody.put("status", remark);
        postBody.put("error_content", errorMessage);
        requestWithLifecycle(lifecycleProvider, "updateOneToOneEndRoom", NetBackSuccessData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findErAgintOrderOnlineGoods(String userName, String roomId, String auctionId, ThrowingConsumer<HdLiveOnsaleListData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer){
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("room_id", roomId);
        postBody.put("place_id", auctionId);
        requestAsync("findErAgintOrderOnlineGoods", HdLiveOnsaleListData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    //动态详情
    public Observable<CommunityByIdBean> getBlogDetail(String user, String blogId) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", user);
        postBody.put("blogId", blogId);
        return requestObservable(postBody, "getBlogById", CommunityByIdBean.class);
    }

    public Observable<AnalyseFeature> getPlayAnalysis(String playId) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playId);
        return requestObservable(postBody, "getPlayAnalysis", AnalyseFeature.class);
    }

    public void getLanqiuOddNew(BaseFragment baseFragment, String playId, String isHalf, ThrowingConsumer<MatchBasketData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playid", playId);
        postBody.put("isHtFt", isHalf);
        requestWithLifecycle(baseFragment, "getLanqiuOddNew", MatchBasketData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getSeasonMsgDetail(k9.b_2 lifecycleProvider, String account, String gameType, String leagueId, ThrowingConsumer<SeasonMsgDetailData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("matchType", gameType);
        postBody.put("leagueId", leagueId);
        postBody.put("userName", account);
        requestWithLifecycleFlag(lifecycleProvider, false, "getSeasonMsgDetail", SeasonMsgDetailData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void payQQcoin(BaseActivity baseActivity, String qq, String uid, String coinNum, String orderCode, ThrowingConsumer<ChargeQQResultData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("qqnum", qq);
        postBody.put("user_id", uid);
        postBody.put("product_no", coinNum);
        postBody.put("issue", orderCode);
        requestWithLifecycle(baseActivity, "payQQcoin", ChargeQQResultData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void updateUserInfoChannelDetail(k9.b_2 lifecycleProvider, String username, String attentionTeamId, String concernTeamId, ThrowingConsumer<BaseStatus> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", username);
        postBody.put("myIds", attentionTeamId);
        postBody.put("recIds", concernTeamId);
        requestWithLifecycle(lifecycleProvider, "updateUserInfoChannelDetail", BaseStatus.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void findExpertsAgintSearchInfo(k9.b_2 lifecycleProvider, String userName, String type, String playId, String leagueType, ThrowingConsumer<AginstSearchData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("skip_type", type);
        postBody.put("play_id", playId);
        postBody.put("league_type", leagueType);
        requestWithLifecycle(lifecycleProvider, "findExpertsAgintSearchInfo", AginstSearchData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getBlogById(k9.b_2 lifecycleProvider, String blogId, String blogid, ThrowingConsumer<CommunityByIdBean> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", blogId);
        postBody.put("blogId", blogid);
        requestWithLifecycle(lifecycleProvider, "getBlogById", CommunityByIdBean.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getFirstGoalModel(k9.b_2 lifecycleProvider, String playid, ThrowingConsumer<FirstGoalModelData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playid);
        requestWithLifecycle(lifecycleProvider, "getFirstGoalModel", FirstGoalModelData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void getLeagueMatchList(k9.b_2 lifecycleProvider, String groupType, String matchType, String leagueId, String season, String subLeagueId, String subLeagueName, String round, ThrowingConsumer<LeagueMatchListData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("matchType", matchType);
        postBody.put("leagueId", leagueId);
        postBody.put("season", season);
        postBody.put("subLeagueId", subLeagueId);
        postBody.put("subLeagueName", subLeagueName);
        postBody.put("round", round);
        postBody.put("groupType", groupType);
        requestWithLifecycleFlag(lifecycleProvider,false,"getLeagueMatchList", LeagueMatchListData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    //获取会场tab列表
    public void getSeatMealTabList(k9.b_2 lifecycleProvider, ThrowingConsumer<MealTabListData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        requestWithLifecycle(lifecycleProvider, "getSeatMealTabList", MealTabListData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public void payUnionBuy(HashMap<String,String> postBody, ThrowingConsumer<PayDiscountTypeData> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer){
        requestAsync("payUnionBuy", PayDiscountTypeData.class, postBody, throwingConsumer, throwableThrowingConsumer);
    }

    public Observable<BaseStatus> updateUserJmsType(String name, String id) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", name);
        postBody.put("jms_id", id);
        return requestObservable(postBody, "updateUserJmsType", BaseStatus.class);
    }

    public Observable<ExpertsOneToOneInfoData> findExpertsOneToOneInfo(String expertsName) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("experts_name",expertsName);
        return requestObservable(postBody, "findExpertsOneToOneInfo", ExpertsOneToOneInfoData.class);
    }

    public void findExpertsAnswerList(k9.b_2 lifecycleProvider, String user, String find_type, String pageNum, String pageSize,
                                      ThrowingConsumer<ExpertsAnswerEvaluateBean> throwingConsumer, ThrowingConsumer<Throwable> throwableThrowingConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name",user);
        postBody.put("find_type",find_type);
        postBody.put("pageNum",pageNum);
        postBody.put("pageSize",pageSize);
        requestWithLifecycle(lifecycleProvider,"findExpertsAnswerList", ExpertsAnswerEvaluateBean.class, postBody,
                throwingConsumer, throwableThrowingConsumer);
    }
}
