/*
 * Shows a league table in a RecyclerView: row 0 is a fixed title from scoreboard_title, and each
 * later row shows one LeagueData entry, shifted by one index. getItemCount, getItemViewType and
 * onCreateViewHolder agree on that layout: only position 0 has view type 1 and gets a
 * TitleViewHolder, and every other position gets a ScoreRankViewHolder. onBindViewHolder fills the
 * number, sai, results, goals, score and team name, colours numView and loads the team image. The
 * list is held by reference, and setLeagueDatas only replaces that reference.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.caibodata.ScoreRankData;
import app.image.ImageLoader;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;

import java.util.List;

public class ScoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScoreRankData.DatasEntity.LeagueData> leagueDatas;
    private Context context;

    public ScoreRankAdapter(List<ScoreRankData.DatasEntity.LeagueData> leagueDatas, Context context){
        this.leagueDatas = leagueDatas;
        this.context = context;
    }

    // Parses a "#RRGGBB" / "RRGGBB" string; returns -1 if it is empty or not six hex digits long.
    public int parseColor(String colorStr) {
        // As an ARGB int, -1 is opaque white, the same value that "FFFFFF" produces.
        int color = -1;
        if (!StringUtils.isEmpty((Object) colorStr)) {
            colorStr = colorStr.replace("#", "");
            if (colorStr.length() == 6) {
                // Example: "#1A2B3C" becomes "1A2B3C" and splits into 1A, 2B and 3C, which gives
                // Color.rgb(26, 43, 60).
                String r = colorStr.substring(0, 2);
                String g = colorStr.substring(2, 4);
                String b = colorStr.substring(4, 6);
                color = Color.rgb(Integer.valueOf(r, 16), Integer.valueOf(g, 16), Integer.valueOf(b, 16));
            }
        }
        return color;
    }

    public void setLeagueDatas(List<ScoreRankData.DatasEntity.LeagueData> list){
        this.leagueDatas = list;
    }
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }
    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so the title never shows on its own. Otherwise one extra row
        // holds the title: three entries give four rows.
        return leagueDatas.size() == 0 ? 0 : leagueDatas.size() +1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the title row, which has nothing to bind.
        if (position != 0) {
            ScoreRankViewHolder viewHolder = (ScoreRankViewHolder) holder;
            // Subtracting one skips the title row, so position 1 reads entry 0.
            ScoreRankData.DatasEntity.LeagueData data = leagueDatas.get(position - 1);
            viewHolder.tv_num.setText(data.getNum());
            viewHolder.tv_sai.setText(data.getSai());
            // Joins the three counts with slashes: win 5, same 2 and lost 1 show as "5/2/1".
            viewHolder.tv_win.setText(data.getWin() + "/" + data.getSame() + "/" + data.getLost());
            viewHolder.tv_lost.setText(data.getTotalGoal() + "/" + data.getTotalFumble());
            viewHolder.tv_score.setText(data.getScore());
            viewHolder.tv_teamname.setText(data.getTeam_name());
            // Repeats parseColor's checks so that only a six-character value is parsed. An empty
            // or wrong-length colour gets the trans resource instead of parseColor's -1.
            if(!StringUtils.isEmpty((Object) data.getColor()) && data.getColor().replace("#", "").length() == 6){
                viewHolder.numView.setBackgroundColor(parseColor(data.getColor()));
            }else{
                viewHolder.numView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.trans));
            }
            ImageLoader.loadImage(context,data.getTeamImg(),viewHolder.teamImg,R.drawable.icon_team_img_default,R.drawable.icon_team_img_default);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, so 1 selects the title layout.
        return  viewType == 1 ? new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scoreboard_title,parent,false))
                :new ScoreRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_scoreboard,parent,false));
    }

    static class  TitleViewHolder extends RecyclerView.ViewHolder{

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }
    static class ScoreRankViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.forcast_jifengbangdialogitem_tv_num)
        TextView tv_num;
        @BindView(R.id.forcast_jifengbangdialogitem_tv_teamname)
        TextView tv_teamname;
        @BindView(R.id.forcast_jifengbangdialogitem_tv_sai)
        TextView tv_sai;
        @BindView(R.id.forcast_jifengbangdialogitem_tv_win)
        TextView tv_win;
        @BindView(R.id.forcast_jifengbangdialogitem_tv_lost)
        TextView tv_lost;
        @BindView(R.id.forcast_jifengbangdialogitem_tv_score)
        TextView tv_score;
        @BindView(R.id.id_view)
        TextView numView;
        @BindView(R.id.id_team_img)
        ImageView teamImg;


        public ScoreRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
