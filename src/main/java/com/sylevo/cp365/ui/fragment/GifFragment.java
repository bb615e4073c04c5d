/*
 * Fetches the animated images for one play id and shows them in a vertical list in which at most
 * one GIF animates at a time. The view switches among three states: loading once the view is
 * created, the list when the response has code "0000" and a non-empty data list, and the empty
 * view for every other outcome, errors included. lazyLoad starts the request only when the
 * fragment is visible, its activity is created and the adapter holds no data. Each item's
 * allowPlay flag decides whether its drawable is started or stopped when its row is bound, and
 * tapping a row rewrites those flags and rebinds every row.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentGifBinding;
import com.sylevo.cp365.caibodata.GifData;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifImageView;

import api.banner.ErrorToastConsumer;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.DisplayUtils;

public class GifFragment extends LazyLoadFragment {
    private FragmentGifBinding binding;
    /**
     * Read from the arguments in onAttach; it stays null when the fragment has no arguments.
     */
    private String playId;
    private GifAdapter adapter;


    /**
     * Each of these three methods leaves exactly one of c (list), b (loading) and d (empty)
     * visible.
     */
    private void showList() {
        binding.c.setVisibility(View.VISIBLE);
        binding.b.setVisibility(View.GONE);
        binding.d.setVisibility(View.GONE);
    }

    private void showEmpty() {
        binding.c.setVisibility(View.GONE);
        binding.b.setVisibility(View.GONE);
        binding.d.setVisibility(View.VISIBLE);
    }

    protected void showLoading() {
        binding.c.setVisibility(View.GONE);
        binding.b.setVisibility(View.VISIBLE);
        binding.d.setVisibility(View.GONE);


    }

    private void showGifs(List<GifData.DataBean> data) {
        adapter.setDatas(data);
        showList();
    }


    @SuppressLint("CheckResult")
    private void loadGifs() {


        // bindToLifecycle is applied first so the subscription ends with the fragment lifecycle;
        // the request runs on the io scheduler and results arrive on the main thread, where the
        // views are changed.
        mAppClient.getMatchGif(playId).
                compose(bindToLifecycle()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(gifData -> {
                    // A "0000" code with a null or empty list, and any other code, both end in
                    // showEmpty.
                    if (TextUtils.equals(gifData.getCode(), "0000")) {
                        if (gifData.getData() != null && gifData.getData().size() != 0) {
                            showGifs(gifData.getData());
                        } else {
                            showEmpty();
                        }
                    } else {
                        showEmpty();
                    }

                }, new ErrorToastConsumer() {
                    // The base consumer handles the throwable first, then the empty view replaces
                    // the loading view.
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        showEmpty();
                    }
                });
    }

    @Override
    protected void lazyLoad() {
        // Skips the request once data is present; for example, returning to the tab after 5 items
        // loaded does not reload. adapter must exist here, which holds for the call from
        // onActivityCreated because onViewCreated has already built it.
        if (isVisible && isActivityCreated && (adapter.datas == null || adapter.datas.size() == 0)) {
            loadGifs();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lazyLoad();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // The fallback "NO PLAY ID" applies only when the key is absent from an existing
            // bundle.
            playId = args.getString("ARG_PARAM1", "NO PLAY ID");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gif, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no data, and the loading state is shown until loadGifs reports.
        adapter = new GifAdapter();
        binding.c.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.c.setAdapter(adapter);
        // Rows are separated by an 8dp divider.
        DividerDecoration decoration =new DividerDecoration(getActivity(), DisplayUtils.dpToPxRounded(8));
        decoration.setColorRes(R.color.color_F4F4F4);
        binding.c.addItemDecoration(decoration );
        showLoading();

    }


    static class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {
        /**
         * Null until setDatas is called; getItemCount treats null as zero rows.
         */
        private List<GifData.DataBean> datas;

        @NonNull
        @Override
        public GifViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gif_layout, viewGroup, false);
            return new GifViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GifViewHolder gifViewHolder, int i) {
            GifData.DataBean data = datas.get(i);

            // The GIF is loaded again on every bind, and onResourceReady starts or stops the
            // drawable according to allowPlay, so a flag change only takes effect when the row is
            // rebound.
            Glide.with(gifViewHolder.itemView.getContext()).
                    asGif().
                    load(data.getUrl()).
                    into(new ImageViewTarget<GifDrawable>(gifViewHolder.gifView) {
                        @Override
                        protected void setResource(@Nullable GifDrawable resource) {
                            view.setImageDrawable(resource);
                        }

                        @Override
                        public void onResourceReady(@NonNull @NotNull GifDrawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super GifDrawable> transition) {
                            // Any exception from starting, stopping or setting the drawable is
                            // printed and swallowed inside the Glide callback.
                            try {
                                if (data.isAllowPlay()) {
                                    resource.start();
                                } else {
                                    resource.stop();
                                }
                                gifViewHolder.gifView.setImageDrawable(resource);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // Clears allowPlay on every item, then sets it on the tapped item only if its drawable
            // is a stopped Animatable. Tapping a paused GIF while another plays leaves only the
            // tapped one playing; tapping the playing one leaves none playing. If the drawable is
            // not Animatable, no flag is set and the rebind stops every GIF.
            gifViewHolder.gifView.setOnClickListener(v -> {
                for (GifData.DataBean item : datas) {
                    item.setAllowPlay(false);
                }

                android.graphics.drawable.Animatable cd = gifViewHolder.gifView.getDrawable() instanceof android.graphics.drawable.Animatable ? (android.graphics.drawable.Animatable) gifViewHolder.gifView.getDrawable() : null;
                if (null != cd && cd.isRunning()) {
                    data.setAllowPlay(false);
                } else if (null != cd && !cd.isRunning()) {
                    data.setAllowPlay(true);
                }
                // Rebinds every row so each drawable is started or stopped from its new flag.
                notifyDataSetChanged();
            });

        }

        @Override
        public int getItemCount() {
            if (datas == null)
                return 0;
            return datas.size();
        }

        public void setDatas(List<GifData.DataBean> datas) {
            // Keeps the caller's list object; later changes to that list appear after the next
            // notify.
            this.datas = datas;
            notifyDataSetChanged();
        }

        static class GifViewHolder extends RecyclerView.ViewHolder {
            private final GifImageView gifView;

            public GifViewHolder(@NonNull View itemView) {
                super(itemView);
                // The GIF view is looked up once per holder and reused across binds.
                gifView = itemView.findViewById(R.id.gv);
            }
        }

    }


}
