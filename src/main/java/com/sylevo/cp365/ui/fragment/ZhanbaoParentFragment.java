/*
 * Hosts a match's report tabs in a ViewPager switched by a RadioGroup, showing only the tabs that
 * turn out to have content. The first time it becomes visible, it creates all four child fragments
 * and keeps every page attached, so each child loads and reports through a TabStateEvent.
 * onZhanbaoEvent records each report in tabStates and tabNames. Once no slot is still -1, it posts
 * an overall DataStateEvent, rebuilds the pager over the tabs with content, and maps the visible
 * radio buttons onto its pages. A sticky QuantityHolder of 3 or 4, kept in lastTabType, picks the
 * tab that is checked at the end of that pass.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentZhanbaoParentBinding;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.QuantityHolder;
import app.event.DataStateEvent;
import app.event.TabStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 战报
 */

public class ZhanbaoParentFragment extends BaseVisiableFragment {

    private FragmentZhanbaoParentBinding binding;

    /**
     * Bound in onCreateView from rb0 to rb3. The buttons are reused and relabelled for whichever
     * tabs have content, so a button's text, not its id, tells which tab it stands for.
     */
    RadioButton zhanbaoRadio;
    RadioButton highlightRadio;
    RadioButton replayRadio;
    RadioButton shortVideoRadio;
    RadioGroup tabGroup;
    ViewPager viewPager;

    private String playId;
    private String ballType;

    private ZhanbaoFragment0 zhanbaoFragment;
    private ZhanbaoFragment1 highlightFragment;
    private ZhanbaoFragment2 replayFragment;
    private HDExpertVideoListFragment shortVideoFragment;

    private ThreePagerAdapter pagerAdapter;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Stays -1 until a sticky QuantityHolder of 3 or 4 arrives. A value of 3 later checks the
     * button labelled 集锦, and 4 the one labelled 录像.
     */
    private int lastTabType = -1;

