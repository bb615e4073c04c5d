/*
 * Shows one page of the onboarding guide: a full-width image, a skip button and an action button.
 * newInstance passes the image resource and whether this is the last page. On the last page the
 * skip button is hidden and the action button goes home. On other pages it posts NextStepEvent to
 * EventBus. Going home starts BallHomeTabActivity and finishes the host activity, and the skip
 * button does the same.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import event.NextStepEvent;
import app.util2.DisplayUtils;

import com.sylevo.caibo.databinding.GuideitemLayoutBinding;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.valrovo.corelib.R;

import org.greenrobot.eventbus.EventBus;

public class GuideFragment extends Fragment {
    private GuideitemLayoutBinding binding;
    TextView skipButton;
    TextView actionButton;
    ImageView decorImage;
    ImageView guideImage;
    /**
     * Drawable resource for the guide image. It is read from the "RESID" argument in onCreate.
     */
    int resId;
    /**
     * True only for the last guide page. It decides which of the two button setups onViewCreated
     * applies.
     */
    boolean toHome;

    private void goHome() {
        startActivity(BallHomeTabActivity.getStartIntent(getActivity()));
        // Finishing the host activity takes the guide off the back stack, so Back from the home
        // screen does not return to it.
        getActivity().finish();
    }

    public static GuideFragment newInstance(int imageId, boolean isLast) {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        args.putInt("RESID", imageId);
        args.putBoolean("ISTOHOME", isLast);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be present, as newInstance always sets them.
        resId = getArguments().getInt("RESID");
        toHome = getArguments().getBoolean("ISTOHOME");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GuideitemLayoutBinding.inflate(inflater, container, false);

        skipButton = binding.skipButton;
        actionButton = binding.actionButton;
        decorImage = binding.decorImage;
        guideImage = binding.guideImage;
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        guideImage.setImageResource(resId);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideImage.getLayoutParams();
        // Keeps the image at a 1132:720 height-to-width ratio. For a 1080 px wide screen the
        // height is 1080 * 1132 / 720 = 1698 px.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth() * 1132.0f / 720.0f);
        guideImage.setLayoutParams(layoutParams);
        skipButton.setOnClickListener(v -> {
                goHome();
        });
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) actionButton.getLayoutParams();
        // For 1080x2340 the ratio is about 2.167, so it passes the 1.778 check: the button sits
        // 138 units up and the decor image stays. For 1080x1920 the ratio is about 1.7778, below
        // 1.778, so the margin is 46 and the decor image is hidden.
        float screenRatio = 1.0f * DisplayUtils.getScreenHeight() / DisplayUtils.getScreenWidth();
        if (screenRatio > 1.778f) {
            params.bottomMargin = DisplayUtils.scaleToPxRounded(138);
        } else {
            params.bottomMargin = DisplayUtils.scaleToPxRounded(46);
            decorImage.setVisibility(View.GONE);
        }
        actionButton.setLayoutParams(params);
        if (toHome) {
            skipButton.setVisibility(View.GONE);
            actionButton.setTextColor(Color.WHITE);
            actionButton.setText("立即体验");
            // This drawable comes from the corelib R class, while the hollow variant below comes
            // from the caibo R class.
            actionButton.setBackgroundResource(R.drawable.app_rec_ce160e_20);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goHome();
                }
            });
        } else {
            skipButton.setVisibility(View.VISIBLE);
            actionButton.setTextColor(0xffce160e);
            actionButton.setText("下一步");
            actionButton.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rec_ce160e_empty_20);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is handed to EventBus.post. This fragment does not change the pager
                    // page itself.
                    EventBus.getDefault().post(new NextStepEvent());
                }
            });
        }

    }
}
