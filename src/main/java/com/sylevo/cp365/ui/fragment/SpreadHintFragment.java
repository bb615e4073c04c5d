/*
 * Shows one hint page (an image, a title and styled body text) built from a parcelable bean passed
 * in the arguments bundle. newInstance stores the bean under "data" and onCreate reads it back.
 * onCreateView inflates the data-binding layout and onViewCreated fills the three views from the
 * bean, so the fragment is meant to be created through newInstance.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.SpreadHintLayoutBinding;
import com.valrovo.corelib.http.bean.SpreadHintBean;

import app.common.text.StringUtil2;

public class SpreadHintFragment extends Fragment {

    private SpreadHintLayoutBinding binding;

    private SpreadHintBean hintBean;

    public static SpreadHintFragment newInstance(SpreadHintBean bean) {
        Bundle args = new Bundle();
        SpreadHintFragment fragment = new SpreadHintFragment();
        args.putParcelable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the bundle set by newInstance; the framework restores the same arguments when
        // it recreates the fragment, so the bean is available again after recreation.
        hintBean = getArguments().getParcelable("data");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.spread_hint_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.hintImage.setImageResource(hintBean.getResId());
        binding.hintTitle.setText(hintBean.getTitle());
        // The body text goes through StringUtil2 at size 13 with two colors; how the text is split
        // between those colors is decided inside that helper.
        StringUtil2.setStyledText(binding.hintContent, hintBean.getContent(), 13,
                "#FF666666", "#FFec160e");
    }
}
