package com.sylevo.cp365.network;

import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.EverydayLoginBean;
import com.sylevo.cp365.caibodata.SyncFootBallListData;

import app.rx.ResponseData;
import io.reactivex.Observable;

/**
 * The part of AppClient that the score lists, the football bet page and the sign-in dialog are
 * given: following matches, the bet list and the daily sign-in.
 */
public interface AttentionService {

    Observable<AttentionMatchData> attentionMatch(String userId, String matchId, String lotteryId, String issue);

    Observable<AttentionMatchData> cancelAttentionMatch(String userId, String matchId, String lotteryId, String issue);

    Observable<SyncFootBallListData> syncMatchList(String selectedBall, String idString, String notStartString, String playType, String issueNumber, String is_jinxuan, String league_name);

    Observable<ResponseData> getSystemTime();

    Observable<ResponseData> getBetList(byte type, byte betType, String leagues, String matchIds, String time, String playMode);

    Observable<BaseStatus> claimSignInReward(String userName, String goldCoin, String loginDays, String getType);

    Observable<EverydayLoginBean> getGoldCoinInfoByUserName(String name);
}
