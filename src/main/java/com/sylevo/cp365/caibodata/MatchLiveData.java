package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Wraps live info whose only content is a list of VideoJiJinUrlListBean entries, reusing the video
 * type nested in MatchAnalysisBasketballData.LiveUrlBean.
 */
public class MatchLiveData {
    private LiveInfoBean liveInfo;

    public LiveInfoBean getLiveInfo() {
        return liveInfo;
    }

    public static class LiveInfoBean {
        private List<MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean> videoJiJinUrlList;

        public List<MatchAnalysisBasketballData.LiveUrlBean.VideoJiJinUrlListBean> getVideoJiJinUrlList() {
            return videoJiJinUrlList;
        }
    }
}
