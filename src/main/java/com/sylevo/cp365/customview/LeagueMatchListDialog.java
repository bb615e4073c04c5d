/*
 * Shows a list of football matches in a full-screen dialog. The constructor copies the given list
 * and stores the type. onCreate then removes the title, sets up a transparent, padding-free window
 * that fills the screen both ways, finds the views and wires them. The list uses a vertical layout
 * and LeagueMatchListAdapter, which gets the copied matches and the type.
 */
package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.adapter.LeagueMatchListAdapter;
import com.sylevo.cp365.caibodata.KnockOutData;

import java.util.ArrayList;
import java.util.List;

public class LeagueMatchListDialog extends Dialog {
  private List<KnockOutData.FootballMatchesBean> matches = new ArrayList<>();
  private String type = "1";

  ImageView closeView;
  TextView titleView;
  RecyclerView listView;

  public LeagueMatchListDialog(@NonNull Context context, List<KnockOutData.FootballMatchesBean> list, String type) {
    super(context);
    // The list is copied, so later changes to the caller's list do not reach the adapter; a null
    // list throws NullPointerException here.
    matches.addAll(list);
    this.type = type;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before setContentView, since Android rejects window features requested after
    // content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_match_list);

    // The transparent background and zero decor padding let the dialog layout reach the screen
    // edges.
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // 初始化View
    titleView = findViewById(R.id.dialog_title);
    closeView = findViewById(R.id.close_iv);
    listView = findViewById(R.id.list);

    // Runs only after the three views are found, because it uses each of them.
    bindViews();
  }

  private void bindViews() {
    closeView.setOnClickListener((View v) -> dismiss());
    listView.setLayoutManager(new LinearLayoutManager(getContext()));
    listView.setAdapter(new LeagueMatchListAdapter(matches, type));
  }
}
