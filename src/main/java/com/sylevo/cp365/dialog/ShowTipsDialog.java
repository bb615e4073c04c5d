/*
 * Two-button tip dialog built from show_tips_dialog_layout with the given title and content. The
 * confirm button reports 0 to the ResultCallback and dismisses; cancel only dismisses, so the
 * callback hears about confirmation alone.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylevo.caibo.R;

import app.dialog.BaseDialog;
import app.dialog.ResultCallback;

public class ShowTipsDialog extends BaseDialog implements View.OnClickListener {
    private TextView cancelButton;
    private TextView confirmButton;

    private TextView titleView;

    private TextView contentView2;

    private ResultCallback listener;


    public ShowTipsDialog(Context context, ResultCallback listener1,String title,String content) {
        super(context);

        inflateContent(R.layout.show_tips_dialog_layout);
        setContentView(getContentView());
        listener=listener1;
        cancelButton=findViewById(R.id.cancle);
        confirmButton=findViewById(R.id.confirm);
        titleView=findViewById(R.id.title);
        contentView2=findViewById(R.id.content);
        titleView.setText(title);

        contentView2.setText(content);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.cancle){

            dismiss();
        }else if(view.getId()==R.id.confirm){

            // listener is used without a null check, so the constructor must receive a non-null
            // callback.
            listener.onResult(0);
            dismiss();
        }

    }
}
