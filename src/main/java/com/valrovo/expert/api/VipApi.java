package com.valrovo.expert.api;

import com.valrovo.expert.data.MineVipInfo;

import api.banner.ExpertApiClient;

import io.reactivex.Observable;

/**
 * The VIP calls of the expert service.
 */
public class VipApi {

    private static final VipApi INSTANCE = new VipApi();

    public static VipApi getInstance() {
        return INSTANCE;
    }

    /**
     * The VIP state and grade of userName (result.user_vip "1" for a VIP, result.grade).
     */
    public Observable<MineVipInfo> getVipInfo(String userName) {
        return ExpertApiClient.getInstance().getMyUserVipGrade(userName);
    }
}
