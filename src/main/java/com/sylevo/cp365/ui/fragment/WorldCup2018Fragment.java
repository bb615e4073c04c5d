/*
 * Supplies pages for a set of hidden channels: each position maps to one channel bean, which gives
 * both the page title and the fragment chosen by channel_id. As a FragmentStatePagerAdapter, it
 * lets the ViewPager destroy distant pages and keep only their saved state.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sylevo.cp365.caibodata.InfoChannelListData;

import java.util.List;

public class WorldCup2018Fragment extends BaseFragment {

    /**
     * The list is kept by reference, so count, pages and titles all follow the same list and stay
     * position-aligned.
     */
    static class HiddenChannelPagerAdapter extends FragmentStatePagerAdapter {

        private List<InfoChannelListData.DataBean.HiddenBean> hiddenBeans;

        public HiddenChannelPagerAdapter(FragmentManager fm, List<InfoChannelListData.DataBean.HiddenBean> dataBeans) {
            super(fm);
            hiddenBeans = dataBeans;
        }

        @Override
        public int getCount() {
            return hiddenBeans.size();
        }

        @Override
        public Fragment getItem(int position) {
            InfoChannelListData.DataBean.HiddenBean item = hiddenBeans.get(position);
            // Four channel ids get dedicated pages: a news page, a video page and two fixed web
            // pages. Every other id falls through to the general news page.
            if ("110920".equals(item.getChannel_id())) {
                return WorldCupNewsFragment.newInstance(item.getChannel_id());
            } else if ("2060".equals(item.getChannel_id())) {
                return WorldCupVideoFragment.newInstance();
            } else if ("111140".equals(item.getChannel_id())) {
                return CustomWebFragment.newInstance("https://links.example/rABb6r?a=b");
            } else if ("111160".equals(item.getChannel_id())) {
                return CustomWebFragment.newInstance("https://links.example/NJJrEf?a=b");
            }
            // The default page receives the channel id, tag flag, name and league number from the
            // bean.
            return NormalChannelNewsFragment.newInstance(item.getChannel_id(), item.getTag_flag(), item.getChannel_name(), item.getLeague_no());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same list as the pages, so tab i always names page i.
            return hiddenBeans.get(position).getChannel_name();
        }
    }
}
