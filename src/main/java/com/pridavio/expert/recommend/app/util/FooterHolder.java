package com.pridavio.expert.recommend.app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;

/**
 * The "load more" footer of a list: a row with a progress bar and a hint text. BaseActivity and
 * BaseFragment add it to a ListView and switch its parts on and off.
 */
public class FooterHolder {

    public View footerView;

    public View loadMoreLayout;

    public ProgressBar progressBar;

    public TextView hintText;

    public FooterHolder(LayoutInflater inflater) {
        footerView = inflater.inflate(R.layout.expert_list_footer, null);
        loadMoreLayout = footerView.findViewById(R.id.expert_footer_load_more);
        progressBar = (ProgressBar) footerView.findViewById(R.id.expert_footer_progress);
        hintText = (TextView) footerView.findViewById(R.id.expert_footer_hint);
    }
}