    public static ZhanbaoParentFragment newInstance(String playId, String ballType) {
        ZhanbaoParentFragment fragment = new ZhanbaoParentFragment();
        Bundle args = new Bundle();
        args.putString("play_id", playId);
        args.putString("ball_type", ballType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getDefinedName() {
        return ballType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            playId = getArguments().getString("play_id");
            ballType = getArguments().getString("ball_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZhanbaoParentBinding.inflate(inflater, container, false);

        zhanbaoRadio = binding.rb0;
        highlightRadio = binding.rb1;
        replayRadio = binding.rb2;
        shortVideoRadio = binding.rb3;
        tabGroup = binding.radioGroup;
        viewPager = binding.viewPager;

        return binding.getRoot();
    }

    /**
     * Sticky, so a QuantityHolder posted before this fragment subscribed is still delivered. Only
     * 3 and 4 are kept, and for those the sticky event is removed so it is not delivered again;
     * any other value leaves it in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QuantityHolder quantityHolder) {
        if (quantityHolder.getQuantity() == 3 || quantityHolder.getQuantity() == 4) {
            lastTabType = quantityHolder.getQuantity();
            EventBus.getDefault().removeStickyEvent(quantityHolder);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Keeps the children and the first adapter from being created again on each later visibility
     * change.
     */
    private boolean needsInit = true;

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);

        //懒加载更新ui和请求布局和数据
        if (isVisibleToUser) {
            if (needsInit) {
                needsInit = false;
                zhanbaoFragment = ZhanbaoFragment0.newInstance(playId, ballType);
                highlightFragment = ZhanbaoFragment1.newInstance(playId, ballType);
                replayFragment = ZhanbaoFragment2.newInstance(playId, ballType);
                shortVideoFragment = HDExpertVideoListFragment.newInstance("", playId, ballType, false);

                ArrayList<Fragment> fragments = new ArrayList<>();
                fragments.add(zhanbaoFragment);
                fragments.add(highlightFragment);
                fragments.add(replayFragment);
                fragments.add(shortVideoFragment);

                pagerAdapter = new ThreePagerAdapter(getChildFragmentManager(),
                        fragments);
                viewPager.setAdapter(pagerAdapter);
                // The limit equals the page count, so every child is created at once, not just the
                // neighbours of the current page. Each child has to run its load and report before
                // onZhanbaoEvent can get past its wait.
                viewPager.setOffscreenPageLimit(fragments.size());
            }
        }
    }

    /**
     * Per-tab result by index (report, highlights, replay, short video): -1 means not yet
     * reported, 0 means nothing to show, and 1 means there is content.
     */
    private int[] tabStates = new int[]{-1, -1, -1, -1};
    /**
     * A title is filled in only while its slot is 1. Collecting the non-empty names in index
     * order therefore matches the order of the fragments list built below.
     */
    private String[] tabNames = {"", "", "", ""};

    /**
     * Runs once per child report. A slot carrying anything other than 0 or 1, such as the -1
     * fillers each child sends for the other tabs, leaves that slot unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhanbaoEvent(TabStateEvent event) {

        if (event.getReportState() == 0 || event.getReportState() == 1) {
            tabStates[0] = event.getReportState();
            tabNames[0] = event.getReportState() == 1 ? "战报" : "";
        }
        if (event.getHighlightState() == 0 || event.getHighlightState() == 1) {
            tabStates[1] = event.getHighlightState();
            tabNames[1] = event.getHighlightState() == 1 ? "集锦" : "";
        }
        if (event.getReplayState() == 0 || event.getReplayState() == 1) {
            tabStates[2] = event.getReplayState();
            tabNames[2] = event.getReplayState() == 1 ? "录像" : "";
        }
        if (event.getShortVideoState() == 0 || event.getShortVideoState() == 1) {
            tabStates[3] = event.getShortVideoState();
            tabNames[3] = event.getShortVideoState() == 1 ? "短视频" : "";
        }

        // wait until every tab has reported its state
        for (int i = 0; i < tabStates.length; i++) {
            if (tabStates[i] == -1) {
                return;
            }
        }

        // Only the first three slots decide the overall state. Since every slot is now 0 or 1,
        // exactly one branch posts: 0 when those three are all empty, otherwise 1. For example,
        // short videos alone, {0,0,0,1}, still post 0.
        if (tabStates[0] == 0 && tabStates[1] == 0 && tabStates[2] == 0) {
            DataStateEvent event2 = new DataStateEvent();
            event2.setState(0);
            EventBus.getDefault().post(event2);
        } else if (tabStates[0] == 1 || tabStates[1] == 1 || tabStates[2] == 1) {
            DataStateEvent event2 = new DataStateEvent();
            event2.setState(1);
            EventBus.getDefault().post(event2);
        }

        int oneCounter = 0;
        for (int i = 0; i < tabStates.length; i++) {
            if (tabStates[i] == 1) {
                oneCounter++;
            }
        }
        if (oneCounter > 1) {
            tabGroup.setVisibility(View.VISIBLE);
        } else {
            tabGroup.setVisibility(View.GONE);
        }

        // counter is the number of tabs with content, and it picks which radio buttons stand for
        // them below.
        int counter = 0;
        int index = -1;
        for (int i = 0; i < tabStates.length; i++) {
            if (tabStates[i] == 1) {
                counter++;
                if (-1 == index) {
                    index = i;
                }
            }
        }

        ArrayList<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            if (!TextUtils.isEmpty(tabNames[i])) {
                tabTitles.add(tabNames[i]);
            }
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        if (tabStates[0] == 1) {
            fragments.add(zhanbaoFragment);
        }
        if (tabStates[1] == 1) {
            fragments.add(highlightFragment);
        }
        if (tabStates[2] == 1) {
            fragments.add(replayFragment);
        }
        if (tabStates[3] == 1) {
            fragments.add(shortVideoFragment);
        }
        if (lastTabType == 3) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i);
            }
        }
        if (lastTabType == 4) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i);
            }
        }

        // Resetting all four buttons first undoes whatever an earlier pass hid. When no tab has
        // content, none of the branches below runs, and the group stays hidden by the check above.
        zhanbaoRadio.setVisibility(View.VISIBLE);
        highlightRadio.setVisibility(View.VISIBLE);
        replayRadio.setVisibility(View.VISIBLE);
        shortVideoRadio.setVisibility(View.VISIBLE);
        // One tab: only rb1 remains, labelled with that tab's title and mapped to page 0.
        if (counter == 1) {
            zhanbaoRadio.setVisibility(View.GONE);
            replayRadio.setVisibility(View.GONE);
            shortVideoRadio.setVisibility(View.GONE);

            highlightRadio.setChecked(true);
            highlightRadio.setText(tabTitles.get(0));

            tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_1) {
                    viewPager.setCurrentItem(0, false);
                }
            });
        } else if (counter == 2) {
            // Two tabs: rb0 and rb3 remain, mapped to pages 0 and 1. For example, states {0,1,0,1}
            // give the titles 集锦 and 短视频, so rb0 opens highlightFragment and rb3 opens
            // shortVideoFragment.
            highlightRadio.setVisibility(View.GONE);
            replayRadio.setVisibility(View.GONE);

            zhanbaoRadio.setText(tabTitles.get(0));
            shortVideoRadio.setText(tabTitles.get(1));

            tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_0) {
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_3) {
                    viewPager.setCurrentItem(1, false);
                }
            });
        } else if (counter == 3) {
            // Three tabs: rb0, rb1 and rb3 remain, mapped to pages 0, 1 and 2 in title order.
            replayRadio.setVisibility(View.GONE);

            zhanbaoRadio.setText(tabTitles.get(0));
            highlightRadio.setText(tabTitles.get(1));
            shortVideoRadio.setText(tabTitles.get(2));

            tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_0) {
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_1) {
                    viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_3) {
                    viewPager.setCurrentItem(2, false);
                }
            });
        } else if (counter == 4) {
            // All four tabs: each button is labelled and mapped to the page at its own index.
            zhanbaoRadio.setText(tabTitles.get(0));
            highlightRadio.setText(tabTitles.get(1));
            replayRadio.setText(tabTitles.get(2));
            shortVideoRadio.setText(tabTitles.get(3));

            tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_0) {
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_1) {
                    viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_2) {
                    viewPager.setCurrentItem(2, false);
                } else if (checkedId == R.id.rb_3) {
                    viewPager.setCurrentItem(3, false);
                }
            });
        }

        pagerAdapter = null;

        // The pager is rebuilt over the filtered list. The offscreen limit keeps every remaining
        // page attached. Each page keeps its first pager's id, under which the child
        // FragmentManager holds its fragment.
        viewPager.setAdapter(pagerAdapter = new ThreePagerAdapter(getChildFragmentManager(),
                fragments) {
            // For example, states {0,1,0,1} give the fragments [highlightFragment,
            // shortVideoFragment], so positions 0 and 1 get ids 1 and 3. Those are the indexes the
            // two fragments had in the first four-page pager.
            @Override
            public long getItemId(int position) {
                return Arrays.asList(zhanbaoFragment, highlightFragment, replayFragment, shortVideoFragment).indexOf(fragments.get(position));
            }
        });
        viewPager.setOffscreenPageLimit(fragments.size());

        // The listener from an earlier pass is removed first, so each selection is reported once.
        // The new listener reads this pass's tabTitles, which are indexed the same way as the
        // filtered pages.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                doClickType("match_detail_zhaobao_tab_" + ballType, tabTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Checking a button fires the group listener set above, which moves the pager. For
        // example, lastTabType 4 with states {1,0,1,1} gives the titles 战报, 录像 and 短视频; rb1
        // carries 录像, so it is checked and page 1, replayFragment, is shown. If no button carries
        // the label, nothing changes.
        if (lastTabType == 3) {
            for (int i = 0; i < tabGroup.getChildCount(); i++) {
                // The cast requires every child of tabGroup to be a RadioButton.
                RadioButton radioBtn = (RadioButton) tabGroup.getChildAt(i);
                if (radioBtn.getText().toString().equals("集锦")) {
                    radioBtn.setChecked(true);
                }
            }
        } else if (lastTabType == 4) {
            for (int i = 0; i < tabGroup.getChildCount(); i++) {
                RadioButton radioBtn = (RadioButton) tabGroup.getChildAt(i);
                if (radioBtn.getText().toString().equals("录像")) {
                    radioBtn.setChecked(true);
                }
            }
        }

    }
}
