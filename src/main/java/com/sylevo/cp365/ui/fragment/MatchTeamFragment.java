/*
 * Shows a single MatchTeamDetailFragment page inside a ViewPager and passes it the type, match id
 * and both team names from the arguments written by newInstance. onCreate reads the arguments, and
 * onCreateView keeps the pager from the binding. onViewCreated builds the one-item page list and
 * its adapter each time the view is created.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.databinding.FragmentMatchTeamBinding;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamFragment extends BaseFragment {
    private FragmentMatchTeamBinding binding;
    private int type;
    ViewPager viewPager;

    private MatchTeamPagerAdapter pagerAdapter;

    private List<Fragment> fragments;

    private String playId;
    private String homeName;
    private String guestName;


    /**
     * h_name and g_name are the keys onCreate reads the two names from.
     */
    public static MatchTeamFragment  newInstance(int type,String playId, String homeName,String guestName) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("play_id", playId);
        args.putString("h_name", homeName);
        args.putString("g_name", guestName);
        MatchTeamFragment fragment = new MatchTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playId = getArguments().getString("play_id");
        homeName = getArguments().getString("h_name");
        guestName = getArguments().getString("g_name");
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMatchTeamBinding.inflate(inflater, container, false);
        viewPager = binding.viewPager;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragments = new ArrayList<>();
        // Each new view builds a fresh list and adapter, so the pager always has exactly one page.
        fragments.add(MatchTeamDetailFragment.newInstance(type,playId,homeName,guestName,null));

        // The child manager nests the page under this fragment, so it follows this fragment's
        // lifecycle.
        pagerAdapter = new MatchTeamPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    private static class MatchTeamPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;

        public MatchTeamPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Returns the list size, which is 1 for the list built in onViewCreated.
            return fragments.size();
        }
    }

}
