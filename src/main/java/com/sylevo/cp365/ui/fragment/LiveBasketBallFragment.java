package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentLiveBasketballMatchBinding;
import com.sylevo.cp365.ui.activity.BasketBallFullTimeActivity;
import com.sylevo.cp365.util.Navigator;

import app.event.CountChangeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts five basketball sub-tabs. The "完场" and "赛程" tabs hold empty pages and open
 * BasketBallFullTimeActivity instead. The "关注" tab needs a login.
 */
public class LiveBasketBallFragment extends BaseVisiableFragment {
    FragmentLiveBasketballMatchBinding binding;
    /**
     * This is the tab to jump back to when a tab that opens another screen, or needs a login, is
     * picked. It is only updated when a tab really shows its page.
     */
    int currentTab = 1;
    LiveBasketballAllFragment allFragment;
    LiveBasketBallRealTimeFragment realTimeFragment;
    EmptyFragment finishedFragment;
    EmptyFragment scheduleFragment;
    LiveBasketBallAttentionFragment attentionFragment;
    List<LazyLoadFragment> fragments = new ArrayList<>();
    boolean ready;

    private int unreadCount;

    private RelativeLayout tipsLayout;
    private ImageView tipsClose;
    private TextView tipsButton;

    public LiveBasketBallFragment() {
        // Required empty public constructor
    }


    public static LiveBasketBallFragment newInstance() {
        Bundle args = new Bundle();
        LiveBasketBallFragment fragment = new LiveBasketBallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ready lets lazyLoad know the binding exists.
        ready = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_basketball_match, container, false);
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        if (ready && isVisible) {
            // tipsLayout is only assigned in onViewCreated, which is why onViewCreated itself
            // calls lazyLoad as its last step.
            tipsLayout.setVisibility(notificationsEnabled() ? View.GONE : View.VISIBLE);
            // The child pages are built only on the first visible lazyLoad. Later calls pass
            // lazyLoad on to the page currently shown.
            if (fragments.size() == 0) {
                allFragment = LiveBasketballAllFragment.newInstance(1);
                realTimeFragment = LiveBasketBallRealTimeFragment.newInstance(2);
                finishedFragment = EmptyFragment.newInstance();
                scheduleFragment = EmptyFragment.newInstance();
                attentionFragment = LiveBasketBallAttentionFragment.newInstance();
                Collections.addAll(fragments, allFragment, realTimeFragment, finishedFragment, scheduleFragment, attentionFragment);
                // A limit of 5 keeps all five pages alive, so none is destroyed and rebuilt while
                // switching tabs.
                binding.viewPager.setOffscreenPageLimit(5);
                binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        doClickType("home_match_sub_tab_1",tab.getText().toString());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // On first creation the call is not passed on to a child, because the new pages
                // load themselves.
                return;
            }
            // The pager position equals the list index, because TabPagerAdapter maps positions
            // straight onto fragments.
            fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tipsLayout = view.findViewById(R.id.layout_tips);
        tipsClose = view.findViewById(R.id.tips_close);
        tipsButton = view.findViewById(R.id.tips_btn);
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings();
            }
        });
        tipsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsLayout.setVisibility(View.GONE);
            }
        });
        // This listener is added before the tabs exist. A second listener added in lazyLoad only
        // logs clicks.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        binding.tvCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                        binding.tvCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                        break;
                    // The other screen is opened, then the previous tab is selected again.
                    // currentTab is left unchanged, so the re-selection lands on a normal case.
                    case 2:
                        BasketBallFullTimeActivity.start(getContext(), "1", "3");
                        binding.viewPager.setCurrentItem(currentTab, false);
                        binding.tabLayout.getTabAt(currentTab).select();
                        return;
                    case 3:
                        BasketBallFullTimeActivity.start(getContext(), "2", "4");
                        binding.viewPager.setCurrentItem(currentTab, false);
                        binding.tabLayout.getTabAt(currentTab).select();
                        return;
                    case 4:
                        // Without a login the pager is returned to the previous page and
                        // currentTab stays the same.
                        if (!isLogin()) {
                            Navigator.goLogin(getActivity());
                            binding.viewPager.setCurrentItem(currentTab, false);
                            return;
                        } else binding.tvCount.setVisibility(View.GONE);
                }
                currentTab = tab.getPosition();
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        lazyLoad();
    }


    @Subscribe
    public void onEvent(CountChangeEvent event) {
        // A negative count means a relative change by delta, and any other value replaces the
        // total. For example, with 3 shown, an event of (-1, -1) leaves 2. At 0 or below the badge
        // is hidden.
        if (event.getCount() >= 0) unreadCount = event.getCount();
        else unreadCount += event.getDelta();
        if (unreadCount > 0) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(String.valueOf(unreadCount));
        } else binding.tvCount.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bounds check keeps an item selected before the pages exist from failing. The item is
        // always reported as handled.
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on resume, so the tip hides after the user returns from settings with
        // notifications turned on.
        tipsLayout.setVisibility(notificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();

        // Opens this app's details screen in system settings, where the user can enable
        // notifications.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getActivity().getApplication().getPackageName(), null);
        intent.setData(uri);

        startActivity(intent);


    }

    private boolean notificationsEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(
                getActivity().getApplicationContext());
        return manager.areNotificationsEnabled();
    }


    static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * The titles must follow the order of the fragments added in lazyLoad. A sixth page would
         * index past this array.
         */
        String[] titles = new String[]{"全部", "即时", "完场", "赛程", "关注"};
        List<LazyLoadFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<LazyLoadFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
