/*
 * Shows a pre-match briefing for the one match given by playId, fetched once through CaiboService
 * the first time the fragment is lazily loaded. loadData starts the request and stores its id, and
 * handleResponse or handleFailure clears that id and hides the loading indicator. A successful
 * answer fills contentLayout with titled text sections followed by analysis links. It also fills
 * two separate layouts with three rows of bet-ratio figures each. onCreateView must have created
 * the views before an answer arrives, because every builder writes into the layouts it looks up.
 */
package com.sylevo.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.know.R;
import json.JsonArray;
import json.JsonObject2;

public class ForcastJianbaoFragment extends ForcastBaseFragment {

    public int position;
    View rootView;

    LinearLayout jingcaiBetRatioLayout;
    LinearLayout beidanBetRatioLayout;
    LinearLayout contentLayout;
    ImageView noContentImage;
    String playId;

    /**
     * -1 means no briefing request is pending. loadData sends a new request only while this holds
     * -1, and both response handlers set it back to -1.
     */
    short requestId = -1;

    /**
     * Both values travel in the Bundle under "position" and "playid" and are read back in
     * onCreate, so the fragment is meant to be built through this method rather than the bare
     * constructor.
     */
    public static ForcastJianbaoFragment newInstance(int position, String playId) {
        ForcastJianbaoFragment newFragment = new ForcastJianbaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("playid", playId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    private void initViews(View topView) {
        jingcaiBetRatioLayout = (LinearLayout) topView.findViewById(R.id.forcast_jianbao_ll_jingcaiBetRatio);
        beidanBetRatioLayout = (LinearLayout) topView.findViewById(R.id.forcast_jianbao_ll_beidanBetRatio);
        contentLayout = (LinearLayout) topView.findViewById(R.id.forcast_jianbao_ll_content);
        noContentImage = (ImageView) topView.findViewById(R.id.forcast_img_nocontent);
    }

    /**
     * Writes entry index of odds as "key:value%" and adds one trailing space when value is a
     * single character. So a value "5" gives "key:5% " and "45" gives "key:45%". A null array or
     * an index past its end leaves the TextView's text as it was.
     */
    private void setOddsText(JsonArray odds, int index, TextView textView) {
        if (null != odds && odds.length() > index) {
            JsonObject2 odd = odds.getJsonObject(index);
            String key = odd.getString("key");
            String value = odd.getString("value");
            textView.setText(key + ":" + value + "%" + (value.length() < 2 ? " " : ""));
        }
    }

    @Override
    public void lazyLoad() {
        // isLoaded is set only at the end of handleResponse. After a failure the next lazyLoad
        // asks again, but any answer, even one whose code is not "1", stops further loads.
        if (!isLoaded) {
            loadData();
        }
    }

    @Override
    public void onOtherMessage(int msgWhat, Message msg) {

    }

    @Override
    public void handleResponse(int msgWhat, Message msg) {
        hideLoading();
        requestId = -1;
        JsonObject2 jsonResult = (JsonObject2) msg.obj;
        // Sections are added in this order and appear in contentLayout in the same order. A key
        // whose text is empty adds nothing.
        if (jsonResult.getString("code").equals("1")) {
            addContentItem(jsonResult, "赛前简报", "sqjb");
            addContentItem(jsonResult, "赛事简析", "ssjx");
            addContentItem(jsonResult, "中足看点", "zzkd");
            addContentItem(jsonResult, "关小刀预测", "gxdyc");
            addContentItem(jsonResult, "陆慧明预测", "lhmyc");

            JsonArray homeURL = jsonResult.getJsonArray("xgfxHost");
            JsonArray guestURL = jsonResult.getJsonArray("xgfxGuest");
            // The heading is added only when at least one of the two link arrays has entries. Host
            // links come before guest links beneath it.
            if ((null != homeURL && homeURL.length() > 0) || (null != guestURL && guestURL.length() > 0)) {
                View titleView = layoutInflater.inflate(R.layout.forcast_jianbao_title, null);
                ((TextView) titleView.findViewById(R.id.forcast_jianbaocontent_tv_title)).setText("相关分析");
                contentLayout.addView(titleView);
                addAnalysisLinks(homeURL);
                addAnalysisLinks(guestURL);
            }
            // This check runs after the text sections and links are added but ignores the two
            // bet-ratio layouts. An answer carrying only bet ratios still shows the empty image.
            if (contentLayout.getChildCount() == 0)
                noContentImage.setVisibility(View.VISIBLE);
            JsonObject2 betratioJson = jsonResult.getJsonObject("tzbl");
            // Each market object is optional, and a missing "jczq" or "bd" object leaves its
            // layout empty. A present one hands its four arrays to addBetRatioItems in that
            // method's parameter order.
            if (null != betratioJson) {
                JsonObject2 jingcaiRatio = betratioJson.getJsonObject("jczq");
                if (null != jingcaiRatio) {
                    JsonArray winorlose = jingcaiRatio.getJsonArray("S20110");
                    JsonArray goals = jingcaiRatio.getJsonArray("S20103");
                    JsonArray banquan = jingcaiRatio.getJsonArray("S20104");
                    JsonArray score = jingcaiRatio.getJsonArray("S20105");
                    addBetRatioItems(jingcaiBetRatioLayout, winorlose, goals, banquan, score);
                }
                JsonObject2 beidanRatio = betratioJson.getJsonObject("bd");
                if (null != beidanRatio) {
                    JsonArray winorlose = beidanRatio.getJsonArray("S40001");
                    JsonArray goals = beidanRatio.getJsonArray("S40003");
                    JsonArray banquan = beidanRatio.getJsonArray("S40002");
                    JsonArray score = beidanRatio.getJsonArray("S40005");
                    addBetRatioItems(beidanBetRatioLayout, winorlose, goals, banquan, score);
                }
            }
        } else {
            showMessage("暂无数据");
        }
        isLoaded = true;
    }

    @Override
    public void handleFailure(int msgWhat, Message msg, boolean containedBusiError) {
        // Failure leaves isLoaded false, so the page shows the no-data message and the next
        // lazyLoad can request again.
        hideLoading();
        requestId = -1;
        showMessage("暂无数据");
    }

    /**
     * Always inflates exactly three rows, and row i takes entry i from each of the four arrays.
     * The third row's divider is hidden so no divider follows the last row. An array with fewer
     * than three entries leaves the matching cells at their layout text.
     */
    public void addBetRatioItems(ViewGroup parentLayout, JsonArray winorlose, JsonArray goals, JsonArray banquanchang, JsonArray score) {
        for (int i = 0; i < 3; i++) {
            View itemLayout = layoutInflater.inflate(R.layout.forcast_betratio_item, null);
            TextView winoroseText = (TextView) itemLayout.findViewById(R.id.forcast_betratio_item_tv_winorlose);
            TextView goalsText = (TextView) itemLayout.findViewById(R.id.forcast_betratio_item_tv_goals);
            TextView banquanchangText = (TextView) itemLayout.findViewById(R.id.forcast_betratio_item_tv_banquanchang);
            TextView scoreText = (TextView) itemLayout.findViewById(R.id.forcast_betratio_item_tv_score);
            View dividerLayout = itemLayout.findViewById(R.id.forcast_betratio_divider);
            if (i == 2)
                dividerLayout.setVisibility(View.GONE);
            setOddsText(winorlose, i, winoroseText);
            setOddsText(goals, i, goalsText);
            setOddsText(banquanchang, i, banquanchangText);
            setOddsText(score, i, scoreText);
            parentLayout.addView(itemLayout);
        }

    }


    /**
     * Appends one underlined link per array entry to contentLayout, after whatever is already
     * there. A null array adds nothing.
     */
    public void addAnalysisLinks(JsonArray jsonArray) {
        if (null == jsonArray)
            return;
        for (int i = 0; i < jsonArray.length(); i++) {
            JsonObject2 analysisLinkJson = jsonArray.getJsonObject(i);
            final String title = analysisLinkJson.getString("title");
            // title and href are final so the click listener below can capture them. A tap opens
            // CustomWebActivity on href.
            final String href = analysisLinkJson.getString("href");
            TextView linkText = new TextView(getActivity());
            linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            linkText.setText(title);
            linkText.setTextColor(getColorValue(R.color.forcast_analyseurl_color));
            // setTextSize with a bare number uses scaled pixels, so this is 15 sp.
            linkText.setTextSize(15);
            // Each margin is 10 dp converted to
            // pixels, so density 2.0 gives 20 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (displayMetrics.density * 10);
            params.bottomMargin = (int) (displayMetrics.density * 10);
            params.leftMargin = (int) (displayMetrics.density * 10);
            params.rightMargin = (int) (displayMetrics.density * 10);
            linkText.setLayoutParams(params);
            linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = CustomWebActivity.createIntent(getActivity(), href, "分析");
                    startActivity(intent);
                }
            });

            contentLayout.addView(linkText);
        }


    }


    /**
     * Adds a title-and-content block only when the text under key is non-empty, so an absent
     * section just does not appear.
     */
    public void addContentItem(JsonObject2 jsonWrapper, String title, String key) {
        String contentString = jsonWrapper.getString(key);
        if (contentString.length() > 0) {
            View itemLayout = layoutInflater.inflate(R.layout.forcast_jianbao_content_layout, null);
            TextView titleText = (TextView) itemLayout.findViewById(R.id.forcast_jianbaocontent_tv_title);
            TextView contentText = (TextView) itemLayout.findViewById(R.id.forcast_jianbaocontent_tv_content);
            titleText.setText(title);
            contentText.setText(contentString);
            contentLayout.addView(itemLayout);
        }
    }

    /**
     * The loading indicator is shown on every call, but no second request is sent while one is
     * pending. The returned id is stored so later calls can see that a request is pending.
     */
    public void loadData() {
        showLoading();
        if (requestId == -1)
            requestId = CaiboService.getInstance().requestForecastBriefing(getCallback(), playId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments written by newInstance. getArguments() is null for a fragment
        // created without them.
        position = getArguments().getInt("position");
        playId = getArguments().getString("playid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run here, before any answer arrives, because handleResponse and the
        // builders write into the layouts it looks up.
        rootView = inflater.inflate(R.layout.forcast_jianbao_layout, container, false);
        initViews(rootView);
        return rootView;
    }
}
