/*
 * Shows one user's private photos in a three-column grid with pull-to-refresh and paging. onCreate
 * reads the target user from the intent and checks whether it is the logged-in user. It then wires
 * the adapter, LoadMoreHelper and refresh handler, and starts the first load. loadPhotos fetches
 * 30 photos per page into photoList. The adapter holds that same list object, so changing the list
 * and calling notifyDataSetChanged redraws the grid. Tapping a photo opens every loaded photo in
 * PicPreviewListActivity, starting at the tapped one.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityPrivatePhotoListBinding;
import com.sylevo.caibo.databinding.ItemPrivatePhotoListBinding;
import com.sylevo.cp365.caibodata.PrivatePhotoListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.util.recyclerutil.DividerGridItemDecoration;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import app.widget.LoadMoreHelper;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 私照列表
 */
public class PrivatePhotoListActivity extends BaseActivity {
    private ActivityPrivatePhotoListBinding binding;

    /**
     * The next page to request, counted from 1. It is reset to 1 on refresh and advanced only
     * after a "0000" response.
     */
    private int page = 1;
    /**
     * Shared by reference with the adapter, so it must be changed in place and never reassigned.
     */
    private ArrayList<PrivatePhotoListData.DataBean> photoList = new ArrayList<>();
    private MatchGroupAdapter adapter;

    private LoadMoreHelper loadMoreHelper;
    private String targetUserName;
    /**
     * True when the target user matches the logged-in user. It controls the upload button and the
     * wording of the empty view.
     */
    private boolean isSelf = false;

