/*
 * Shows a two-page pager with a radio group of two tabs kept in step with it: checking a button
 * moves the pager, and selecting a page checks the matching button. Once the activity exists, a
 * user who is not logged in is sent straight to the second page. For a logged-in user the
 * followed-experts list is fetched, and an empty successful result also sends the pager to the
 * second page. The same fetch reruns on each AttentionChangedEvent delivered on the main thread,
 * so a change in who is followed can move the user to the second page later.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.sylevo.know.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.BallAttentionExpertBean;
import com.valrovo.expert.event.AttentionChangedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowHomeFragment extends BaseFragment {
    @BindView(R.id.had_rb)
    RadioButton mHadRb;
    @BindView(R.id.nb_rb)
    RadioButton mNbRb;
    @BindView(R.id.follow_rg)
    RadioGroup mFollowRg;
    @BindView(R.id.follow_vp)
    ViewPager mViewPager;


    /**
     * Page 0 is FollowHadFragment and page 1 is FollowNbFragment built with argument 0. A fresh
     * instance is made each time the pager asks, and the state adapter saves and restores page
     * state when pages are removed.
     */
    static class FollowPagerAdapter extends FragmentStatePagerAdapter {

        public FollowPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay 2 to match getItem, the two radio buttons and the page indices used in
            // both listeners.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? FollowHadFragment.newInstance() : FollowNbFragment.newInstance(0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager.setAdapter(new FollowPagerAdapter(getChildFragmentManager()));
        // Button ids map to page indices 0 and 1; any other id leaves the page as it is.
        mFollowRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.had_rb) {
                mViewPager.setCurrentItem(0);
            } else if(checkedId == R.id.nb_rb) {
                mViewPager.setCurrentItem(1);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab buttons following swipes; because a RadioGroup allows one checked
                // button, checking one unchecks the other.
                if (position == 0) {
                    mHadRb.setChecked(true);
                } else if (1 == position) {
                    mNbRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only the second page is ever selected from here; the first page stays shown unless one
        // of these paths switches it.
        if (!isLogin()) {
            switchToNbTab();
        } else {
            onEvent(new AttentionChangedEvent());
        }
    }

    /**
     * 切到第二个标签页
     */
    private void switchToNbTab() {
        // Posting queues the switch on the pager's message queue instead of running it inside the
        // lifecycle callback, and false jumps to the page without the scroll animation.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(1, false);
            }
        });
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the fetch below is always
     * started from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionChangedEvent event) {
        loadAttentionExperts();
    }

    public void loadAttentionExperts() {
        // The request runs on the io scheduler and its result is handled on the main thread.
        // bindToLifecycle ties the subscription to this fragment's lifecycle, and errors go to
        // ErrorConsumer.
        ExpertApi.getInstance().getAttentionExperts(getUserName(), "", 1, 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BallAttentionExpertBean>() {
                    @Override
                    public void accept(BallAttentionExpertBean data) {
                        // Tabs switch only for a non-null response whose result code equals the
                        // literal and whose data list is empty. A non-empty list, another code or
                        // an error leaves the current page untouched.
                        if (data != null && "0000".equals(data.getResultCode())) {
                            if (data.getResult().getData().size() == 0) {
                                switchToNbTab();
                            }
                        }
                    }
                }, new ErrorConsumer(getActivity()));
    }

}
