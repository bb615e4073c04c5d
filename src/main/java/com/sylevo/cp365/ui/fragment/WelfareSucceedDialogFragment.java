/*
 * Shows a success dialog with three texts taken from arguments "param1" to "param3", a button that
 * opens the expert coupon screen and a close icon. Both buttons dismiss the dialog.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sylevo.caibo.R;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;

public class WelfareSucceedDialogFragment extends DialogFragment {


    /**
     * Stay null when no arguments were set; TextView.setText(null) then shows an empty line.
     */
    private String num;
    private String desc0;
    private String desc1;

    public WelfareSucceedDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            num = getArguments().getString("param1");
            desc0 = getArguments().getString("param2");
            desc1 = getArguments().getString("param3");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built from a custom view with the NoBgDialog style, so the layout supplies
        // its own background.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.valrovo.expert.R.style.NoBgDialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_welfare_succeed_dialog, null);


        TextView numTv = view.findViewById(R.id.num_tv);
        TextView desc0Tv = view.findViewById(R.id.desc_0_tv);
        TextView desc1Tv = view.findViewById(R.id.desc_1_tv);

        numTv.setText(num);
        desc0Tv.setText(desc0);
        desc1Tv.setText(desc1);

        // Starts the coupon screen first, then closes the dialog.
        view.findViewById(R.id.go_detail_tv).setOnClickListener(view1 -> {
            startActivity(ExpertCouponActivity.getIntent(view1.getContext()));
            dismiss();
        });

        view.findViewById(R.id.x_iv).setOnClickListener(v -> {
            dismiss();
        });


        builder.setView(view);

        return builder.create();

    }

}
