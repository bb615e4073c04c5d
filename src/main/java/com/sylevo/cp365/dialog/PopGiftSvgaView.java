package com.sylevo.cp365.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopGiftSvgaLayoutBinding;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

import x8.g;
import x8.w_2;

/**
 * Bottom popup for a gift URL. Its constructor passes a null context to the parent.
 */
public class PopGiftSvgaView extends BottomPopupView {
    private PopGiftSvgaLayoutBinding binding;
    private String url;

    protected PopGiftSvgaView() {
        super(null);
    }

    public interface GiftSvgaListener {

    }


    private void showGif() {
        binding.imageGif.setVisibility(View.VISIBLE);
    }

    private void showImage() {
        binding.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * A malformed URL is only logged, and the popup stays open.
     */
    private void showSvga() {
        binding.imageSvga.setVisibility(View.VISIBLE);
        com.opensource.svgaplayer.a_2 svgaParser = new com.opensource.svgaplayer.a_2(binding.imageSvga.getContext());
        try {
            svgaParser.o(new URL(url), new com.opensource.svgaplayer.a_2.b_2() {
                @Override
                public void a(@NotNull w_2 videoItem) {
                    g svgaDrawable = new g(videoItem);
                    binding.imageSvga.setImageDrawable(svgaDrawable);
                    binding.imageSvga.setLoops(Integer.MAX_VALUE);
                    binding.imageSvga.i();
                    binding.imageSvga.setCallback(new x8.b_2() {
                        @Override
                        public void a(int i, double v) {

                        }

                        @Override
                        public void b() {
                            // Both finishing callbacks clear the animation and dismiss the popup
                            // without an isShowing check.
                            binding.imageSvga.clearAnimation();
                            dismiss();
                        }

                        @Override
                        public void onFinished() {
                            binding.imageSvga.clearAnimation();
                            dismiss();
                        }
                    });
                }

                @Override
                public void onError() {

                }
            });

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.pop_gift_svga_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPopup(this);
        setData();
    }

    /**
     * The checks use the same order as PopGiftShowView, so ".gif" wins over ".svga" when a URL
     * contains both. url must be non-null here.
     */
    public void setData() {
        if (url.contains(".gif")) {
            showGif();
        } else if (url.contains(".svga")) {
            showSvga();
        } else {
            showImage();
        }
    }

    /**
     * The listener passed here is ignored.
     */
    public void setOnClicklistener(GiftSvgaListener listener) {

    }
}
