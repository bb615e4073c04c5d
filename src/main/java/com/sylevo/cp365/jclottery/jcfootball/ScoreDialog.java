package com.sylevo.cp365.jclottery.jcfootball;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caipiaodata.JCBean;

/**
 * The score-option picker of a football match: both team names, the European odds, the option
 * grid and the handicap tips, as bound by ScoreDialog_ViewBinding.
 */
public class ScoreDialog {

    /**
     * Told when the picked options of a match change, so the screen can show them.
     */
    public interface ScoreDialogListener {
        void updateScoreText(JCBean match);
    }

    TextView tv_host;
    TextView tv_guest;
    TextView tv_europwin;
    TextView tv_europdraw;
    TextView tv_europlose;
    TextView tv_europlable;
    RecyclerView mRecyclerview;
    ImageView img_line;
    TextView tv_letballtoptip;
    TextView tv_letballbottomtip;
}
