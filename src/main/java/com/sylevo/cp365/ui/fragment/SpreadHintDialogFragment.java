/*
 * Full-screen guide dialog that pages through five fixed hint cards, each a drawable with a title
 * and text. A dot indicator sits underneath, and there are arrow, close and back-key controls.
 * onCreate fills the card list, onCreateView sizes the window, and onViewCreated wires the pager,
 * indicator and buttons to that one shared list. GuideAdapter turns each card into a
 * SpreadHintFragment, and PointIndicatorAdapter draws one dot per card. The dialog registers with
 * the event bus in onViewCreated, unregisters in onDestroyView, and closes on an EmptyModelX4
 * event.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.event.EmptyModelX4;
import app.util2.DisplayUtils;

import com.sylevo.caibo.R;
import com.valrovo.corelib.http.bean.SpreadHintBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpreadHintDialogFragment extends DialogFragment {

    private ViewPager guideViewPager;
    private RecyclerView pointContainer;
    /**
     * This one list backs both adapters and the right-arrow bound, so its size sets the page
     * count, the dot count and the last reachable index.
     */
    private List<SpreadHintBean> hintBeans = new ArrayList<>();


    /**
     * The arguments bundle stays empty; all content comes from onCreate.
     */
    public static SpreadHintDialogFragment newInstance() {
        SpreadHintDialogFragment fragment = new SpreadHintDialogFragment();
        Bundle args = new Bundle();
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
        initGuide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the title bar is dropped
        // and the custom dialog style applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
        // Cards appear in the order they are added; pager page i and indicator dot i both show
        // entry i.
        hintBeans.add(new SpreadHintBean(R.drawable.spread_hint_bg_1, "预测汇总，一目了然", "本场比赛所有作者预测方向的百分比分布，直观展示当前作者整体偏向，冷热程度清晰明了。"));
        hintBeans.add(new SpreadHintBean(R.drawable.spread_hint_bg_4, "持续更新", "作者发布时间各异，赛前每#10分钟#更新预测分布结果，可持续关注。"));
        hintBeans.add(new SpreadHintBean(R.drawable.spread_hint_bg_2, "玩法多元", "包含本场赛事作者发布的所有玩法，满足不同赛事玩法需求。"));
        hintBeans.add(new SpreadHintBean(R.drawable.spread_hint_bg_3, "单场解锁", "单次解锁，展示本场赛事所有作者预测结果的分布情况。"));
        hintBeans.add(new SpreadHintBean(R.drawable.spread_hint_bg_5, "提示", "列表中的7日命中率为近7日(含今日)命中场次的概率；平台仅对历史数据、用户评价进行客观展示，历史数据不预示未来收益，过往表现（战绩）不代表未来结果。"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touching outside the dialog closes it. The decor padding is cleared and the window set
        // to match parent both ways, so the layout reaches the window's edges.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_spread_hint, container, false);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated; a view created again registers again.
        EventBus.getDefault().unregister(this);

    }

    private void initGuide() {
    }

    // 关闭
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEvent(EmptyModelX4 v) {
        // Any EmptyModelX4 posted while the view exists closes the dialog, delivered on the main
        // thread.
        dismiss();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        guideViewPager = (ViewPager) view.findViewById(R.id.guide_viewpager);
        pointContainer = (RecyclerView) view.findViewById(R.id.point_container);
        ImageView left_img = (ImageView) view.findViewById(R.id.left_img);
        ImageView right_img = (ImageView) view.findViewById(R.id.right_img);

        // The pages live in the child fragment manager, so they belong to this dialog rather than
        // to its host.
        GuideAdapter guideAdapter = new GuideAdapter(getChildFragmentManager(), hintBeans);
        guideViewPager.setAdapter(guideAdapter);
        PointIndicatorAdapter indicatorAdapter = new PointIndicatorAdapter(hintBeans, getContext());
        pointContainer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        pointContainer.setAdapter(indicatorAdapter);
        // Only page selection matters here: each selected index goes to the indicator, which then
        // highlights that one dot.
        guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                indicatorAdapter.setSelectedPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The left arrow steps back one page and does nothing on the first page. The right arrow
        // stops at hintBeans.size() - 1, which is index 4 with five cards, so on page 4 it leaves
        // the pager unchanged.
        left_img.setOnClickListener(v -> {
            int i = guideViewPager.getCurrentItem();
            if (i > 0) {
                guideViewPager.setCurrentItem(i - 1);
            }
        });

        right_img.setOnClickListener(v -> {
            int i = guideViewPager.getCurrentItem();
            if (i < hintBeans.size() - 1) {
                guideViewPager.setCurrentItem(i + 1);
            }
        });
        // The back key dismisses the dialog and is consumed; other keys return false so the dialog
        // handles them as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {    //表示按返回键
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        View close_iv = view.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(v -> {
            dismiss();
        });

    }



    /**
     * Dot strip adapter: one ImageView per card, drawn highlighted when its position equals
     * selectedPosition, which starts at 0 to match the pager's first page.
     */
    private static class PointIndicatorAdapter extends RecyclerView.Adapter {
        private List<SpreadHintBean> hints;
        private Context context;
        private int selectedPosition = 0;

        public PointIndicatorAdapter(List<SpreadHintBean> hints, Context context) {
            this.hints = hints;
            this.context = context;
        }

        public void setSelectedPosition(int i) {
            selectedPosition = i;
            // Rebinds every dot, which clears the old highlight as well as drawing the new one.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return hints.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(selectedPosition == position ? R.drawable.spread_hint_dot2 : R.drawable.spread_hint_gray_dot2);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each dot is built in code with wrap-content size and a left margin of 6 dp rounded
            // to pixels. The anonymous subclass is needed because RecyclerView.ViewHolder is
            // abstract.
            ImageView v1 = new ImageView(context);
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DisplayUtils.dpToPxRounded(6), 0, 0, 0);
            v1.setLayoutParams(layoutParams);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(v1) {
            };
            return viewHolder;
        }
    }

    /**
     * Serves one SpreadHintFragment per card. getItem builds the page for a position, and
     * FragmentPagerAdapter then keeps it in the fragment manager for reuse.
     */
    public static class GuideAdapter extends FragmentPagerAdapter {
        private List<SpreadHintBean> hints;

        public GuideAdapter(FragmentManager fm, List<SpreadHintBean> hintBeans) {
            super(fm);
            hints = hintBeans;
        }

        @Override
        public int getCount() {
            return hints.size();
        }

        @Override
        public Fragment getItem(int position) {
            return SpreadHintFragment.newInstance(hints.get(position));
        }
    }
}
