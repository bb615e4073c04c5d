/*
 * Lets the user claim a red packet by id in a bottom popup, driven by SVGA animations. Setting up
 * the content binds the layout, passes this view into the binding, and calls setData. setData
 * positions the content and plays "red_packet.svga" through RedPacketSvgaCallback, whose tap
 * handler calls getRed. getRed sends the claim request. On "0000" it plays "red_packet_deal.svga"
 * through ReceiveSvgaCallback, which shows the amount. Any other code shows a static image
 * instead.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopReceiveRedBinding;
import com.sylevo.cp365.ui.activity.BaseActivity;

import app.util2.DisplayUtils;

public class PopReceiveRedView extends BottomPopupView {
    private String redPacketId;


    /**
     * Package-private so both SVGA callback classes can update the views.
     */
    PopReceiveRedBinding binding;
    private Context context;

    public PopReceiveRedView(@NonNull Context context, String redPacketId) {
        super(context);
        this.context = context;
        this.redPacketId = redPacketId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_receive_red;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPopView(PopReceiveRedView.this);


        setData();

    }

    /**
     * Called from the tap handler that RedPacketSvgaCallback installs.
     */
    final void getRed() {
        CaiboApp.getInstance().getAppClient().receiveRedPacket(getUserName(), redPacketId, redReceiveData -> {
            if ("0000".equals(redReceiveData.getCode())) {
                try {
                    SVGAParser parser = new SVGAParser(context);
                    parser.decodeFromAssets("red_packet_deal.svga", new ReceiveSvgaCallback(PopReceiveRedView.this, redReceiveData));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Hides the amount, shows the not-claimed image at 310 dp, and replaces the tap
                // handler with one that does nothing, so further taps send no more claim requests.
                binding.amountLayout.setVisibility(View.GONE);
                binding.svgaImage.getLayoutParams().height = DisplayUtils.dpToPxRounded(310);
                binding.svgaImage.setImageResource(R.drawable.red_packet_undeal);
                binding.svgaImage.setOnClickListener(v -> {

                });
            }

        }, throwable -> {

        });
    }

    /**
     * Returns "" when logged out or when the account's name is null, so the request never gets a
     * null name.
     */
    private String getUserName() {
        String userName;
        if (BaseActivity.isLogin()) {
            userName = CaiboApp.getInstance().getCurrentAccount().userName;
            if (userName == null) {
                userName = "";
            }

        } else {
            userName = "";
        }
        return userName;
    }


    public void setOnClicklistener(RedClickListener listener) {

    }


    public interface RedClickListener {

    }

    public void setData() {
        try {

            // Places the content roughly a third of the way into the space left beside 500 dp,
            // plus 10 dp. For example, with a 2000 px screen and density 3: (2000 − 1500) / 3 + 30
            // = 166 + 30 = 196 px, using integer division.
            int topMargin = (DisplayUtils.getScreenHeight() - DisplayUtils.dpToPxRounded(500)) / 3 + DisplayUtils.dpToPxRounded(10);
            ((ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams()).topMargin = topMargin;

            SVGAParser parser = new SVGAParser(context);
            // Parsing finishes asynchronously. If the layout params are not ConstraintLayout
            // params, the catch also skips this animation.
            parser.decodeFromAssets("red_packet.svga", new RedPacketSvgaCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
