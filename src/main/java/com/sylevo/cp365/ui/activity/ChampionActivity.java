package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 冠军 and 冠亚军 betting (lottery 20106 and 20107). The intent's type picks which one: 0 for the
 * champion game, 1 for the champion-runner-up game.
 */
public class ChampionActivity extends BaseActivity {
    public static final int TYPE_CHAMPION = 0;
    public static final int TYPE_RUNNER_UP = 1;
    private int type;

    /**
     * Row taps of the champion lists.
     */
    public interface ChampionClickListener {
        void onItemClick(int position);
    }

    private static Intent intentFor(Context context, int type) {
        Intent intent = new Intent(context, ChampionActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return intentFor(context, TYPE_CHAMPION);
    }

    public static Intent newChampionIntent(Context context) {
        return intentFor(context, TYPE_CHAMPION);
    }

    public static Intent createOtherIntent(Context context) {
        return intentFor(context, TYPE_RUNNER_UP);
    }

    public static Intent newChampionRunnerUpIntent(Context context) {
        return intentFor(context, TYPE_RUNNER_UP);
    }

    public static Intent newRunnerUpIntent(Context context) {
        return intentFor(context, TYPE_RUNNER_UP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", TYPE_CHAMPION);
    }
}
