/*
 * Shows how many coins were just gained and how many days remain until the next box tier, then
 * closes itself after three seconds or when the confirm view is tapped. newInstance stores both
 * values as strings in the arguments, onCreate reads them back, and onCreateDialog parses them,
 * picks the tier image and posts the delayed dismiss. The handler is shared between
 * onCreateDialog, which posts to it, and onDestroy, which clears it.
 */
package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.know.R;
import app.util.AppUtils;

public class ObtainCoinDialogFragment extends DialogFragment {

    private ImageView boxImage;
    private TextView coinNumTv;
    private TextView needDayNumTv;

    private String goldNum = "";
    private String hadNum = "";

    private final Handler delayHandler = new Handler();

    /**
     * Both values travel as strings, so callers can pass server text unchanged; parsing happens
     * only when the dialog is built.
     */
    public static ObtainCoinDialogFragment newInstance(String goldnum, String hadnum) {
        Bundle args = new Bundle();
        args.putString("goldnum", goldnum);
        args.putString("hadnum", hadnum);
        ObtainCoinDialogFragment fragment = new ObtainCoinDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, because getArguments() is otherwise
        // null and these calls throw.
        goldNum = getArguments().getString("goldnum");
        hadNum = getArguments().getString("hadnum");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.NoBgDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_obtain_coin_layout, null);
        coinNumTv = (TextView) view.findViewById(R.id.coin_num_tv);
        needDayNumTv = (TextView) view.findViewById(R.id.need_daynum_tv);
        boxImage = (ImageView) view.findViewById(R.id.box_iv);
        view.findViewById(R.id.sure_tv).setOnClickListener(v -> {
            dismiss();
        });
        builder.setView(view);
        // An unparsable or null amount leaves 0, so the text shows "0" rather than failing.
        float goldNum_f = 0;
        try {
            goldNum_f = Float.parseFloat(goldNum);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        // The cast truncates toward zero: "12.8" shows as 12.
        coinNumTv.setText(String.valueOf((int)goldNum_f));
        int hadNum_f = AppUtils.parseInt(hadNum);
        int needday = 0;
        int imgid = 0;
        // Tiers end at 10, 20 and 30 days: a count of 13 gives 20 - 13 = 7 days and the second
        // image. Above 30 no branch matches, so the text shows 0 and the image resource stays 0.
        if(hadNum_f < 10) {
            needday = 10 - hadNum_f;
            imgid = R.drawable.signin_box_small_first;
        } else if(hadNum_f < 20) {
            needday = 20 - hadNum_f;
            imgid = R.drawable.signin_box_small_second;
        } else if(hadNum_f <= 30) {
            needday = 30 - hadNum_f;
            imgid = R.drawable.signin_box_small_third;
        }
        needDayNumTv.setText(String.valueOf(needday));
        boxImage.setImageResource(imgid);
        // This runs on the main thread, where the fragment is made. It closes the dialog also when
        // the screen's state has been saved meanwhile; a dialog destroyed before then drops it.
        delayHandler.postDelayed(() -> dismissAllowingStateLoss(),3000L);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback on this handler, including the delayed
        // dismiss.
        delayHandler.removeCallbacksAndMessages(null);
    }
}
