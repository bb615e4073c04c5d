/*
 * Hosts DataHomeParentFragment in data_container and opens it on the index passed as the position
 * extra. Status-bar icons are light in full-screen mode and dark otherwise, and the ChatTabHost
 * callback onFinishActivity closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.fragment.DataHomeParentFragment;

import host.ChatTabHost;

public class FootballDataActivity extends BaseStaticsActivity implements ChatTabHost {
    /**
     * Set from the leagueId extra in onCreate.
     */
    private String leagueId = "";

    /**
     * Starts without a position extra, so onCreate falls back to index "0".
     */
    public static void start(Context context, String leagueId) {
        Intent intent = new Intent(context, FootballDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", leagueId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_data);
        // The index stays "0" when extras are absent or when position is missing or empty.
        String selectedIndex = "0";
        if (getIntent().getExtras() != null) {
            leagueId = getIntent().getExtras().getString("leagueId");
            selectedIndex = getIntent().getExtras().getString("position");
            if (TextUtils.isEmpty(selectedIndex)) {
                selectedIndex = "0";
            }
        }

        if (isFullScreen()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }

        // replace swaps out whatever fragment data_container already holds for a new one built
        // from selectedIndex.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        DataHomeParentFragment fragment = DataHomeParentFragment.newInstance(selectedIndex);
        ft.replace(R.id.data_container, fragment);
        ft.commit();
    }

    @Override
    public void onFinishActivity() {
        finish();
    }

    /**
     * Same as the two-argument start, plus the position extra that onCreate passes to
     * DataHomeParentFragment.newInstance.
     */
    public static void start(Context context, String leagueId, String selectedIndex) {
        Intent intent = new Intent(context, FootballDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", leagueId);
        bundle.putString("position", selectedIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
