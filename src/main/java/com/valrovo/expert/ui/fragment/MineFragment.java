/*
 * Shows the user's personal center, switching between a logged-in view with avatar, nickname and
 * balance and a logged-out prompt, and routes taps on its rows to other screens. refreshLoginState
 * drives the display; it runs from onActivityCreated, after initViews has bound the views, and
 * again whenever a UserInfoEvent is delivered. When logged in it also starts an expert-info query
 * whose Subscription is held in one field, cancelled before each new query and when the view is
 * destroyed. The host activity must implement OnFragmentInteractionListener, which receives the
 * two group ids returned by the bought-scheme screen.
 */
package com.valrovo.expert.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.customview.CircleTransform;
import com.sylevo.cp365.callback.ErrorAction;
import event.UserInfoEvent;
import com.valrovo.expert.ui.activity.BoughtSchemeThreeActivity;
import com.valrovo.expert.ui.activity.OokamiPlanActivity;
import com.valrovo.expert.util.ActivityResultHelper;
import com.valrovo.expert.api.ExpertApi;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    TextView balanceText;
    private LinearLayout problemNextLayout;
    private LinearLayout miracleOrderLayout;
    private LinearLayout rechargeNextLayout;
    private LinearLayout personalLayout;
    private LinearLayout alreadyBuyNextLayout;
    private LinearLayout balanceLayout;
    private TextView logoutText;
    private LinearLayout loginLayout;
    private TextView userNameText;
    private ImageView headImage;
    private TextView titleText;
    private OnFragmentInteractionListener listener;
    private Subscription expertInfoSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked at attach time, so a wrong host fails at once with a
        // RuntimeException naming it rather than later when a result arrives.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shendan_fragment_mine, container, false);
        return view;
    }

    @Subscribe
    public void onEvent(UserInfoEvent event) {
        // Each delivered event re-reads UserManager, redraws the whole section and, when logged
        // in, starts a fresh expert-info query.
        refreshLoginState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        titleText = (TextView) view.findViewById(R.id.expert_center_title_tv);
        titleText.setText("个人中心");
        view.findViewById(R.id.expert_center_title_return).setOnClickListener(this);

        // The title return button is hidden only for the package matching the "know" package-name
        // string; its click listener is still set.
        if (getString(R.string.str_packageName_know).equals(
                MineFragment.this.getActivity().getPackageName())) {
            view.findViewById(R.id.expert_center_title_return).setVisibility(View.GONE);
        }

        rechargeNextLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_recharge_next);
        balanceLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_balance);
        personalLayout = (LinearLayout) view.findViewById(R.id.fr_mine_personal);
        alreadyBuyNextLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_already_buy_next);
        miracleOrderLayout = (LinearLayout) view.findViewById(R.id.mine_miracle_order_layout);
        problemNextLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_problem_next);
        logoutText = (TextView) view.findViewById(R.id.fr_mine_logout_tv);
        loginLayout = (LinearLayout) view.findViewById(R.id.mine_login_layout);
        userNameText = (TextView) view.findViewById(R.id.user_name);
        headImage = (ImageView) view.findViewById(R.id.iv_user_head);
        balanceText = (TextView) view.findViewById(R.id.fr_mine_balance_tv);

        // All clickable rows share this fragment as their listener, so onClick tells them apart by
        // view id.
        rechargeNextLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        personalLayout.setOnClickListener(this);
        alreadyBuyNextLayout.setOnClickListener(this);
        miracleOrderLayout.setOnClickListener(this);
        problemNextLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops a pending query from delivering its result after the views are
        // gone; nulling the field lets loadExpertInfo see that nothing is pending.
        if (expertInfoSubscription != null) {
            expertInfoSubscription.unsubscribe();
            expertInfoSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so onActivityResult, which checks for null, does not call a host that
        // is no longer attached.
        listener = null;
    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // several target activities belong to the host app and are looked up by name
    @Override
    public void onClick(View view) {
        // When logged in, the id picks the target screen; when logged out, every tap except the
        // title return opens login instead. The return check stands apart, so return finishes the
        // activity in both states. Example: a logged-out tap on the balance row calls toLogin and
        // starts nothing else.
        int i = view.getId();
        if (UserManager.isLoggedIn()) {
            if (R.id.iv_fr_mine_balance == i) {
                try {
                    // If the class is not present in the running app, Class.forName throws, the
                    // stack trace is printed and the tap does nothing.
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.RechargeActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (R.id.fr_mine_personal == i) {
                try {
                    Intent e = new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertNeedidentifyActivity"));
                    Bundle bundle = new Bundle();
                    // The personal screen receives a FROMTYPE byte extra of 66.
                    bundle.putByte("FROMTYPE", (byte) 66);
                    e.putExtras(bundle);
                    startActivity(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (R.id.iv_fr_mine_already_buy_next == i) {
                // Started for a result with request code 52, which onActivityResult matches to
                // read the chosen groups.
                MineFragment.this.startActivityForResult(new Intent(getActivity(), BoughtSchemeThreeActivity.class), 52);
            } else if (R.id.mine_miracle_order_layout == i) {
                startActivity(new Intent(getActivity(), OokamiPlanActivity.class));
            } else if (R.id.iv_fr_mine_problem_next == i) {
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertTransActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (R.id.fr_mine_logout_tv == i) {
                //退出公共代码
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExitYingCaiActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else if (i != R.id.expert_center_title_return) {
            ActivityResultHelper.toLogin(getActivity());
        }
        if (i == R.id.expert_center_title_return) {
            this.getActivity().finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Cancelled or other results are ignored, so data is only read
        // on success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode)
        {

            case 52:
                // Missing extras default to 0, so the listener receives 0 for any group the result
                // does not carry.
                int groupId1 = data.getIntExtra("group1", 0);
                int groupId2 = data.getIntExtra("group2", 0);
                if (listener != null) {
                    listener.onFragmentInteraction(groupId1, groupId2);
                }
                break;
        }

    }

    private void loadExpertInfo(String SS) {
        // Only one query is kept in flight; an earlier one is cancelled so its late result cannot
        // overwrite a newer one.
        if (expertInfoSubscription != null) {
            expertInfoSubscription.unsubscribe();
        }
        // The request runs on the io scheduler and its result is delivered on the main thread, to
        // LoginUserInfoAction on success and to ErrorAction on failure.
        expertInfoSubscription = ExpertApi.query("expertService,getLoginUserInfo",SS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginUserInfoAction(this), new ErrorAction(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views used by refreshLoginState are already bound.
        refreshLoginState();

    }

    public void refreshLoginState() {
        // Logged in, the recharge row is hidden and the balance row shown; logged out, the
        // reverse, with logout hidden and the default avatar shown.
        if (UserManager.isLoggedIn()) {
            rechargeNextLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.VISIBLE);
            // Logout visibility is set here only for the "know" and "yue" package names; for any
            // other package it keeps its previous state.
            if (getString(R.string.str_packageName_know).equals(MineFragment.this.getActivity().getPackageName())) {
                logoutText.setVisibility(View.VISIBLE);
            } else if (getString(R.string.str_packageName_yue).equals(MineFragment.this.getActivity().getPackageName())) {
                logoutText.setVisibility(View.GONE);
            }
            // Glide shows the placeholder while loading, cross-fades in the portrait, crops it to
            // a circle and caches both source and transformed images on disk.
            com.bumptech.glide.Glide.with(getActivity())
                    .load(UserManager.getUserInfo().headPortrait)
                    .placeholder(R.drawable.user_img_bg)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .transform(new CircleTransform(getActivity()))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(headImage);
            userNameText.setText(UserManager.getUserInfo().expertsNickName);

            // The expert name is the argument sent with the login user info query.
            loadExpertInfo(UserManager.getUserInfo().expertsName);
        } else {
            rechargeNextLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.GONE);
            logoutText.setVisibility(View.GONE);
            userNameText.setText("点击登录");
            headImage.setImageResource(R.drawable.user_img_bg);
        }
    }

}
