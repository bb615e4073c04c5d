/*
 * Hosts a two-page swipeable view whose pages are CompetitionChildFragment instances created with
 * "1" and "2", with a title radio group kept in step with the current page. onCreateView only
 * inflates the layout. onViewCreated then looks up the views, rebuilds the page list, attaches a
 * ThreePagerAdapter backed by the child fragment manager, and wires the listeners. Page swipes
 * check the matching radio button, radio changes go to a CheckedChangeListener given this
 * fragment, and both title images share one TitleClickListener.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;

public class CompetitionThreeFragment extends BaseFragment {

    private RadioGroup titleRadioGroup;
    RadioButton bettingRadio;
    RadioButton asiaRadio;

    ViewPager viewPager;

    private ThreePagerAdapter pagerAdapter;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shendan_fragment_competition_three, container, false);
        return view;
    }

    private ImageView returnImage;
    private ImageView searchImage;

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleRadioGroup = (RadioGroup) view.findViewById(R.id.competition_three_title_radioGroup);
        bettingRadio = (RadioButton) view.findViewById(R.id.competition_three_rb_betting);
        asiaRadio = (RadioButton) view.findViewById(R.id.competition_three_rb_asia);
        returnImage = (ImageView) view.findViewById(R.id.competition_three_return);
        searchImage = (ImageView) view.findViewById(R.id.competition_three_search);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_competition_three_viewPager);

        // initFragments must run before the adapter is built, because the adapter receives this
        // same list.
        initFragments();
        pagerAdapter = new ThreePagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(0);


        // The return image is hidden when the running package name equals any of the three
        // configured package-name strings, and shown for every other package.
        if (getString(R.string.str_packageName_win).equals(getActivity().getPackageName()) ||
                getString(R.string.str_packageName_forecast).equals(getActivity().getPackageName()) ||
                getString(R.string.str_packageName_know).equals(getActivity().getPackageName()))
            returnImage.setVisibility(View.GONE);
        else
            returnImage.setVisibility(View.VISIBLE);
        // clickListener is set by a field initializer, so it already exists when the fragment is
        // constructed, well before onViewCreated uses it here.
        returnImage.setOnClickListener(clickListener);
        searchImage.setOnClickListener(clickListener);
        titleRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int i) {
                // Position 0 checks the betting button and 1 the asia button; any other position
                // changes nothing, and only two pages are created.
                if(i==0){
                    bettingRadio.setChecked(true);
                }else if(1==i){
                    asiaRadio.setChecked(true);
                }

            }

            @Override public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initFragments() {
        // Clearing first keeps the list at exactly two pages when the view is recreated and
        // onViewCreated runs again; without it a second pass would leave four entries.
        fragments.clear();
        fragments.add(CompetitionChildFragment.newInstance("1"));
        fragments.add(CompetitionChildFragment.newInstance("2"));
    }

    // shared by the return and search buttons in the title bar
    private View.OnClickListener clickListener = new TitleClickListener(this);

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
