/*
 * Shows a personal-center screen whose contents depend on login state: once the view is created
 * its rows are bound and wired to one click handler, and after the host activity is created the
 * header, balance and logout row are filled from UserManager. When logged in, the balance comes
 * from an asynchronous ExpertApi call whose result is written to the balance text on the main
 * thread. Row clicks open other activities, some looked up by class name at run time. The
 * bought-schemes screen is started for a result whose two group numbers go to the host activity,
 * which must implement GroupSelectionListener. A RefreshEvent repeats the login-state refresh.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.customview.CircleTransform;
import com.valrovo.expert.data.UserMoney;
import com.sylevo.cp365.event.RefreshEvent;
import app.util.AppUtils;
import com.valrovo.expert.ui.activity.BoughtSchemeThreeActivity;
import com.valrovo.expert.ui.activity.OokamiPlanActivity;
import com.valrovo.expert.api.ExpertApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

/**
 * One onClick method serves every wired view by switching on view id, so a new clickable row needs
 * both a setOnClickListener call in initViews and a branch in onClick.
 */
public class MineGodFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout rechargeLayout;
    private LinearLayout balanceLayout;
    private LinearLayout personalLayout;
    private LinearLayout boughtLayout;
    private LinearLayout miracleOrderLayout;
    private LinearLayout problemLayout;
    private TextView logoutView;

    private LinearLayout loginLayout;
    private TextView userNameView;
    private ImageView headImageView;
    private TextView balanceView;
    private TextView titleView;

    /**
     * Request code for the bought-schemes screen. onActivityResult acts only on results carrying
     * this code, so it must differ from any other request code this fragment uses.
     */
    private static final int REQUESTMYCENTER = 52;

    /**
     * No arguments are put in the bundle.
     */
    public static MineGodFragment newInstance() {
        Bundle args = new Bundle();
        MineGodFragment fragment = new MineGodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null while the fragment is
     * detached; onActivityResult checks for that.
     */
    private GroupSelectionListener listener;


    /**
     * Receives the two group numbers returned by the bought-schemes screen.
     */
    public interface GroupSelectionListener {
        void onGroupsSelected(int group1, int group2);
    }


    /**
     * Binds the views of the inflated layout and registers this fragment as their click handler.
     * It must run before refreshLoginState, which reads the bound fields.
     */
    private void initViews(View view) {
        titleView = ((TextView) view.findViewById(R.id.expert_center_title_tv));
        titleView.setText("个人中心");
        view.findViewById(R.id.expert_center_title_return).setOnClickListener(this);
        // The return button is hidden when the app's package name equals the str_packageName_know
        // resource, so in that build the button cannot reach onClick.
        if(getString(R.string.str_packageName_know).equals(getActivity().getPackageName())){
            view.findViewById(R.id.expert_center_title_return).setVisibility(View.GONE);
        }

        rechargeLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_recharge_next);
        balanceLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_balance);
        personalLayout = (LinearLayout) view.findViewById(R.id.fr_mine_personal);
        boughtLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_already_buy_next);
        miracleOrderLayout = (LinearLayout) view.findViewById(R.id.mine_miracle_order_layout);
        problemLayout = (LinearLayout) view.findViewById(R.id.iv_fr_mine_problem_next);
        logoutView = (TextView) view.findViewById(R.id.fr_mine_logout_tv);

        loginLayout = (LinearLayout) view.findViewById(R.id.mine_login_layout);
        userNameView = (TextView) view.findViewById(R.id.user_name);
        headImageView = (ImageView) view.findViewById(R.id.iv_user_head);
        balanceView = (TextView) view.findViewById(R.id.fr_mine_balance_tv);


        rechargeLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        personalLayout.setOnClickListener(this);
        boughtLayout.setOnClickListener(this);
        miracleOrderLayout.setOnClickListener(this);
        problemLayout.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Requests the user's account data on an IO thread and applies it on the main thread, where
     * balanceView may be touched. Result code "0000" fills the balance text, "9999" shows the
     * server's description as a toast, any other code changes nothing, and a failed request goes
     * to ErrorConsumer.
     */
    private void fetchUserBalance(String userName) {
        ExpertApi.getUserMoney("expertService,getLoginUserInfo", userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if ("0000".equals(userMoney.getResultCode())) {
                            balanceView.setText("当前余额：" + userMoney.getResult().getUserValidFee() + " 元");
                        } else if ("9999".equals(userMoney.getResultCode())) {
                            showToast(userMoney.getResultDesc());
                        }
                    }
                }, new ErrorConsumer(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLoginState();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUESTMYCENTER:   // result of BoughtSchemeThreeActivity
                if (resultCode == Activity.RESULT_OK) {
                    int group1 = data.getIntExtra("group1", 0);
                    int group2 = data.getIntExtra("group2", 0);

                    if (listener != null) {
                        listener.onGroupsSelected(group1, group2);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GroupSelectionListener)
            listener = (GroupSelectionListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onClick(View view) {
        if (UserManager.isLogin()) {
            if (R.id.iv_fr_mine_balance == view.getId()) {
                // These targets are loaded by fully qualified name at run time. If the class is
                // absent, the ClassNotFoundException is printed and the click does nothing.
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.RechargeActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (R.id.fr_mine_personal == view.getId()) {
                try {
                    Intent intent = new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertNeedidentifyActivity"));
                    Bundle bundle = new Bundle();
                    // The extra is stored as a byte, so the receiving activity has to read it with
                    // getByte.
                    bundle.putByte("FROMTYPE", (byte) 0x42);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (R.id.iv_fr_mine_already_buy_next == view.getId()) {
                // Started for a result so the group numbers it returns reach onActivityResult
                // under REQUESTMYCENTER.
                startActivityForResult(new Intent(getActivity(), BoughtSchemeThreeActivity.class), REQUESTMYCENTER);
            } else if (R.id.mine_miracle_order_layout == view.getId()) {
                startActivity(new Intent(getActivity(),OokamiPlanActivity.class));
            } else if (R.id.iv_fr_mine_problem_next == view.getId()) {
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertTransActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (R.id.fr_mine_logout_tv == view.getId()) {
                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExitYingCaiActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() != R.id.expert_center_title_return) {
            AppUtils.toLogin(getActivity());
        }
        // This check sits outside the login branch, so the return button always finishes the
        // activity. When logged out, the return button does not start the login flow.
        if (view.getId() == R.id.expert_center_title_return) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.shendan_fragment_mine, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the reference cleared, a result arriving after detach skips the listener call.
        listener = null;
    }

    @Subscribe
    public void onEvent(RefreshEvent refreshEvent) {
        refreshLoginState();
    }

    /**
     * Switches between the logged-in and logged-out layouts. Logged in, the recharge row hides,
     * the balance row shows, the avatar and nickname are filled, and the balance is fetched by
     * expertsName. Logout visibility depends on the package name: shown for the know package,
     * hidden for the yue package, and left unchanged for any other.
     */
    public void refreshLoginState() {
        if (UserManager.isLogin()) {
            rechargeLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.VISIBLE);
            if (getString(R.string.str_packageName_know).equals(getActivity().getPackageName())) {
                logoutView.setVisibility(View.VISIBLE);
            } else if (getString(R.string.str_packageName_yue).equals(getActivity().getPackageName())) {
                logoutView.setVisibility(View.GONE);
            }
            // Loading with the activity ties the request to its lifecycle. The avatar is cropped
            // to a circle, shows the placeholder until loaded, and caches both source and
            // transformed images on disk.
            Glide.with(getActivity()).load(UserManager.getUserInfo().headPortrait).placeholder(R.drawable.user_img_bg).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).transform(new BitmapTransformation[]{new CircleTransform(getActivity())}).diskCacheStrategy(DiskCacheStrategy.ALL).into(headImageView);
            userNameView.setText(UserManager.getUserInfo().expertsNickName);
            fetchUserBalance(UserManager.getUserInfo().expertsName);
        } else {
            rechargeLayout.setVisibility(View.VISIBLE);//未登陆
            balanceLayout.setVisibility(View.GONE);
            logoutView.setVisibility(View.GONE);
            // The logged-out state shows a login prompt and the default avatar. The balance text
            // keeps its last value, but its row is hidden.
            userNameView.setText("点击登录");
            headImageView.setImageResource(R.drawable.user_img_bg);

        }
    }
}
