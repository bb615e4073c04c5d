/*
 * Hosts a two-page message tab: a ViewPager whose first page is a TUIKit conversation container
 * and whose second is a group-chat parent fragment, switched by two radio buttons. The starting
 * page comes from the "position" argument, which newInstance stores and onCreate reads. The pager,
 * its listeners and the initial styling are built lazily in onViewFirstShow, so the binding set in
 * onCreateView must already exist by then. A page-change listener keeps the selected button white
 * on a red pill and the other red on a plain background, and an EventBus handler can move the
 * pager back to the first page.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentChatMsgTabBinding;
import com.sylevo.cp365.ui.activity.GoalSettingActivity;
import com.sylevo.cp365.util.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.event.ChatLoginEvent;
import app.event.TripleIntRecord;

import event.CodeHolder;

import host.ChatTabHost;

import action.TabSelectEvent2;

import org.greenrobot.eventbus.EventBus;

public class ChatMsgTabFragment extends BaseVisiableFragment {
    /**
     * Pages in adapter order, where index 0 is conversations and 1 is groups; the adapter keeps a
     * reference to this same list rather than a copy.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The default "0" is overwritten in readArguments by whatever the bundle holds, which is null
     * if the key is absent.
     */
    private String position = "0";
    private FragmentChatMsgTabBinding binding;
    private ChatTabHost host;

    private boolean initialized = true;
    private boolean showBack;

    /**
     * Called from onCreate with getArguments(). newInstance never writes showBack, so
     * Bundle.getBoolean yields false unless a caller puts it.
     */
    private void readArguments(Bundle arguments) {
        position = arguments.getString("position");
        showBack = arguments.getBoolean("showBack");
    }

    /**
     * Stores only the starting-page key; any value other than "0" makes onViewFirstShow open the
     * group page.
     */
    public static ChatMsgTabFragment newInstance(String  position) {
        Bundle args = new Bundle();
        args.putString("position", position);
        ChatMsgTabFragment ballBetFragment = new ChatMsgTabFragment();
        ballBetFragment.setArguments(args);
        return ballBetFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Needs binding from onCreateView, and each call appends two more fragments to the shared
     * list, so it is meant to run once.
     */
    private void initView() {
        fragments.add(TUIConversationFragmentContainer.newInstance(2));
        fragments.add(ChatGroupParentFragment.newInstance());
        // A limit equal to the page count (2) keeps both pages alive while switching, instead of
        // destroying and recreating the off-screen one.
        binding.communityViewPager.setOffscreenPageLimit(fragments.size());
        binding.communityViewPager.setAdapter(new ChatTabPagerAdapter(getChildFragmentManager(), fragments));
        // Clicks only change the page, without animation; the page-change listener below does all
        // the restyling.
        binding.firstRadioButton0.setOnClickListener((View v) -> binding.communityViewPager.setCurrentItem(0, false));
        binding.firstRadioButton1.setOnClickListener((View v) -> binding.communityViewPager.setCurrentItem(1, false));
        binding.communityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both buttons are reset to red text on the plain background first, so only the
                // branch below highlights one; a position other than 0 or 1 leaves both
                // unselected.
                binding.firstRadioButton0.setTextColor(getResources().getColor(R.color.color_f64646));
                binding.firstRadioButton1.setTextColor(getResources().getColor(R.color.color_f64646));
                binding.firstRadioButton0.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                binding.firstRadioButton1.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                if (position == 0) {
                    binding.firstRadioButton0.setTextColor(getResources().getColor(R.color.white));
                    binding.firstRadioButton0.setBackgroundResource(R.drawable.app_bg_f64646_15);
                } else if (1 == position) {
                    binding.firstRadioButton1.setTextColor(getResources().getColor(R.color.white));
                    binding.firstRadioButton1.setBackgroundResource(R.drawable.app_bg_f64646_15);
                }


            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        // Opens GoalSettingActivity when the inherited isLogin() returns true, otherwise sends the
        // user to the login screen.
        binding.msgView.setOnClickListener((View view) -> {
            if (isLogin()) {
                GoalSettingActivity.start(getContext());
            } else {
                Navigator.goLogin(getContext());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * host stays null when the activity does not implement ChatTabHost.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ChatTabHost) {
            host = (ChatTabHost) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments(getArguments());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_msg_tab,container,false);
        return binding.getRoot();

    }

    @Subscribe
    public void onEvent(ChatLoginEvent event) {
        throw new NullPointerException();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void onLoginSuccess(int triggerAction) {
        super.onLoginSuccess(triggerAction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The initial styling is applied directly here rather than through the listener. For example,
     * position "1" makes button 1 white on the red pill and button 0 red on the plain background,
     * then selects page 1. Null takes the same branch because "0".equals is null-safe.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        initView();
        if ("0".equals(position)) {
            binding.firstRadioButton0.setTextColor(getResources().getColor(R.color.white));
            binding.firstRadioButton1.setTextColor(getResources().getColor(R.color.color_f64646));
            binding.communityViewPager.setCurrentItem(0);
        } else {
            binding.firstRadioButton1.setTextColor(getResources().getColor(R.color.white));
            binding.firstRadioButton1.setBackgroundResource(R.drawable.app_bg_f64646_15);
            binding.firstRadioButton0.setTextColor(getResources().getColor(R.color.color_f64646));
            binding.firstRadioButton0.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.communityViewPager.setCurrentItem(1);
        }
        // The flag is written before TabSelectEvent2(0) is posted, so the post happens only on the
        // first run and not after the preference becomes true.
        boolean isShowed = PreferenceHelper.getBooleanOrDefault(getContext(), "key_show_notifaction4", false);
        if (!isShowed) {
            PreferenceHelper.putBoolean(getContext(), "key_show_notifaction4", true);
            EventBus.getDefault().post(new TabSelectEvent2(0));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe
    public void onEvent(TripleIntRecord event) {

    }

    /**
     * Code 0 returns to the conversations page without animation, and the check skips a redundant
     * setCurrentItem when that page is already showing. Other codes are ignored.
     */
    @Subscribe
    public void onEvent(CodeHolder codeHolder) {
        if (codeHolder.getCode() == 0) {
            if (binding.communityViewPager.getCurrentItem() != 0) {
                binding.communityViewPager.setCurrentItem(0, false);
            }
        }
    }


    /**
     * getItem hands out the prebuilt fragments from the shared list instead of creating new ones,
     * and the count follows that list's size.
     */
    private static class ChatTabPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public ChatTabPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
