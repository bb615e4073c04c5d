/*
 * Shows a full-screen dialog with a type, title and time passed to newInstance, plus buttons to
 * view a red packet or close. onCreate reads the arguments, sets the static isShowing flag and
 * registers with EventBus, so a CloseDialogEvent dismisses it on the main thread. The view button
 * dismisses, then opens either login or ExpertCouponActivity depending on whether an account
 * exists. onDestroyView reverses this setup, clears isShowing, and may post DialogClosedEvent.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.DialogCommentRedpakageBinding;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.WelfareListBean;
import com.valrovo.expert.provider.AccountCache;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.CloseDialogEvent;
import events.DialogClosedEvent;

import org.greenrobot.eventbus.EventBus;

public class CommentRedPackageDialogFragment extends DialogFragment {

    private Disposable loginDisposable;
    private Disposable expertDisposable;

    TextView infoType;
    TextView infoTitle;
    TextView infoTime;

    private String infoTypeText;
    private String infoTitleText;
    private String infoTimeText;

    private DialogCommentRedpakageBinding binding;
    private ArrayList<WelfareListBean.ResultBean.ListBean> welfareList = new ArrayList<>();
    private String userName;


    /**
     * param1, param2 and time become the type, title and time texts set in onViewCreated.
     */
    public static CommentRedPackageDialogFragment newInstance(String param1, String param2, String time) {
        CommentRedPackageDialogFragment fragment = new CommentRedPackageDialogFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", time);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isShowing is static and shared by every instance; it is set here and cleared in
        // onDestroyView.
        isShowing = true;
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle);

        if (getArguments() != null) {
            infoTypeText = getArguments().getString("param1");
            infoTitleText = getArguments().getString("param2");
            infoTimeText = getArguments().getString("param3");
        }
        userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";

        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stretches the window to fill the screen and removes the decor padding.
        getDialog().setCanceledOnTouchOutside(true);
        binding = DialogCommentRedpakageBinding.inflate(inflater, container, false);

        WindowManager.LayoutParams params;
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);


        // Order matters: the click is tracked and the dialog dismissed before navigating. The
        // account lookup sits in a try block, so any exception it throws is swallowed and the
        // click still goes on.
        binding.lookPackage.setOnClickListener((View v) -> {
            CaiboApp.getInstance().trackHdEvent("comment_over_look_package");

            try {
                // Logged-out users get the default tag "000" without AccountCache being read.
                String expertTag = isLogin() ?
                        AccountCache.getInstance(getContext()).getAccount().expertsCodeArray : //查看 专家 tag
                        "000";   //默认 专家 tag

                if ("001".equals(expertTag)) {
                } else if ("002".equals(expertTag)) {
                } else {
                }
            } catch (Exception e) {
            }

            dismiss();

            // Uses this class's isLogin(), so the branch depends only on whether CaiboApp has a
            // current account.
            if (!isLogin()) {
                Navigator.goLogin(getContext(), true);
            } else {
                startActivity(ExpertCouponActivity.getIntent(getActivity()));
            }
        });
        // Does the same tag lookup as the view button, then only dismisses.
        binding.closeIv.setOnClickListener((View v) -> {
            try {
                String expertTag = isLogin() ?
                        AccountCache.getInstance(getContext()).getAccount().expertsCodeArray : //查看 专家 tag
                        "000";   //默认 专家 tag

                if ("001".equals(expertTag)) {
                } else if ("002".equals(expertTag)) {
                } else {
                }
            } catch (Exception e) {
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        if (expertDisposable != null) {
            expertDisposable.dispose();
        }
        // Cleared on view teardown rather than in dismiss, so it also resets when the view is
        // destroyed along with its activity.
        isShowing = false;
        // DialogClosedEvent is posted only while BallHomeTabActivity.needRefreshOnResume is true.
        if (BallHomeTabActivity.needRefreshOnResume) {
            EventBus.getDefault().post(new DialogClosedEvent());
        }

        // Dropping the binding stops this fragment from keeping the destroyed view hierarchy
        // reachable.
        binding = null;

        EventBus.getDefault().unregister(this);
    }

    public static boolean isShowing;

    /**
     * Delivered on the main thread whatever thread posted the event, because dismiss touches the
     * UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseDialogEvent event) {
        dismiss();
    }

    /**
     * The texts are null when the fragment had no arguments, and setText(null) then shows an empty
     * view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        infoType = view.findViewById(R.id.info_type);
        infoTitle = view.findViewById(R.id.info_title);
        infoTime = view.findViewById(R.id.info_time);
        infoType.setText(infoTypeText);
        infoTitle.setText(infoTitleText);
        infoTime.setText(infoTimeText);
    }

    /**
     * True when CaiboApp holds a current account.
     */
    public boolean isLogin() {
        return null != CaiboApp.getInstance().getCurrentAccount();
    }
}
