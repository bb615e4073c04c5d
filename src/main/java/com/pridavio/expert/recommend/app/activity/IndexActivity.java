/*
 * Runs the main screen, where a RadioGroup of tabs sits over five fragments: expert home,
 * superior, ranking, competition and mine. initView reads the launch extras (user id, icon URL,
 * nickname, mobile, identity number and a starting tab index). It caches them as one
 * UserBaseInfo.UserInfo under "user_info" and requests expert base info when the id is non-empty.
 * initData builds the fragments and checks the starting tab, using the tabGroup found in initView.
 * Fragments reach back through switchTab, two back presses within two seconds kill the process,
 * and onDestroy drops the cached user info.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.fragment.CompetitionThreeFragment;
import com.pridavio.expert.recommend.app.fragment.ExpertHomeFragment;
import com.pridavio.expert.recommend.app.fragment.FragmentInteractionListener;
import com.pridavio.expert.recommend.app.fragment.MineFragment;
import com.pridavio.expert.recommend.app.fragment.RankingThreeFragment;
import com.pridavio.expert.recommend.app.fragment.SuperiorThreeFragment;
import com.valrovo.expert.data.UserBaseInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.TabFragmentController;

import org.afinal.simplecache.ACache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexActivity extends BaseActivity implements FragmentInteractionListener {

    private RadioGroup tabGroup;

    private ACache userInfoCache = null;
    private ArrayList<Fragment> fragments = null;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always lands outside the two-second window.
     */
    private long lastBackPressTime;

    private String userId = "";
    String iconUrl = "";
    String nickname = "";
    String mobile = "";
    String identityNumber = "";

    /**
     * Tab to check on start. It stays 0 when the activity is started without extras.
     */
    int position = 0;

    /**
     * Kept as a field, unlike the other fragments, because switchTab forwards the inner tab index
     * to it.
     */
    ExpertHomeFragment homeFragment;

    /**
     * 普通intent跳转
     *
     * @param context 上下文
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, IndexActivity.class);
        return intent;
    }

    /**
     * Same as the full overload with position 0, so the first tab opens.
     */
    public static Intent newIntent(Context context, String id, String iconUrl,
                                   String nickname, String mobile, String identityNumber) {
        return newIntent(context, id, iconUrl, nickname, mobile, identityNumber, 0);
    }

    /**
     * These keys must match the ones read in initView. position picks the radio child checked by
     * initData, e.g. 4 selects the fifth button.
     */
    public static Intent newIntent(Context context, String id, String iconUrl,
                                   String nickname, String mobile, String identityNumber, int position) {

        Intent intent = new Intent(context, IndexActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("USERID", id);
        bundle.putString("ICONURL", iconUrl);
        bundle.putString("NICKNAME", nickname);
        bundle.putString("MOBILE", mobile);
        bundle.putString("IDENTITYNUMBER", identityNumber);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_index;
    }

    @Override
    protected void initView() {

        aCache = ACache.get(context);

        tabGroup = (RadioGroup) findViewById(R.id.rgro_act_index_tab);

        // getExtras returns null for an intent from the plain newIntent. In that case nothing is
        // cached or fetched, and the first tab is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USERID");

            iconUrl = bundle.getString("ICONURL");
            nickname = bundle.getString("NICKNAME");
            mobile = bundle.getString("MOBILE");
            identityNumber = bundle.getString("IDENTITYNUMBER");
            position = bundle.getInt("position");

            // Cached even when some values are null or empty. onDestroy removes this entry.
            aCache.put("user_info", new UserBaseInfo.UserInfo(userId, nickname, iconUrl, mobile, identityNumber));

            // A null or empty id skips the expert-info request.
            if (!TextUtils.isEmpty(userId)) {

                loadExpertInfo(userId);
            }
        }
    }


    @Override
    protected void initData() {

        initFragments();

        selectTab(position);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Indices at or past the group's child count are ignored, so an out-of-range position from an
     * intent checks nothing.
     */
    public void selectTab(int index) {
        if (index < tabGroup.getChildCount()) {

            RadioButton rb = (RadioButton) tabGroup.getChildAt(index);
            rb.setChecked(true);
        }
    }


    private void initFragments() {
        homeFragment = ExpertHomeFragment.newInstance();
        SuperiorThreeFragment attentionFragment = new SuperiorThreeFragment();
        RankingThreeFragment rankingFragment = new RankingThreeFragment();
        CompetitionThreeFragment competitionFragment = new CompetitionThreeFragment();
        MineFragment mineFragment = new MineFragment();

        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(attentionFragment);
        fragments.add(rankingFragment);
        fragments.add(competitionFragment);
        fragments.add(mineFragment);

        // The list order is the order in which the fragments are handed to TabFragmentController,
        // together with the fl_content container and the tab group. No reference to the controller
        // is kept.
        new TabFragmentController(fragments, R.id.fl_content, getSupportFragmentManager(), tabGroup);

    }

    /**
     * The argument is sent as expertsName, and the callback receives this activity and the same
     * name.
     */
    private void loadExpertInfo(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", name);
        new ServiceRequest(context).request("expertService,getExpertBaseInfo", params, new ExpertInfoCallback(this, name));
    }

    @Override
    public void switchTab(int index, int tabIndex) {
        RadioButton rb = (RadioButton) tabGroup.getChildAt(index);
        rb.setChecked(true);
        homeFragment.setTab(tabIndex);
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at 11500 ms after a hint at 10000 ms differs by 1500, so the process is
        // killed. At 12500 ms the difference is 2500, so the hint shows again and the window
        // restarts.
        if (time - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = time;
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the user info cached in initView so it does not outlive this screen.
        if (aCache != null) {
            aCache.remove("user_info");
            aCache = null;
        }
    }
}
