/*
 * Fills an anchor-info panel from the static values in CurLiveInfo once the view exists: title,
 * host name, avatar, notice and intro. The binding is inflated in onCreateView and only read in
 * onViewCreated, which runs after it, so the fields are set on an already inflated layout. The
 * notice and intro each get a grey label in front of the text. Tapping the rank view records a
 * click type and opens LiveRankActivity.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import image.DrawableUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util2.DisplayUtils;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentHdLiveAnchorInfoBinding;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.cp365.ui.activity.LiveRankActivity;

public class LiveAnchorInfoFragment extends BaseVisiableFragment {
    private FragmentHdLiveAnchorInfoBinding binding;
    /**
     * Defaults to an empty string so the setText call in onViewCreated never receives null.
     */
    private String title = "";

    public LiveAnchorInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hd_live_anchor_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Values are read once here, so later changes in CurLiveInfo show only after the view is
        // created again.
        binding.tvTitle.setText(title);
        binding.tvHostName.setText(CurLiveInfo.getHostName());
        loadImage(binding.ivHostAvatar,CurLiveInfo.getHostAvator());
        // Only the label goes through wrapSized, with the grey colour and the pixel size from
        // fontSizeToPx(14). The notice text is appended after it, and the whole string is parsed
        // into the text set on the view.
        binding.tvNotice.setText(mFontUtil.parse(mFontUtil.wrapSized("#9a9a9a", DisplayUtils.fontSizeToPx(14),"公告：") + CurLiveInfo.getObsNotice()));
        binding.tvIntro.setText(mFontUtil.parse(mFontUtil.wrapSized("#9a9a9a", DisplayUtils.fontSizeToPx(14),"介绍：") + CurLiveInfo.getExpertIntro()));
        binding.rankView.setOnClickListener(v->{
            doClickType("live_obs_detail_all_rank");
            LiveRankActivity.start(getContext());
        });

    }

    private void loadImage(ImageView imageView, String url) {
        // A null or empty URL skips Glide entirely, leaving the ImageView with whatever drawable
        // it already has.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).transform(new DrawableUtils(imageView.getContext())).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
}
