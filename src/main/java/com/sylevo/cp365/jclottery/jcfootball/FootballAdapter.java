package com.sylevo.cp365.jclottery.jcfootball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

/**
 * Rows of the football bet list, one holder per kind of play: win/draw/lose, two-way and scores.
 * Each holder binds its views through its FootballAdapter$*Holder_ViewBinding.
 */
public class FootballAdapter {

    public static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class WinLoseHolder extends BaseHolder {
        TextView tv_winsp;
        TextView tv_drawsp;
        TextView tv_losesp;
        TextView tv_wintip;
        TextView tv_drawtip;
        TextView tv_losetip;
        View danguanTag;
        ImageView img_win_winlogo;
        ImageView img_draw_winlogo;
        ImageView img_lose_winlogo;

        public WinLoseHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TwoChooseOneHolder extends BaseHolder {
        TextView tv_left;
        TextView tv_right;
        TextView tv_leftsp;
        TextView tv_rightsp;
        ImageView img_left_winlogo;
        ImageView img_right_winlogo;

        public TwoChooseOneHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ScoreHolder extends BaseHolder {
        TextView tv_more;
        TextView tv_moretip;
        ImageView img_more_winlogo;
        View danguanTag;
        /** The five listed scores, in the order 1:0, 0:0, 0:1, 2:1, 1:1; the three lists match by index. */
        List<TextView> scorelist;
        List<TextView> scoresplist;
        List<ImageView> winlogos;

        public ScoreHolder(View itemView) {
            super(itemView);
        }
    }
}
