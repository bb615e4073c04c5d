/*
 * Pages through the users one author follows and lets the viewer follow or unfollow each one.
 * loadFocus fetches pages into focusList, which the adapter reads directly, so each change to the
 * list is followed by notifyDataSetChanged. Pull-to-refresh and onActivityCreated request page 1,
 * and LoadMoreHelper requests the next page. A row's follow button reports its state and position
 * to the listener built in onViewCreated, which sends setAttention and flips the cached flag when
 * the server answers "0000".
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
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPersonalType1Binding;
import com.sylevo.cp365.caibodata.UserAttentionBean;
import com.sylevo.cp365.util.Navigator;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;
import java.util.List;
import ptr.AbstractRefreshChecker;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ItemPersonalFocusBinding;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import app.util.ImageUtils;
import app.common.ExpertHelper;

/**
 * The users an author follows, 20 a page, in the same rows as PersonalFansFragment; the follow
 * button of a row follows or unfollows that user.
 */
public class PersonalFocusFragment extends BaseFragment {
    private FragmentPersonalType1Binding binding;
    /**
     * The adapter holds this same list object, so it must be changed in place and never
     * reassigned.
     */
    private List<UserAttentionBean.DataBean> focusList = new ArrayList<>();
    private FocusAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * The next page to request, starting at 1; it advances only after a successful page, so a
     * failed load asks for the same page again.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Taken from the arguments; when false, the pull-to-refresh frame is disabled, but the first
     * load still runs.
     */
    private boolean refresh = true;
    private String authorUserName;

    public static PersonalFocusFragment newInstance(String authorUserName, boolean refresh) {
        Bundle args = new Bundle();
        args.putString("authorUserName", authorUserName);
        args.putBoolean("refresh", refresh);
        PersonalFocusFragment fragment = new PersonalFocusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A refresh resets page to 1 before the call, but the list is cleared only when the reply
     * succeeds, so a failed refresh keeps the old rows on screen.
     */
    private void loadFocus(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mAppClient.getComUserAttention(this, getUserName(), authorUserName, String.valueOf(page), String.valueOf(pageSize),
                userAttentionBean -> {
                    binding.ptrFrameLayout.refreshComplete();
                    // With pageSize 20, a full page of 20 keeps load-more open, while a page of 7
                    // tells the helper there is no more; page 1 then becomes 2. A code other than
                    // "0000", or null data, leaves the list and page unchanged.
                    if ("0000".equals(userAttentionBean.getCode()) && userAttentionBean.getData() != null) {
                        if (refresh) {
                            focusList.clear();
                        }
                        loadMoreHelper.finishLoadMore(userAttentionBean.getData().size() < pageSize);
                        focusList.addAll(userAttentionBean.getData());
                        page++;
                        adapter.notifyDataSetChanged();
                    }
                    updateEmptyView();
                }, throwable -> {
                    // A failed next-page load shows the helper's retry footer, whose onRetry asks
                    // for the same page; a failed refresh only stops the spinner.
                    if (!refresh) {
                        loadMoreHelper.showRetry();
                    } else {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                    updateEmptyView();
                });
    }

    private void updateEmptyView() {
        binding.emptyView.setVisibility(focusList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no null check, so the fragment must be created through newInstance; otherwise
        // getArguments() is null and this throws.
        authorUserName = getArguments().getString("authorUserName", "");
        refresh = getArguments().getBoolean("refresh");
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
        binding.topLine.setVisibility(View.VISIBLE);
        // This needs binding, so it must follow onCreateView; the refresh handler, the adapter and
        // loadMoreHelper set here must all exist before onActivityCreated starts the first load.
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadFocus(true);
            }
        });
        if (!refresh) {
            binding.ptrFrameLayout.setEnabled(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // If the viewer is not logged in, the click opens login and nothing is sent. Otherwise a
        // followed user (attentioned true) is sent "0" to unfollow and an unfollowed one "1" to
        // follow; on success the row's flag takes that same value, so the button flips on rebind.
        adapter = new FocusAdapter(focusList, (attentioned, position) -> {
            if (!isLogin()) {
                Navigator.goLogin(getActivity());
                return;
            }
            mAppClient.setAttention(PersonalFocusFragment.this, getUserName(), focusList.get(position).getUserName(), attentioned ? "0" : "1", baseStatus -> {
                if ("0000".equals(baseStatus.getCode())) {
                    focusList.get(position).setIsAttentioned(attentioned ? "0" : "1");
                    adapter.notifyDataSetChanged();
                }
            }, throwable -> {
                // getContext is null once the fragment is detached, so the toast is skipped then.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        });
        binding.recyclerView.setAdapter(adapter);
        // The helper needs the adapter, so it is built after it; both Load more and Retry request
        // the page that page currently points to.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadFocus(false);
            }

            @Override
            public void onRetry() {
                loadFocus(false);
            }
        }, binding.recyclerView, adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFocus(true);
    }

    /**
     * Binds item_personal_focus rows from the fragment's list and passes follow clicks, with the
     * row's current state, to a listener of PersonalFansFragment's type.
     */
    class FocusAdapter extends DataBoundAdapter<ItemPersonalFocusBinding> {
        private List<UserAttentionBean.DataBean> fans;
        private PersonalFansFragment.OnAttentionClickListener attentionListener;

        public FocusAdapter(List<UserAttentionBean.DataBean> fans, PersonalFansFragment.OnAttentionClickListener listener) {
            super(R.layout.item_personal_focus);
            this.fans = fans;
            this.attentionListener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPersonalFocusBinding> holder, int position) {
            UserAttentionBean.DataBean bean = fans.get(position);
            ImageUtils.loadImage(getContext(), bean.getHeadImage(), holder.binding.headImage, R.drawable.icon_head_default, R.drawable.icon_head_default);
            // Tapping the avatar of a user of type "2" opens an expert page, the ball betting
            // detail for class code "001" and the figure detail for any other code. Nothing opens
            // while the shield_expert_bottom preference is true. Any other user type opens
            // PersonalActivity.
            holder.binding.headImage.setOnClickListener(v -> {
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
            // The viewer's own row hides the follow button; bean.getUserName() must not be null
            // here, because equals is called on it.
            if (bean.getUserName().equals(getUserName())) {
                holder.binding.attentionButton.setVisibility(View.GONE);
            } else {
                holder.binding.attentionButton.setVisibility(View.VISIBLE);
            }

            // Only "1" counts as followed; any other value, null included, shows the button
            // unselected. finalAttention copies the result because the lambda needs an effectively
            // final variable.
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
                attentionListener.onAttentionClick(finalAttention, position);
            });
        }

        @Override
        public int getItemCount() {
            return fans.size();
        }

        /**
         * Gives the nested lambdas the outer fragment for its context and activity.
         */
        private PersonalFocusFragment owner() {
            return PersonalFocusFragment.this;
        }
    }
}
