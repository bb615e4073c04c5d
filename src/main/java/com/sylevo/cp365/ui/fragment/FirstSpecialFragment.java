/*
 * Runs a five-page home screen whose pages are picked through a radio group rather than tabs.
 * onViewCreated builds the pages, hides radio buttons according to stored shield preferences,
 * picks the first page to show, and wires up the radio group, the pager and a customer-service
 * button. selectTab moves the pager without animation and then calls highlightTab. The page-change
 * listener resets every button's style before highlighting the new one, so after a page change
 * only that button looks selected. Two EventBus subscribers let other code switch pages: one
 * always goes to the rank page, the other uses an index taken from HomeTabEvent.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFirstSpecialBinding;
import com.sylevo.cp365.event.HomeTabEvent;
import com.sylevo.cp365.event.ShowRankTabEvent;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.know.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstSpecialFragment extends BaseVisiableFragment
{
    /**
     * Data-binding object created in onCreateView. Every method here reaches the radio buttons and
     * the pager through it, so none of them may run before onCreateView.
     */
    private FragmentFirstSpecialBinding binding;
    /**
     * Read only by the HomeTabEvent handler, which calls it only when it is non-null.
     */
    private HomeRecommendFragment recommendFragment;

    /**
     * 频道屏蔽设置
     */
    private void loadShieldSettings()
    {
        PreferenceHelper.getBooleanOrDefault(getContext(), "shield_recommend", false);
        PreferenceHelper.getBooleanOrDefault(getContext(), "shield_video", false);
        PreferenceHelper.getBooleanOrDefault(getContext(), "shield_information", false);
        PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server", false);

    }

    /**
     * 频道选中加粗效果
     *
     * @param index
     */
    private void highlightTab(int index)
    {
        // Indexes 0 to 4 map to first_rb_0 through first_rb_4; any other value changes nothing.
        // The method enlarges the chosen button to size 20 and adds the indicator, but never
        // undoes another button's style; onPageSelected does that reset. Checking a button that
        // was not yet checked fires the radio group's listener, which calls selectTab for the same
        // index. That second pass stops because the button is then already checked and the pager
        // is already on that page.
        if (index == 0)
        {
            binding.firstRb0.setChecked(true);
            binding.firstRb0.setTextSize(20);
            binding.firstRb0.getPaint().setFakeBoldText(true);
            binding.firstRb0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_first_indicator_on);
        }
        else if (1 == index)
        {
            binding.firstRb1.setChecked(true);
            binding.firstRb1.setTextSize(20);
            binding.firstRb1.getPaint().setFakeBoldText(true);
            binding.firstRb1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_first_indicator_on);
        }
        else if (2 == index)
        {
            binding.firstRb2.setChecked(true);
            binding.firstRb2.setTextSize(20);
            binding.firstRb2.getPaint().setFakeBoldText(true);
            binding.firstRb2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_first_indicator_on);
        }
        else if (3 == index)
        {
            binding.firstRb3.setChecked(true);
            binding.firstRb3.setTextSize(20);
            binding.firstRb3.getPaint().setFakeBoldText(true);
            binding.firstRb3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_first_indicator_on);
        }
        else if (4 == index)
        {
            binding.firstRb4.setChecked(true);
            binding.firstRb4.setTextSize(20);
            binding.firstRb4.getPaint().setFakeBoldText(true);
            binding.firstRb4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_first_indicator_on);
        }
    }

    @Override
    protected boolean isAnalysis()
    {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_special, container, false);
        // Returns the root of the data-bound layout as the fragment's view.
        return binding.getRoot();
    }

    /**
     * 切换到排行频道
     *
     * @param e
     */
    @Subscribe
    public void onEvent(ShowRankTabEvent e)
    {
        // Moves to page 3, the RankSpecialFragment. With no thread mode given, EventBus delivers
        // this on whatever thread posts the event.
        selectTab(3, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        loadShieldSettings();
        ArrayList<Fragment> fragments = new ArrayList<>();

        // This order fixes the indexes used everywhere: 0 FollowHadFragment, 1
        // FlutterRecommendFragment, 2 FollowNbFragment, 3 RankSpecialFragment, 4 ServiceFragment.
        // Radio button N shows page N.
        fragments.add(FollowHadFragment.newInstance());
        fragments.add(FlutterRecommendFragment.newInstance());
        fragments.add(FollowNbFragment.newInstance(0));

        fragments.add(RankSpecialFragment.newInstance());
        fragments.add(ServiceFragment.newInstance());


        // All five pages stay alive, so switching never rebuilds a child fragment.
        binding.firstViewpager.setOffscreenPageLimit(fragments.size());
        binding.firstViewpager.setAdapter(new ThreePagerAdapter(getChildFragmentManager(), fragments));

        binding.firstRb0.getPaint().setFakeBoldText(false);


        //判断是否不显示关注 如果不显示 默认显示推荐、专家 等
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_index_focus", false))
        {
            // Hiding a button only removes it from the radio group. Its page stays in the adapter
            // and can still be reached by swiping or through selectTab.
            binding.firstRb0.setVisibility(View.GONE);
        }

        //不显示推荐
        int startCurrent = 1;
        // startCurrent begins at 1, and each later check only moves it past a hidden page.
        // Shielding recommend makes it 2, or 3 if expert is also shielded. Shielding expert turns
        // 2 into 3, rank turns 3 into 4, and server turns 4 into 0. Example: with recommend,
        // expert and rank shielded and server shown, it goes 1 → 3 → 4. The focus preference hides
        // button 0 but does not enter this choice.
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_recommend", false))
        {
            binding.firstRb1.setVisibility(View.GONE);
            //不显示推荐了 默认显示专家
            if (!PreferenceHelper.getBooleanOrDefault(getContext(), "shield_index_expert", false))
            {
                startCurrent = 2;
            }
            else
            {
                startCurrent = 3;
            }
        }
        //判断专家是否显示
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_index_expert", false))
        {
            binding.firstRb2.setVisibility(View.GONE);
            //不显示专家了 默认显示排行
            if (startCurrent == 2)
            {
                startCurrent = 3;
            }

        }
        //判断排行是否显示
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_index_rank", false))
        {
            binding.firstRb3.setVisibility(View.GONE);
            //不显示排行了 默认显示服务
            if (startCurrent == 3)
            {
                startCurrent = 4;
            }
        }
        //判断服务中是否显示
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server", false))
        {
            binding.firstRb4.setVisibility(View.GONE);
            if (startCurrent == 4)
            {
                startCurrent = 0;
            }
        }

        // Runs before the radio group listener is attached, so this first selection logs no click.
        selectTab(startCurrent, false);
        // Each checked id logs a click event with userType and shows the matching page. Ids other
        // than the five buttons are ignored.
        binding.firstRadioGroup.setOnCheckedChangeListener((radioGroup, i) ->
        {
            if (i == R.id.first_rb_0)
            {
                doClickType("ball_home_hongdan_tab", userType);

                selectTab(0, false);
            }
            else if (i == R.id.first_rb_1)
            {
                doClickType("ball_home_video_tab", userType);
                selectTab(1, false);
            }
            else if (i == R.id.first_rb_2)
            {
                doClickType("ball_home_information_tab", userType);

                selectTab(2, false);
            }
            else if (i == R.id.first_rb_3)
            {
                doClickType("ball_home_service_tab", userType);

                selectTab(3, false);
            }
            else if (i == R.id.first_rb_4)
            {
                doClickType("ball_home_service_tab", userType);

                selectTab(4, false);
            }
        });

        //修改频道样式
        binding.firstViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Resets all five buttons to size 17, regular weight and no indicator drawable;
                // highlightTab then restyles only the new page's button.
                binding.firstRb0.setTextSize(17);
                binding.firstRb1.setTextSize(17);
                binding.firstRb2.setTextSize(17);
                binding.firstRb3.setTextSize(17);
                binding.firstRb4.setTextSize(17);
                binding.firstRb0.getPaint().setFakeBoldText(false);
                binding.firstRb1.getPaint().setFakeBoldText(false);
                binding.firstRb2.getPaint().setFakeBoldText(false);
                binding.firstRb3.getPaint().setFakeBoldText(false);
                binding.firstRb4.getPaint().setFakeBoldText(false);

                binding.firstRb0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                highlightTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // Logs the tap. A user who is not logged in is sent to the login screen; otherwise a web
        // page titled "客服" opens, with the user name appended to its query string.
        binding.customerService.setOnClickListener((View v) ->
        {
            doClickType("ball_home_service");
            if (!isLogin())
            {
                Navigator.goLogin(getActivity());
            }
            else
            {
                CustomWebActivity.startNormalWeb(getActivity(), "http://float2006.tq.cn/static.jsp?version=vip&admiuin=YOUR_ADMIUIN&ltype=1&iscallback=0&page_templete_id=104722&is_message_sms=0&is_send_mail=0&uin=YOUR_UIN&clientname="
                        + getUserName(), "客服", true, "TYPE_GAME");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeTabEvent event)
    {
        // Returns early when the pager reference is null.
        if (binding.firstViewpager == null)
        {
            return;
        }
        // When recommend is shielded, every HomeTabEvent is ignored. Index 10 is handled as page 1
        // plus updateState(false) on recommendFragment; any other index goes straight to
        // selectTab.
        if (!PreferenceHelper.getBooleanOrDefault(getContext(), "shield_recommend", false))
        {
            if (10 == event.getIndex())
            {
                selectTab(1, true);
                if (recommendFragment != null)
                {
                    recommendFragment.updateState(false);
                }
            }
            else
            {
                selectTab(event.getIndex(), true);
            }
        }
    }

    /**
     * 选中频道
     *
     * @param index    角标
     */
    private void selectTab(int index, boolean smoothly)
    {
        // Always jumps without animation. highlightTab is also called here because ViewPager
        // raises onPageSelected only when the page actually changes, so selecting the current page
        // again still gets styled.
        binding.firstViewpager.setCurrentItem(index, false);
        highlightTab(index);
    }

}
