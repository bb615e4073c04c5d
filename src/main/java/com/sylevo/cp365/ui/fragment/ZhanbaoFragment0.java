package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sylevo.know.R;

import app.event.TabStateEvent;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 战报. The match report page; no report source is known for a match here, so the page shows its
 * empty text and reports state 0 in the first slot of the parent's TabStateEvent.
 */
public class ZhanbaoFragment0 extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String playId;
    private String ballType;

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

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
        mWebview.setVisibility(View.GONE);
        mEmptyTv.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new TabStateEvent(0, -1, -1, -1));
    }
}
