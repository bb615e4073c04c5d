/*
 * Shows a grid of experts the user can follow, split into two lists by expert class code: "001"
 * for the betting radio and "002" for the numbers radio. Each list has its own ArrayList,
 * ExpertListAdapter, ChoiceCallback and page counter. The grid shows whichever adapter matches the
 * checked radio. initData creates the lists and may pre-check the numbers radio from the
 * attention_type extra. setListener then builds both adapters on those lists, picks one for the
 * grid and requests page 1 of each. Follow and unfollow requests share the loading flag and take
 * their class code from the checked radio.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import callbacks.ChoiceCallback;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreAttentionActivity extends BaseActivity {

    private TextView changeButton;
    private TextView followAllButton;    //全部关注
    GridView gridView;
    RadioButton bettingRadio;
    private RadioButton numbersRadio;
    private TextView titleText;
    private RadioGroup customizeGroup;

    /**
     * Created in initData. The adapters built in setListener are given these instances, so the
     * lists must exist before setListener runs.
     */
    List<MoreAttentionBean.ExpertInfo> bettingList;
    List<MoreAttentionBean.ExpertInfo> numbersList;

    ExpertListAdapter bettingAdapter;
    ExpertListAdapter numbersAdapter;
    private ChoiceCallback bettingCallback;
    private ChoiceCallback numbersCallback;

    /**
     * Page counters start at 1 and go out as strings. The page size is 9 for both lists.
     */
    int bettingPage = 1;
    int numbersPage = 1;
    private String pageSize = "9";
    private String numbersPageSize = "9";

    /**
     * While true, focusExpert and cancelFocus return without sending anything, so taps made during
     * a pending request are dropped.
     */
    boolean loading = false;
    private int attentionType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_attention;
    }

    @Override
    protected void initView() {

        changeButton = (TextView) findViewById(R.id.tv_change);
        followAllButton = (TextView) findViewById(R.id.tv_follow_all);
        gridView = (GridView) findViewById(R.id.gv_smg);
        titleText = (TextView) findViewById(R.id.title_name_tv);
        customizeGroup = (RadioGroup) findViewById(R.id.specialist_customize_radiogroup);
        bettingRadio = (RadioButton) findViewById(R.id.specialist_customize_rb_betting);
        numbersRadio = (RadioButton) findViewById(R.id.specialist_customize_rb_numbers);
    }

    @Override
    protected void initData() {
        titleText.setText(R.string.str_more_focus);

        setupTitleBar();

        Intent intent = getIntent();

        if (intent.hasExtra("attention_type")) {
            // Only the value 1 changes the initial state. A value of 0, a missing extra or any
            // other value leaves the radio group untouched.
            attentionType = intent.getIntExtra("attention_type", 0);
//            attentionType 0:预测比赛专家
//            attentionType 1:预测彩票号码专家
            if (attentionType == 1) {
                numbersRadio.setChecked(true);
            }
        }

        bettingList = new ArrayList<>();
        numbersList = new ArrayList<>();
    }

    @Override
    protected void setListener() {

        bettingCallback = new BettingChoiceCallback(this);

        numbersCallback = new NumbersChoiceCallback(this);


        changeButton.setOnClickListener(new ChangeClickListener(this));


        followAllButton.setOnClickListener(new FollowAllClickListener(this));


        bettingAdapter = new ExpertListAdapter(this, bettingList, bettingCallback);

        numbersAdapter = new ExpertListAdapter(this, numbersList, numbersCallback);

        // Chosen after initData may have checked the numbers radio, so an attention_type of 1
        // opens on the numbers list.
        gridView.setAdapter(numbersRadio.isChecked() ? numbersAdapter : bettingAdapter);

        // Both lists are requested up front. The betting list shows the loading dialog and the
        // numbers list does not.
        loadFocusedExperts(String.valueOf(bettingPage));

        loadNumbersExperts(String.valueOf(numbersPage));

        // Bound last, so the programmatic check made in initData never reaches
        // CustomizeCheckListener.
        bindCheckListener();
    }

    @Override
    public void onBackPressed() {

        // RESULT_OK is set before finishing, so the caller gets OK whatever was changed on this
        // screen.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The logged-in user's experts name is sent as expertsName, and the class code is fixed to
     * "001".
     */
    final void loadFocusedExperts(String page) {
        startLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", UserManager.getUserInfo(context).getExpertsname());
        params.put("expertClassCode", "001");
        params.put("curPage", page);
        params.put("pageSize", pageSize);
        new ServiceRequest(context).request("zjtjIndexService,getMyMoreFocusExperts", params, new MyFocusCallback(this));
    }


    /**
     * The position is handed to CancelFocusCallback along with this activity. expertClassCode
     * follows the checked radio, e.g. with numbers checked "002" is sent.
     */
    final void cancelFocus(String expertName, int position) {

        if (loading) {
            return;
        }
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("expertName", expertName);       //专家名
        if (bettingRadio.isChecked()) {
            params.put("expertClassCode", "001");
        } else {
            params.put("expertClassCode", "002");
        }
        params.put("userName", UserManager.getUserInfo(context).getExpertsname());

        new ServiceRequest(this).request("zjtjIndexService,cancelFocusExpert", params, new CancelFocusCallback(this, position));
    }

    /**
     * Takes an array of positions, unlike cancelFocus, and passes it to FocusCallback. The same
     * loading, user-name and class-code rules apply.
     */
    final void focusExpert(String expertName, int[] positions) {

        if (loading) {
            return;
        }

        loading = true;

        Map<String, Object> params = new HashMap<>();
        params.put("expertName", expertName);       //专家名
        if (bettingRadio.isChecked()) {
            params.put("expertClassCode", "001");
        } else {
            params.put("expertClassCode", "002");
        }
        params.put("userName", UserManager.getUserInfo(context).getExpertsname());

        new ServiceRequest(this).request("zjtjIndexService,focusExpert", params, new FocusCallback(this, positions));
    }

    final void loadNumbersExperts(String page) {

        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", UserManager.getUserInfo(context).getExpertsname());
        params.put("expertClassCode", "002");
        params.put("curPage", page);
        params.put("pageSize", numbersPageSize);
        new ServiceRequest(context).request("zjtjIndexService,getMyMoreFocusExperts", params, new NumbersFocusCallback(this));
    }

    private void bindCheckListener() {
        customizeGroup.setOnCheckedChangeListener(new CustomizeCheckListener(this));
    }

    private void setupTitleBar() {
        findViewById(R.id.title_return_iv).setOnClickListener(new ReturnClickListener(this));
    }

}
