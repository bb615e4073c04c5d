/*
 * Lists the fans of the user named by authorUserName in a paged list with optional
 * pull-to-refresh, and lets the current user follow or unfollow each fan. onCreate reads the
 * arguments, onViewCreated builds the adapter and load-more helper, and onActivityCreated requests
 * page 1, so loadFans finds the views already wired. loadFans fills the fans list that FansAdapter
 * shares. The adapter's follow button reports through OnAttentionClickListener, whose request
 * updates that same list.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentPersonalType1Binding;
import com.sylevo.caibo.databinding.ItemPersonalFocusBinding;
import com.sylevo.cp365.caibodata.UserAttentionBean;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import app.util.ImageUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.ExpertHelper;

import ptr.AbstractRefreshChecker;

public class PersonalFansFragment extends BaseFragment {
    private FragmentPersonalType1Binding binding;
    private List<UserAttentionBean.DataBean> fans = new ArrayList<>();
    private FansAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Next page to request. It is reset to 1 on refresh and goes up only after a successful
     * response with data.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Taken from the arguments. False disables the pull gesture, but the first load still runs.
     */
    private boolean refresh = true;
    private String authorUserName;

    /**
     * Requests one page of fans for authorUserName. A refresh clears the list and starts at page
     * 1; otherwise the page is appended. Inside the callbacks, refresh is this parameter, not the
     * field of the same name.
     */
    private void loadFans(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // Creates a client when the base fragment has none, so the request below always has one.
        if(mAppClient==null){
            mAppClient=new AppClient();
        }
        mAppClient.getComUserFans(this, getUserName(), authorUserName, String.valueOf(page), String.valueOf(pageSize),
                userAttentionBean -> {
                    binding.ptrFrameLayout.refreshComplete();
                    if ("0000".equals(userAttentionBean.getCode())) {
                        if (refresh) {
                            fans.clear();
                        }
                        if (userAttentionBean.getData() != null) {
                            if (userAttentionBean.getData() != null) {
                                // A page shorter than pageSize ends paging. Example: 12 fans with
                                // pageSize 20 passes true; exactly 20 passes false, so another
                                // page may be requested even if it turns out empty.
                                loadMoreHelper.finishLoadMore(userAttentionBean.getData().size() < pageSize);
                                fans.addAll(userAttentionBean.getData());
                                page++;
                            }
                        }
                        updateEmptyView();
                        adapter.setFans(fans);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A code other than "0000" leaves the list untouched, even on refresh, so
                        // the rows already shown stay.
                        updateEmptyView();
                    }
                }, s -> {
                    // A failed load-more asks the helper for a retry footer; a failed refresh only
                    // stops the spinner.
                    if (!refresh) {
                        loadMoreHelper.showRetry();
                    } else {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                    updateEmptyView();
                }
        );
    }

    /**
     * authorUserName defaults to empty when absent. refresh is read from getArguments(), the same
     * bundle onCreate passes in, and is false when missing.
     */
    private void readArguments(Bundle arguments) {
        authorUserName = arguments.getString("authorUserName", "");
        refresh = getArguments().getBoolean("refresh");
    }

    public static PersonalFansFragment newInstance(String authorUserName, boolean refresh) {

        Bundle args = new Bundle();
        args.putString("authorUserName", authorUserName);
        args.putBoolean("refresh", refresh);
        PersonalFansFragment fragment = new PersonalFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the empty view when no fans are loaded and hides it otherwise.
     */
    private void updateEmptyView() {
        if (fans.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        binding.topLine.setVisibility(View.VISIBLE);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadFans(true);
            }
        });
        // With refresh off, the pull gesture is disabled; the list still loads once and pages
        // through load-more.
        if (!refresh) {
            binding.ptrFrameLayout.setEnabled(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FansAdapter(fans, new OnAttentionClickListener() {
            @Override
            public void onAttentionClick(boolean attentioned, int position) {
                if (!isLogin()) {
                    Navigator.goLogin(getActivity());
                } else {

                    // The current state picks the request: a followed user is sent "0" to
                    // unfollow, otherwise "1" to follow. The local flag flips only on a "0000"
                    // answer; a failed request is told to the user.
                    mAppClient.setAttention(PersonalFansFragment.this, getUserName(), fans.get(position).getUserName(), attentioned ? "0" : "1", baseStatus -> {
                        if ("0000".equals(baseStatus.getCode())) {
                            fans.get(position).setIsAttentioned(attentioned ? "0" : "1");
                            adapter.notifyDataSetChanged();

                        }
                    }, throwable -> {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The load-more callback appends the next page with loadFans(false); onRetry is left
        // empty.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadFans(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so adapter and loadMoreHelper exist when page 1 is requested.
        loadFans(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before any view is built, because initView checks refresh.
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPersonalType1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    interface OnAttentionClickListener {
        void onAttentionClick(boolean attentioned, int position);
    }

    /**
     * Binds one fan per row from the list shared with the fragment. The follow state read from
     * each row is handed to OnAttentionClickListener, which sends the request.
     */
    class FansAdapter extends DataBoundAdapter<ItemPersonalFocusBinding> {
        private List<UserAttentionBean.DataBean> fans;
        private OnAttentionClickListener attentionListener;

        public FansAdapter(List<UserAttentionBean.DataBean> fans, OnAttentionClickListener listener) {
            super(R.layout.item_personal_focus);
            this.fans = fans;
            this.attentionListener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPersonalFocusBinding> holder, int position) {
            UserAttentionBean.DataBean bean = fans.get(position);
            ImageUtils.loadImage(getContext(), bean.getHeadImage(), holder.binding.headImage, R.drawable.icon_head_default, R.drawable.icon_head_default);
            holder.binding.headImage.setOnClickListener(v -> {
                // User type "2" opens an expert page unless the shield_expert_bottom preference is
                // on, in which case the tap does nothing. Class code "001" picks the betting
                // detail and other codes the figure detail. All other users open the personal
                // page.
                if ("2".equals(bean.getUserType())) {
                    if (!PreferenceHelper.getBooleanOrDefault(owner().getContext(), "shield_expert_bottom", false)) {
                        if ("001".equals(bean.getExpertClassCode())) {
                            owner().getActivity().startActivity(BallBettingDetailActivity.buildOrderIntent(owner().getActivity(), bean.getUserName(), "", ""));
                        } else {
                            ExpertHelper.startFigureDetail(owner().getActivity(), bean.getUserName(), "", "");
                        }
                    }
                } else {
                    PersonalActivity.startFromActivity(owner().getActivity(), bean.getUserName());
                }
            });
            holder.binding.nickNameText.setText(bean.getNickName());

            holder.binding.fansCountText.setText(bean.getFansCount() + "人关注");
            // The follow button is hidden on the current user's own row.
            if (bean.getUserName().equals(getUserName())) {
                holder.binding.attentionButton.setVisibility(View.GONE);
            } else {
                holder.binding.attentionButton.setVisibility(View.VISIBLE);
            }

            // isAttentioned "1" means already followed and selects the button. The value is copied
            // to finalAttention because the lambda needs an effectively final value.
            boolean attention = false;
            if ("1".equals(bean.getIsAttentioned())) {
                holder.binding.attentionButton.setSelected(true);
                attention = true;
            } else {
                holder.binding.attentionButton.setSelected(false);
            }
            boolean finalAttention = attention;
            holder.binding.attentionButton.setOnClickListener(v -> {
                CaiboApp.getInstance().trackEvent("community_attention");
                // Passes the state as it was at bind time. After a successful toggle the fragment
                // redraws every row, which rebinds this listener with the new state.
                attentionListener.onAttentionClick(finalAttention, position);
            });
        }

        @Override
        public int getItemCount() {
            return fans.size();
        }

        public void setFans(List<UserAttentionBean.DataBean> fans) {
            this.fans = fans;
        }

        private PersonalFansFragment owner() {
            return PersonalFansFragment.this;
        }
    }
}
