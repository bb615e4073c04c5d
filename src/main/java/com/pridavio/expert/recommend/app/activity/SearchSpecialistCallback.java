/*
 * Handles the server's answer to an expert search page and writes it into SearchActivity's shared
 * fields. It ends the loading and refresh state, reads the page count, clears the results on page
 * 1 and then appends the parsed experts. It then notifies the adapter, shows the empty view only
 * when no results remain, and removes the load-more footer once the current page reaches the
 * total.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridavio.expert.recommend.app.model.SearchSpecialist;
import com.pridavio.expert.recommend.app.network.ServiceRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One page of experts found for the keyword (result.data, result.pageInfo.totalPage). Page 1
 * replaces the results; nothing found shows the empty view.
 */
class SearchSpecialistCallback implements ServiceRequest.Callback {

    final SearchActivity activity;

    SearchSpecialistCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject data, String tip) {
        // The dialog and pull-to-refresh are closed before the null check, so a failed request
        // does not leave them showing.
        activity.closeLoadingDialog();
        activity.refreshing = false;
        activity.refreshLayout.refreshComplete();
        if (data == null) {
            return;
        }
        JSONObject pageInfo = data.optJSONObject("pageInfo");
        // A missing pageInfo gives a total of 0, so any page is at or past it and the footer is
        // removed below.
        activity.specialistTotal = pageInfo == null ? 0 : pageInfo.optInt("totalPage");
        if (activity.specialistPage == 1) {
            activity.specialistResults.clear();
        }
        JSONArray list = data.optJSONArray("data");
        if (list != null) {
            List<SearchSpecialist> found = new Gson().fromJson(list.toString(),
                    new TypeToken<List<SearchSpecialist>>() { }.getType());
            activity.specialistResults.addAll(found);
        }
        activity.specialistResultAdapter.notifyDataSetChanged();
        activity.emptyLayout.setVisibility(activity.specialistResults.isEmpty() ? View.VISIBLE : View.GONE);
        // Example: page 2 of totalPage 3 keeps the footer, while page 3 of 3 removes it.
        if (activity.specialistPage >= activity.specialistTotal) {
            activity.removeFooter(activity.resultList, activity.loadMoreFooter);
        }
    }
}
