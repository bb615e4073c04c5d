/*
 * Bottom popup that lists live-stream sources and lets the user pick one. The binding is created
 * in initPopupContent, which then wires the close controls and a LiveDataAdapter over the channels
 * list. Tapping an item always closes the popup. A playable item becomes the only selected entry
 * and is passed to the caller's listener; any other item shows its toast text instead. refreshList
 * redraws the list once the binding exists.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.LiveLiveLayoutBinding;
import com.sylevo.cp365.adapter.LiveDataAdapter;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil2;

public class SelectChannelView extends BottomPopupView {


    public void setData(){


    }

    /**
     * The constructor replaces this default with the caller's list itself, so setSelect changes
     * are made on the caller's objects.
     */
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> channels = new ArrayList<>();

    //选择播放源的监听
    private LiveDataAdapter.OnItemClickListener selectListener;


    private LiveLiveLayoutBinding binding;

    public SelectChannelView(@NonNull Context context, List<MatchAnalysisDetailData.LiveSourceListAndroidBean> list, LiveDataAdapter.OnItemClickListener selectListener1) {
        super(context);

        channels = list;
        selectListener = selectListener1;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_live_layout;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());


        initList();
        setData();


    }


    public void refreshList(){

        // binding stays null until initPopupContent runs, so calls made earlier do nothing.
        if(binding!=null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();

        }


    }




    public void refresh() {
        refreshList();
    }

    private void initList() {

        binding.closeButton.setOnClickListener((v) -> dismiss());
        binding.outsideView.setOnClickListener((v) -> dismiss());

        LiveDataAdapter adapter = new LiveDataAdapter(channels, new LiveDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MatchAnalysisDetailData.LiveSourceListAndroidBean item) {
                // Dismiss comes first, so the popup closes even when the item cannot be played and
                // only a toast follows.
                dismiss();

                // Only a canPlay value of "1", ignoring case, counts as playable; null or any
                // other value takes the toast branch.
                if ("1".equalsIgnoreCase(item.getCanPlay())) {


                    // Clearing every entry before marking the tapped one keeps at most one source
                    // selected.
                    for (MatchAnalysisDetailData.LiveSourceListAndroidBean i : channels) {

                        i.setSelect(false);

                    }
                    item.setSelect(true);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();

                    // selectListener is called without a null check, so callers must supply one.
                    selectListener.onItemClick(item);


                } else {
                    ToastUtil2.showToastText(getContext(), item.getToastText());

                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));

        binding.recyclerView.setAdapter(adapter);
    }

}
