/*
 * A dialog showing a box picture and a coin count, closed by its button or automatically after 3
 * seconds. newInstance stores the count and the box type as strings in the arguments, and onCreate
 * reads them back. onCreateDialog picks the picture and formats the count. onDestroy removes the
 * pending auto-close.
 */
package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.know.R;

public class ObtainBoxDialogFragment extends DialogFragment {
    private String goldNum = "";
    private String boxType = "";

    private TextView coinNumText;

    private ImageView boxImage;

    /**
     * Bound to the looper of the thread that creates the fragment.
     */
    private final Handler delayHandler = new Handler();

    public static ObtainBoxDialogFragment newInstance(String goldNum,String boxType) {
        Bundle bundle = new Bundle();
        bundle.putString("goldnum", goldNum);
        bundle.putString("boxtype", boxType);

        ObtainBoxDialogFragment pureDownLoadFragment = new ObtainBoxDialogFragment();
        pureDownLoadFragment.setArguments(bundle);
        return pureDownLoadFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This can be null if null was passed to newInstance; the isEmpty check below treats null
        // like an empty string.
        goldNum = getArguments().getString("goldnum");
        boxType = getArguments().getString("boxtype");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.NoBgDialog);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_obtain_box_layout,null);
        coinNumText = (TextView) rootView.findViewById(R.id.coin_num_tv);
        boxImage = (ImageView) rootView.findViewById(R.id.box_iv);
        rootView.findViewById(R.id.sure_tv).setOnClickListener(v -> dismiss());
        builder.setView(rootView);
        // Types "2" and "3" pick the first two pictures; any other value, null included, falls
        // through to the third.
        if("2".equals(boxType)){
            boxImage.setImageResource(R.drawable.signin_box_big_first);
        }else if("3".equals(boxType)){
            boxImage.setImageResource(R.drawable.signin_box_big_second);
        }else{
            boxImage.setImageResource(R.drawable.signin_box_big_third);
        }

        // Text that is not a number makes Double.valueOf throw NumberFormatException.
        double num = TextUtils.isEmpty(goldNum)?0.0:Double.valueOf(goldNum);

        // A fractional amount is shown exactly as passed in, e.g. "12.5". A whole amount is
        // rounded to drop the decimal part, so "12.0" shows as 12.
        if(Math.floor(num)<num){
            coinNumText.setText(goldNum);
        }else{
            coinNumText.setText(Math.round(num)+"");
        }

        // Closes 3000 ms after the dialog is built, whether or not the button was tapped, also
        // when the screen's state has been saved meanwhile; a dialog destroyed before then drops it.
        delayHandler.postDelayed(() -> {
            dismissAllowingStateLoss();
        },3000);

        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        delayHandler.removeCallbacksAndMessages(null);
    }
}
