/*
 * Full-screen dialog listing football matches through LeagueMatchListAdapter, which receives the
 * match list and a type string; the close icon dismisses it. Views are bound in onCreate after
 * setContentView, so they exist only once the dialog has been created.
 */
package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.adapter.LeagueMatchListAdapter;
import com.sylevo.cp365.caibodata.KnockOutData;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;

public class MatchListDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    @BindView(R.id.close_iv)
    ImageView closeIv;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    private List<KnockOutData.FootballMatchesBean> matches = new ArrayList<>();

    private String listType = "1";

    public MatchListDialog(@NonNull Context context, List<KnockOutData.FootballMatchesBean> list, String type) {
        super(context);
        // addAll copies the entries, so later changes to the caller's list do not reach the
        // dialog; a null list throws NullPointerException here.
        matches.addAll(list);
        listType = type;
    }

    private void initViews() {
        closeIv.setOnClickListener(v -> onCloseClick(v));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new LeagueMatchListAdapter(matches, listType));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_match_list);

        // A transparent background and zero decor padding let the layout, sized to the whole
        // window, reach the screen edges.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Needs the content view set above; initViews then uses the bound views.
        ButterKnife.bind(this);
        initViews();

    }
}
