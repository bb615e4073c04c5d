/*
 * Shows a paged, four-column grid of gifts for the user name and gift type passed to newInstance.
 * onCreate reads those arguments. onViewCreated builds the adapter over the shared gifts list and
 * wires load-more and pull-to-refresh to loadGifts. onActivityCreated starts the first refresh.
 * loadGifts requests 20 gifts per page off the main thread and handles the result on the main
 * thread, where a "0000" response appends the gifts, advances the page and updates the total-count
 * text.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import api.banner.ErrorToastConsumer;
import app.util.ImageUtils;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentGiftBinding;
import com.sylevo.caibo.databinding.ItemHomepageGiftBinding;
import com.sylevo.cp365.caibodata.PageGiftBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ptr.AbstractRefreshChecker;

public class GiftFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and used later by both response consumers, so those callbacks
     * expect the view to still exist.
     */
    FragmentGiftBinding binding;

    /**
     * Next page to request: a refresh resets it to 1, and each successful response adds one, so
     * after the first page of a refresh it is 2.
     */
    private int page;
    private String chosenUserName = "";
    private String giftType = "";

    private GiftAdapter adapter;
    /**
     * The adapter holds this same list object, so items added or cleared here appear after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private ArrayList<PageGiftBean.DataBean.Gift> gifts = new ArrayList<>();
    private LoadMoreHelper loadMoreHelper;

    private void loadGifts(final boolean refresh) {
        // The wait dialog is shown for every load, including load-more, and both the success and
        // error consumers close it.
        showDialog(getString(com.valrovo.expert.R.string.str_please_wait));
        if (refresh) {
            page = 1;
        }

        // The page size of 20 here must stay in step with the size check that decides whether more
        // pages exist.
        mAppClient.getGiftList(chosenUserName, giftType, 20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PageGiftBean>bindToLifecycle())
                .subscribe(new Consumer<PageGiftBean>() {
                    @Override
                    public void accept(PageGiftBean pageGiftBean) {
                        closeDialog();
                        // The refresh indicator is completed on success and on error alike, even
                        // when the load came from load-more rather than pull-to-refresh.
                        binding.ptrFrameLayout.refreshComplete();
                        // A null or non-"0000" response only closes the dialog: the list, page,
                        // count text and load-more state stay as they were.
                        if (pageGiftBean != null && "0000".equals(pageGiftBean.getCode())) {
                            if (refresh) {
                                // The list is cleared only after a good refresh response, so a
                                // refresh that fails keeps the old gifts on screen.
                                gifts.clear();
                            }
                            binding.countText.setText("共" + pageGiftBean.getData().getGiftCount() + "个");
                            page++;
                            gifts.addAll(pageGiftBean.getData().getGift());
                            adapter.notifyDataSetChanged();
                            // A page of 13 gifts passes true (13 < 20), while a full page of 20
                            // passes false.
                            loadMoreHelper.finishLoadMore(pageGiftBean.getData().getGift().size() < 20);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Built when loadGifts creates this consumer, using the activity attached at
                    // that moment.
                    private final ErrorToastConsumer errorToast = new ErrorToastConsumer(getActivity());

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        closeDialog();
                        binding.ptrFrameLayout.refreshComplete();
                        errorToast.accept(throwable);
                    }
                });
    }

    public static GiftFragment newInstance(String chosenUserName, String giftType) {

        Bundle args = new Bundle();
        args.putString("chosenUserName", chosenUserName);
        args.putString("giftType", giftType);
        GiftFragment fragment = new GiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated has created the adapter and loadMoreHelper, which the response
        // handler uses.
        loadGifts(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chosenUserName = getArguments().getString("chosenUserName");
            giftType = getArguments().getString("giftType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four gifts per row.
        GridLayoutManager layoutManager = new GridLayoutManager(binding.recyclerView.getContext(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GiftAdapter(gifts);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadGifts(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);


        setPtrFrame(binding.ptrFrameLayout);

        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(final PtrFrameLayout frame) {
                loadGifts(true);
            }
        });

    }

    /**
     * Binds each gift to item_homepage_gift and shows its sum prefixed with "x" and its remote
     * image, with ic_head_default as the placeholder drawable.
     */
    static class GiftAdapter extends DataBoundAdapter<ItemHomepageGiftBinding> {
        private ArrayList<PageGiftBean.DataBean.Gift> gifts = new ArrayList<>();

        public GiftAdapter(ArrayList<PageGiftBean.DataBean.Gift> gifts) {
            super(R.layout.item_homepage_gift);
            // Replaces the empty list from the field initializer with the fragment's own list, so
            // both share one list.
            this.gifts = gifts;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemHomepageGiftBinding> holder, int position) {
            PageGiftBean.DataBean.Gift gift = gifts.get(position);
            holder.binding.sumText.setText("x" + gift.getSum());
            ImageUtils.loadRemoteImage(holder.binding.giftImage.getContext(), gift.getImage(), holder.binding.giftImage, R.drawable.ic_head_default, -1);
        }

        @Override
        public int getItemCount() {
            if (gifts == null || gifts.isEmpty()) {
                return 0;
            }
            return gifts.size();
        }
    }

}
