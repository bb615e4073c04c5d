package com.callezo.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 滑动拼图验证: the picture with its gap, the puzzle block at infoTop, and a slider below. Sliding
 * moves the block along the picture; when the finger lifts, the block's left edge (in view pixels)
 * goes to the listener, whose server decides whether it matches the gap. "换一张" asks the listener
 * for a new picture; l() shows the check as passed and locks the slider.
 */
public class Captcha extends LinearLayout {
    private final PictureView pictureView;
    private final SingleSeekBar seekBar;
    private final TextView infoView;
    private f captchaListener;
    private boolean passed;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pictureView = new PictureView(context);
        addView(pictureView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        seekBar = new SingleSeekBar(context, null);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        infoView = new TextView(context);
        infoView.setGravity(Gravity.END);
        infoView.setTextColor(0xff999999);
        infoView.setText("换一张");
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        infoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passed && captchaListener != null) {
                    captchaListener.reset();
                }
            }
        });
        seekBar.setOnRangeListener(new SingleSeekBar.OnRangeListener() {
            @Override
            public void onProgress(int progress) {
                if (!passed) {
                    pictureView.setProgress(progress);
                }
            }

            @Override
            public void onStop() {
                if (!passed && captchaListener != null) {
                    captchaListener.a(pictureView.blockLeft());
                }
            }
        });
    }

    /**
     * A parent that leaves the height open (a RelativeLayout in a ScrollView gives 0 and no bound)
     * would leave the slider, which takes at most the size it is given, 0 px: the screen bounds it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().heightPixels,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImgHeight(int height) {
        LayoutParams params = (LayoutParams) pictureView.getLayoutParams();
        params.height = height;
        pictureView.setLayoutParams(params);
    }

    /**
     * A new picture starts a new check: the slider and the block go back to the left.
     */
    public void setBitmap(Bitmap bitmap) {
        passed = false;
        pictureView.bitmap = bitmap;
        pictureView.setProgress(0);
        seekBar.setProgress(0);
        seekBar.setEnabled(true);
        infoView.setText("换一张");
    }

    public void setCropBitmap(Bitmap bitmap) {
        pictureView.block = bitmap;
        pictureView.invalidate();
    }

    public void setBlockSize(int size) {
        pictureView.blockSize = size;
        pictureView.invalidate();
    }

    public void setInfoTop(int top) {
        pictureView.blockTop = top;
        pictureView.invalidate();
    }

    public void setCaptchaListener(f listener) {
        this.captchaListener = listener;
    }

    /**
     * The check passed: the block stays where it is and the slider no longer moves it.
     */
    public void l() {
        passed = true;
        infoView.setText("验证成功");
        seekBar.setEnabled(false);
    }

    /**
     * a: the user let go of the block, x its left edge in view pixels. reset: a new picture is
     * wanted.
     */
    public interface f {
        void a(int x);

        void reset();
    }

    private static class PictureView extends View {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Rect dst = new Rect();
        Bitmap bitmap;
        Bitmap block;
        int blockSize;
        int blockTop;
        private int progress;

        PictureView(Context context) {
            super(context);
        }

        void setProgress(int progress) {
            this.progress = progress;
            invalidate();
        }

        int blockLeft() {
            int size = blockSize > 0 ? blockSize : block == null ? 0 : block.getWidth();
            return Math.max(0, (getWidth() - size)) * progress / 100;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap != null) {
                dst.set(0, 0, getWidth(), getHeight());
                canvas.drawBitmap(bitmap, null, dst, paint);
            }
            if (block != null) {
                canvas.drawBitmap(block, blockLeft(), blockTop, paint);
            }
        }
    }
}
