package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMynewslistBinding;
import com.sylevo.cp365.caibodata.MyNewsListData;
import com.sylevo.cp365.caibodata.MyNewsListIgnoreData;
import com.sylevo.cp365.caibodata.NotifyCommunityBean;
import com.sylevo.cp365.ui.fragment.MyNewsListFragment;
import com.sylevo.cp365.ui.fragment.NotifyCommunityFragment;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.event.TripleIntRecord;
import app.event.ItemBadge;

import api.banner.ErrorToastConsumer;

import statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的消息列表
 */
public class MyNewsListActivity extends BaseActivity {

    /**
     * The first back press, by button or key, only runs checkNotificationSetting. A later button
     * press finishes, and a later key press falls through to default back handling.
     */
    private boolean exiting = false;

    private ActivityMynewslistBinding binding;
    /**
     * -1 from start() means no preset. 0 ignores type "0" messages on open, and 1 preselects the
     * second tab.
     */
    private int newsType = -1;

    private void ignoreMessages(String type) {
        logHdEvent("msg_hongdan_ignore");
        // The wait dialog is skipped whenever "1" ends with type. That covers "1" and the empty
        // string used by mark-all, so only "0" shows it.
        if (!"1".endsWith(type)) {
            onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        }
        appClient.readHdMessage(getUserName(), type).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyNewsListIgnoreData>() {
                    @Override
                    public void accept(MyNewsListIgnoreData myNewsListIgnoreData) {
                        onRequestFinish();
                        // Both dots are hidden on success whatever type was ignored.
                        if ("0000".equals(myNewsListIgnoreData.getCode())) {
                            binding.communityDot.setVisibility(View.INVISIBLE);
                            binding.noticeDot.setVisibility(View.INVISIBLE);
                            EventBus.getDefault().post(new ItemBadge(type));
                            EventBus.getDefault().post(new TripleIntRecord(6));
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Unlike start, no NEW_TASK flag is added, so context must be an Activity.
     */
    public static void startWithType(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Intent intent = new Intent(context, MyNewsListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only positions 0 and 1 are styled. onPageSelected resets both tabs to grey first, so this
     * only adds the selected look.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            binding.firstTab.setChecked(true);
            binding.firstTab.setTextColor(Color.parseColor("#333333"));
            binding.firstTab.setTextSize(18);
            binding.firstTab.getPaint().setFakeBoldText(true);
        } else if (1 == position) {
            binding.secondTab.setChecked(true);
            binding.secondTab.setTextColor(Color.parseColor("#333333"));
            binding.secondTab.setTextSize(18);
            binding.secondTab.getPaint().setFakeBoldText(true);
        }
    }

    private void initData() {
        // Only the unread count is used. Errors are swallowed and the dot keeps its previous
        // state.
        appClient.getMyNewsList(getUserName(), 1, 1)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<MyNewsListData>() {
                            @Override
                            public void accept(MyNewsListData data) {
                                if ("0000".equals(data.getCode())) {
                                    if (data.getNoRead() > 0) {
                                        binding.noticeDot.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.noticeDot.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    binding.noticeDot.setVisibility(View.INVISIBLE);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        });

        // A "0000" reply is assumed to carry non-null data.
        appClient.getComNoticeList(this, getUserName(), "1", "1", new Consumer<NotifyCommunityBean>() {
            @Override
            public void accept(NotifyCommunityBean data) {
                if ("0000".equals(data.getCode())) {
                    if (data.getData().getNoRead() > 0) {
                        binding.communityDot.setVisibility(View.VISIBLE);
                    } else {
                        binding.communityDot.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.communityDot.setVisibility(View.INVISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    private void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        // Page order must match the radio ids: first_rb_0 maps to page 0 and first_rb_1 to page 1.
        list.add(NotifyCommunityFragment.newInstance());
        list.add(MyNewsListFragment.newInstance());
        binding.viewPager.setAdapter(new ThreePagerAdapter(getSupportFragmentManager(), list));
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.first_rb_0) {
                logHdEventWithValue("msg_hongdan_tab", "互动");
                binding.viewPager.setCurrentItem(0, false);
            } else if (checkedId == R.id.first_rb_1) {
                logHdEventWithValue("msg_hongdan_tab", "通知");
                binding.viewPager.setCurrentItem(1, false);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.firstTab.setTextSize(18);
                binding.secondTab.setTextSize(18);
                binding.firstTab.setTextColor(Color.parseColor("#888888"));
                binding.secondTab.setTextColor(Color.parseColor("#888888"));
                binding.firstTab.getPaint().setFakeBoldText(false);
                binding.secondTab.getPaint().setFakeBoldText(false);
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Checking the second tab fires the tabGroup listener set above, which also moves the
        // pager to page 1. So this must stay after that listener is registered.
        if (1 == newsType) {
            updateTabStyle(1);
        }

        binding.backButton.setOnClickListener((v) -> {
            if (!exiting) {
                exiting = true;
                checkNotificationSetting();
            } else {
                finish();
            }
        });

        binding.markAllButton.setOnClickListener(view -> {
            // The empty type is sent for mark-all, with no wait dialog (see ignoreMessages).
            ignoreMessages("");
        });
    }

    public static void start(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", -1);
        Intent intent = new Intent(context, MyNewsListActivity.class);
        intent.putExtras(bundle);
        // NEW_TASK lets this be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynewslist);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Type 0 marks type "0" messages ignored as soon as the screen opens.
            newsType = bundle.getInt("type");
            if (newsType == 0) {
                ignoreMessages("0");
            }
        }
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is intercepted. Later ones go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !exiting) {
            exiting = true;
            checkNotificationSetting();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the unread dots refresh when returning from a page.
        initData();
    }
}
