package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;

/**
 * One page of the followed experts' plans. A refresh replaces the list and shows the empty picture
 * when nothing came; a page shorter than pageSize ends the paging. Only a successful answer moves
 * currentPage on.
 */
class AttentionListCallback implements ResultCallback<SearchSpecialistSchemeOut> {

    final MyAttentionActivity activity;

    final boolean refresh;

    AttentionListCallback(MyAttentionActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(SearchSpecialistSchemeOut out) {
        finishLoading();
        if ("0000".equals(out.getResultCode()) && out.getResult() != null) {
            if (refresh) {
                activity.schemeList.clear();
                activity.emptyImage.setVisibility(out.getResult().getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
            activity.currentPage++;
            activity.schemeList.addAll(out.getResult().getData());
            activity.expertAdapter.notifyDataSetChanged();
            activity.loadMoreHelper.setNoMoreData(out.getResult().getData().size() < activity.pageSize);
        }
    }

    @Override
    public void onFailed() {
        finishLoading();
    }

    private void finishLoading() {
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false;
            activity.closeLoadingDialog();
        }
        activity.refreshLayout.refreshComplete();
    }
}
