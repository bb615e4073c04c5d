/*
 * Shows a full-screen popup listing gift counts fetched through the app's client, and reports the
 * chosen count through GiftNumberCallback. The popup and its adapter share one ArrayList, so
 * loadGifts can clear and refill it and then notify the adapter. A row tap calls
 * onGiftNumberSelected and dismisses the popup, and a tap on the backdrop also dismisses it. Each
 * dismissal calls onPopupDismissed when a callback was given, and it collapses the list to zero
 * height, which the next successful load sets again.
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

import api.banner.ErrorToastConsumer;
import app.util2.DisplayUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.GiftNumberPopItemBinding;
import com.sylevo.cp365.caibodata.SendGiftCount;
import com.sylevo.cp365.network.AppClient;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GiftNumberPopup {
    private Context context;
    RecyclerView recyclerView;
    private View contentView;
    private PopupWindow popupWindow;
    private GiftNumberAdapter adapter;

    /**
     * This is the same list object the adapter reads. It is changed here only on the main thread,
     * and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<SendGiftCount.GiftContentBean> gifts = new ArrayList<>();
    private AppClient appClient;
    /**
     * Holds the pending count request so that a new loadGifts can dispose of it; otherwise an
     * older response could append its counts after a newer one.
     */
    private Disposable loadDisposable;

    public interface GiftNumberCallback {
        void onGiftNumberSelected(String count);
        void onPopupDismissed();
    }

    public GiftNumberPopup(Context context, GiftNumberCallback callback) {
        this.context = context;
        appClient = CaiboApp.getInstance().getAppClient();
        contentView = LayoutInflater.from(context).inflate(R.layout.gift_number_pop_layout, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.number_select_recyclerView);

        // Fills the window and does not take focus. With outside touches off, the backdrop click
        // listener below is what closes it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onPopupDismissed();
                }
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        DividerDecoration decoration = new DividerDecoration(context, 0);
        decoration.setDividerColor(R.color.color_f5b823);
        recyclerView.addItemDecoration(decoration);

        adapter = new GiftNumberAdapter(gifts, new GiftNumberAdapter.OnNumberSelectListener() {
            @Override
            public void onNumberSelected(String number) {
                // Both reporting and dismissing depend on the callback, so with a null callback a
                // row tap has no visible effect.
                if (null != callback) {
                    callback.onGiftNumberSelected(number);
                    dismiss();
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * The argument is a dp amount converted to pixels: 180 gives a 180 dp list and 0 collapses it.
     */
    private void setListHeight(int lines) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = DisplayUtils.dpToPxRounded(lines);
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Collapsing the height after dismissing keeps the list collapsed on reopening until a load
     * succeeds.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            setListHeight(0);
        }
    }

    public boolean isShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    /**
     * Empties the list at once so old counts never show while the request runs, then disposes of
     * any earlier request before starting a new one on the io scheduler.
     */
    public void loadGifts(boolean little) {
        gifts.clear();
        adapter.notifyDataSetChanged();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = appClient.getSendGiftCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendGiftCount>() {
                    @Override
                    public void accept(SendGiftCount sendGiftCount) {
                        // Only a response whose code is "0000" fills the list; any other code
                        // leaves it empty. Request errors go to ErrorToastConsumer instead of this
                        // consumer.
                        if (sendGiftCount != null && "0000".equals(sendGiftCount.getCode())) {
                            // A true little selects the little list with a 180 dp height;
                            // otherwise the big list gets 30 dp.
                            if (little) {
                                setListHeight(180);
                                gifts.addAll(sendGiftCount.getLittleGiftContent());
                            } else {
                                setListHeight(30);
                                gifts.addAll(sendGiftCount.getBigGiftContent());
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorToastConsumer(context));
    }

    /**
     * Loads the counts offered: the long list for a plain (little) gift, the short one for an
     * animated gift.
     */
    public void setNumberSelectable(boolean little) {
        loadGifts(little);
    }

    /**
     * Places the full-size popup at the window origin through the anchor's window. The isShowing
     * check keeps a second call from showing it again.
     */
    public void show(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        }
    }


    /**
     * Binds each GiftContentBean to a row. The constructor replaces the empty list from the field
     * line with the popup's own gifts object, which is why the popup's updates show up here.
     */
    static class GiftNumberAdapter extends DataBoundAdapter<GiftNumberPopItemBinding> {

        private ArrayList<SendGiftCount.GiftContentBean> gifts = new ArrayList<>();
        private OnNumberSelectListener listener;

        public interface OnNumberSelectListener {
            void onNumberSelected(String number);
        }

        public GiftNumberAdapter(ArrayList<SendGiftCount.GiftContentBean> gifts, OnNumberSelectListener listener) {
            super(R.layout.gift_number_pop_item);
            this.gifts = gifts;
            this.listener = listener;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<GiftNumberPopItemBinding> holder, int position) {
            final SendGiftCount.GiftContentBean bean = gifts.get(position);
            holder.binding.countText.setText(bean.getCount());
            holder.binding.contentText.setText(bean.getContent());

            // Each row's listener captures its own bean, so the count reported is the one shown in
            // that row.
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
            // Returns 0 for a null or empty list.
            return gifts != null && !gifts.isEmpty() ? gifts.size() : 0;
        }
    }

}