    private void loadPhotos(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Requests the current page with a page size of 30, for the logged-in user viewing
        // targetUserName.
        appClient.getPhotoList(this, getUserName(), targetUserName, page, 30, data -> {
            dismissLoadingDialog();
            // Every response ends the pull refresh and hides the empty view before the result is
            // checked, so a failed code leaves the empty view hidden.
            binding.ptrFrameLayout.refreshComplete();
            binding.emptyLayout.setVisibility(View.GONE);
            if ("0000".equalsIgnoreCase(data.getCode())) {
                // The list is cleared only on refresh, and the empty view appears only when that
                // first page is empty. An empty later page leaves the photos already shown in
                // place.
                if (isRefresh) {
                    photoList.clear();
                     if (data.getData().size() == 0) {
                         showEmptyView();
                      }
                }
                page++;
                photoList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                // A page shorter than 30 marks the end: 30 items leave loading more enabled, while
                // 12 items stop it. A code other than "0000" changes neither the list nor the page
                // and shows no message.
                loadMoreHelper.finishLoadMore(data.getData().size() < 30);
            }
        }, e -> {
            // On failure the page stays unchanged, so the next load asks for the same page again.
            dismissLoadingDialog();
            binding.ptrFrameLayout.refreshComplete();
        });
    }
    private void showEmptyView() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        // For the owner, the empty view keeps its layout defaults. For others, the upload prompt
        // is hidden but keeps its space (INVISIBLE), and the text is replaced.
        if (!isSelf) {
            binding.emptyUploadView.setVisibility(View.INVISIBLE);
            binding.emptyText.setText("还没有私照");
        }
    }

    public static void start(@NonNull Context context, String userName) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity, so the flag is added only in that case.
            if (context instanceof Activity) {
                context.startActivity(new Intent(context, PrivatePhotoListActivity.class)
                        .putExtra("key_user_name", userName)
                );
            } else {
                context.startActivity(new Intent(context, PrivatePhotoListActivity.class)
                        .putExtra("key_user_name", userName)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_photo_list);

        if (getIntent() != null) {
            targetUserName = getIntent().getStringExtra("key_user_name");
        } else {
            finish();
        }
        // The target user is compared with the logged-in user ignoring case; on a match, the
        // upload button is shown and isSelf is set.
        if (targetUserName.equalsIgnoreCase(getUserName())) {
            binding.uploadBtn.setVisibility(View.VISIBLE);
            isSelf = true;
        }

        // Three spans match the adapter's cell size of a third of the screen width, so the cells
        // fill each row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new DividerGridItemDecoration(this, 3);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new MatchGroupAdapter(photoList,getUserName());
        // Load-more calls loadPhotos(false), which keeps the current page number. onRetry does
        // nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPhotos(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);

        setupPullToRefresh(binding.ptrFrameLayout);
        adapter.setListener(new MatchGroupAdapter.PhotoClickListener() {

            @Override
            public void onItemClick(int position, PrivatePhotoListData.DataBean bean) {

                logEvent("privatephoto_click_list");
                // The whole list is passed so the preview can swipe through every loaded photo,
                // not just the tapped one.
                previewPhoto(photoList, photoList.get(position));

            }
        });

        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPhotos(true);
            }
        });

        binding.closeBtn.setOnClickListener(v -> {
            logEvent("privatephoto_close");
            finish();
        });
        // The loading dialog is shown before the first request and is dismissed in both the
        // success and error callbacks of loadPhotos.
        showLoadingDialog();
        loadPhotos(true);
    }

    /**
     * 图片预览
     */
    protected void previewPhoto(List<PrivatePhotoListData.DataBean> photoList, PrivatePhotoListData.DataBean photo) {
        // Collects every image URL in list order and picks the index whose img_id matches the
        // tapped photo, ignoring case. For example, tapping the third photo gives currentIndex 2.
        // If the tapped id is empty or nothing matches, the index stays 0; with duplicate ids, the
        // last match wins.
        ArrayList<String> urls = new ArrayList<>();
        int currentIndex = 0;
        for (int i = 0; i < photoList.size(); i++) {
            urls.add(photoList.get(i).getImg_url());
            if (!TextUtils.isEmpty(photo.getImg_id()) && photo.getImg_id().equalsIgnoreCase(photoList.get(i).getImg_id())) {
                currentIndex = i;
            }
        }

        PicPreviewListActivity.launch(this, urls, currentIndex);
    }

    /**
     * Binds photo beans to square grid cells, reading the list it was given by reference, so the
     * activity's changes show up after a notify.
     */
    public static class MatchGroupAdapter extends DataBoundAdapter<ItemPrivatePhotoListBinding> {
        private List<PrivatePhotoListData.DataBean> beans;
        private PhotoClickListener listener;
        private int itemSize;
        private String currentUserName;

        public MatchGroupAdapter(List<PrivatePhotoListData.DataBean> beans, String currentUserName) {
            super(R.layout.item_private_photo_list);
            this.beans = beans;
            int screenW = DisplayUtils.getScreenWidth();
            // Uses integer division, so a 1080 px screen gives 360 px cells and a 1081 px screen
            // also gives 360, dropping the remainder.
            itemSize = screenW / 3;
            this.currentUserName = currentUserName;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPrivatePhotoListBinding> holder, int position) {
            final PrivatePhotoListData.DataBean bean = beans.get(position);
            holder.binding.setBean(bean);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.itemLayout.getLayoutParams();
            holder.binding.amountText.setText(bean.getAmount());
            // The unlock badge and icon appear only on the logged-in user's own photos whose
            // amount is not "0"; other users' photos never show them.
            if (bean.getUser_name().equalsIgnoreCase(currentUserName)) {
                if ("0".equalsIgnoreCase(bean.getAmount())) {
                    holder.binding.unlockBadge.setVisibility(View.GONE);
                    holder.binding.unlockIcon.setVisibility(View.GONE);
                } else {
                    holder.binding.unlockBadge.setVisibility(View.VISIBLE);
                    holder.binding.unlockIcon.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.unlockBadge.setVisibility(View.GONE);
                holder.binding.unlockIcon.setVisibility(View.GONE);
            }
            // Forces equal width and height, so every cell is a square of itemSize.
            layoutParams.width = layoutParams.height = itemSize;
            holder.binding.itemLayout.setLayoutParams(layoutParams);
            // When look_status is "1", the photo is shown clear with the mask hidden. Any other
            // value shows the mask and points the blur view at the loaded photo.
            if ("1".equalsIgnoreCase(bean.getLook_status())) {
                ImageUtils.loadBitmapAsync(holder.binding.lockMask.getContext(), bean.getImg_url(), bitmap -> {
                    // The bitmap can arrive after this holder has been rebound to another bean.
                    // Checking the bound bean by identity drops such late results, so a recycled
                    // cell never shows another photo.
                    if (holder.binding.getBean() != bean) {
                        return;
                    }
                    holder.binding.photoView.setImageBitmap(bitmap);
                    holder.binding.lockMask.setVisibility(View.GONE);
                });
            } else {
                ImageUtils.loadBitmapAsync(holder.binding.lockMask.getContext(), bean.getImg_url(), bitmap -> {
                    if (holder.binding.getBean() != bean) {
                        return;
                    }
                    holder.binding.photoView.setImageBitmap(bitmap);
                    holder.binding.lockMask.setVisibility(View.VISIBLE);
                    holder.binding.blurView.setBlurredView(holder.binding.photoView);
                    holder.binding.blurView.invalidate();
                });
            }


            // throttleFirst ignores further taps within 800 ms of the first, so a quick double tap
            // opens the preview only once; the null check allows taps before a listener is set.
            com.jakewharton.rxbinding2.view.RxView.clicks(holder.binding.itemLayout).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        public void setListener(PhotoClickListener listener) {
            this.listener = listener;
        }

        public interface PhotoClickListener {
            void onItemClick(int position, PrivatePhotoListData.DataBean bean);
        }
    }
}
