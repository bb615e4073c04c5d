/*
 * Shows a match's report page in a WebView when the server says one exists, and otherwise leaves
 * the empty text. The view starts in its empty state. onActivityCreated requests the report on an
 * io thread, bound to the fragment's lifecycle, and handles the answer on the main thread. The
 * outcome is posted as a TabStateEvent through postTabState, which lets only the first outcome
 * through.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sylevo.cp365.caibodata.MatchReportData;
import com.sylevo.know.R;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.event.TabStateEvent;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 战报. The match report page: the report's reportUrl (getMatchReport, as MatchDetailsLiveCountFragment
 * loads it) in the WebView, or the empty text; the first outcome goes to the first slot of the
 * parent's TabStateEvent.
 */
public class ZhanbaoFragment0 extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Both come from the arguments and stay null when there are none.
     */
    private String playId;
    private String ballType;

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

    /**
     * Set by the first postTabState call and never reset, so later results post nothing.
     */
    private boolean requested = false;

    public static ZhanbaoFragment0 newInstance(String param1, String param2) {
        ZhanbaoFragment0 fragment = new ZhanbaoFragment0();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString(ARG_PARAM1);
            ballType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zhanbao_fragment0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting empty means that a missing report or a failed request needs no change to the
        // views.
        mWebview.setVisibility(View.GONE);
        mEmptyTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ballType is the report type: 1 football, 2 basketball, as the count pages send it.
        mAppClient.getMatchReport(playId, ballType)
                .subscribeOn(Schedulers.io())
                .compose(this.<MatchReportData>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // All three checks must pass: for example, hasFlag "0" with a non-empty URL
                    // still posts state 0.
                    if (data.getData() != null && "1".equals(data.getData().getHasFlag())
                            && !TextUtils.isEmpty(data.getData().getReportUrl())) {
                        mWebview.setVisibility(View.VISIBLE);
                        mEmptyTv.setVisibility(View.GONE);
                        mWebview.loadUrl(data.getData().getReportUrl());
                        // 1 means a report is shown, and 0 means there is none or the request
                        // failed.
                        postTabState(1);
                    } else {
                        postTabState(0);
                    }
                }, throwable -> postTabState(0));
    }

    private void postTabState(int state) {
        if (!requested) {
            requested = true;
            // The other three slots are sent as -1.
            EventBus.getDefault().post(new TabStateEvent(state, -1, -1, -1));
        }
    }
}
