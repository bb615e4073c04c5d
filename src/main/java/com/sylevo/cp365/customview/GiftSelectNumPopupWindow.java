/*
 * Shows a full-screen popup that lists gift count choices fetched from the server and reports the
 * chosen count. The caller builds it with a callback, calls loadGifts to fill the list and show to
 * display it. giftContents is shared by reference with GiftNumberAdapter, so refills only need a
 * notify call. Choosing an entry passes its count to onSelected and dismisses, a tap on the
 * popup's root view dismisses, and every dismissal reports onDismissed and collapses the list to
 * zero height.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.GiftNumberPopItemBinding;
import com.sylevo.cp365.caibodata.SendGiftCount;
import com.sylevo.cp365.network.AppClient;
import com.valrovo.expert.api.ErrorConsumer;
import com.sylevo.know.R;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.util.DisplayUtil;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GiftSelectNumPopupWindow {

    private Context context;

    private View contentView;

    private PopupWindow popupWindow;

    @BindView(R.id.number_select_recyclerView)
    RecyclerView mRecyclerView;

    private GiftNumberAdapter adapter;

    /**
     * Same instance as the adapter's list; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    private ArrayList<SendGiftCount.GiftContentBean> giftContents = new ArrayList<>();

    private AppClient appClient;
    /**
     * The pending request, if any; loadGifts disposes it before starting another.
     */
    private Disposable loadDisposable;


    public GiftSelectNumPopupWindow(Context context, GiftSelectCallback callback) {
        this.context = context;
        appClient = CaiboApp.getInstance().getAppClient();
        contentView = LayoutInflater.from(context).inflate(R.layout.gift_number_pop_layout, null);
        // Must run before mRecyclerView is used below, since ButterKnife assigns it from
        // contentView here.
        ButterKnife.bind(this, contentView);
        // Fills the window; the last argument false makes the popup not focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Fires on every dismissal, including the one after a selection, so onDismissed follows
        // onSelected in that case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismissed();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

        DividerDecoration dividerDecoration = new DividerDecoration(context, 0);
        dividerDecoration.setDividerColor(R.color.color_f5b823);
        mRecyclerView.addItemDecoration(dividerDecoration);

        // A selection is acted on only when a callback was given; with a null callback a tap
        // neither reports nor dismisses.
        adapter = new GiftNumberAdapter(giftContents, new GiftNumberAdapter.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(String count) {
                if (callback != null) {
                    callback.onSelected(count);
                    dismiss();
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * height is in dp and is converted with DisplayUtil.dpToPx before being applied to the list.
     */
    private void setListHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        layoutParams.height = DisplayUtil.dpToPx(height);
        mRecyclerView.setLayoutParams(layoutParams);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // The list stays at zero height until a later successful load sets 180 or 30 dp again.
            setListHeight(0);
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }

        return false;
    }

    /**
     * Clears the shown list at once, then requests the counts; disposing the previous request
     * keeps a late older response from adding its entries to the new list. Only a non-null
     * response with code "0000" fills the list, with the little or big set chosen by isLittle;
     * other codes leave it empty, and errors go to ErrorConsumer.
     */
    public void loadGifts(final boolean isLittle) {
        giftContents.clear();
        adapter.notifyDataSetChanged();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Runs the request on the io scheduler and handles the result on the main thread, where
        // the adapter may be touched.
        loadDisposable = appClient.getSendGiftCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<SendGiftCount>() {
                            @Override
                            public void accept(SendGiftCount sendGiftCount) throws Exception {
                                if (sendGiftCount != null && "0000".equals(sendGiftCount.getCode())) {
                                    if (isLittle) {
                                        // The little set gets a 180dp list and the big set a 30dp
                                        // one.
                                        setListHeight(180);
                                        giftContents.addAll(sendGiftCount.getLittleGiftContent());
                                    } else {
                                        setListHeight(30);
                                        giftContents.addAll(sendGiftCount.getBigGiftContent());
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }, new ErrorConsumer(context));
    }

    /**
     * Covers the window from its top-left corner; calling it while already shown does nothing.
     */
    public void show(View parent) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public interface GiftSelectCallback {
        void onSelected(String count);

        void onDismissed();
    }

    /**
     * Binds each gift entry's count and content text; a tap reports that entry's count string.
     */
    static class GiftNumberAdapter extends DataBoundAdapter<GiftNumberPopItemBinding> {

        private ArrayList<SendGiftCount.GiftContentBean> gifts = new ArrayList<>();

        private OnNumberSelectListener listener;

        public interface OnNumberSelectListener {
            void onNumberSelected(String count);
        }

        public GiftNumberAdapter(ArrayList<SendGiftCount.GiftContentBean> gifts, OnNumberSelectListener listener) {
            super(R.layout.gift_number_pop_item);
            // Replaces the default empty list with the caller's list, so the popup's clear and
            // addAll calls are what this adapter shows.
            this.gifts = gifts;
            this.listener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<GiftNumberPopItemBinding> holder, int position) {
            final SendGiftCount.GiftContentBean bean = gifts.get(position);

            holder.binding.giftCount.setText(bean.getCount());

            holder.binding.giftContent.setText(bean.getContent());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNumberSelected(bean.getCount());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return gifts != null && !gifts.isEmpty() ? gifts.size() : 0;
        }
    }
}
