/*
 * Shows a dialog about free-unlock options, set up through a Builder that writes the dialog's
 * fields directly. onCreate makes the window full-screen and transparent, then setupViews reads
 * those fields. The bits of flags choose a layout: bit 0 shows the remaining-count row and the
 * lock-free option, and bit 1 is checked only when bit 0 is clear. With neither bit set, the
 * layout's default visibility stays. The VIP and lock-free buttons each call their listener if one
 * is set, then dismiss the dialog.
 */
package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylevo.caibo.R;

import app.util2.DisplayUtils;

import app.common.text.StringUtil2;

public class ProjectFreeExplainDialog extends Dialog {
  private String title;
  private String countText;

  private int flags;

  private ActionListener lockFreeListener;
  private ActionListener vipListener;

  /**
   * Setters must be called before the dialog is first shown, because the fields are read in
   * onCreate.
   */
  public static class Builder {
    private ProjectFreeExplainDialog dialog;

    public Builder(@NonNull Context context) {
      dialog = new ProjectFreeExplainDialog(context);
    }

    public ProjectFreeExplainDialog build() {
      return dialog;
    }

    public Builder setCountText(String countText) {
      dialog.countText = countText;
      return this;
    }

    public Builder setLockFreeListener(ActionListener lockFreeListener) {
      dialog.lockFreeListener = lockFreeListener;
      return this;
    }

    public Builder setVipListener(ActionListener vipListener) {
      dialog.vipListener = vipListener;
      return this;
    }

    public Builder setFlags(int flags) {
      dialog.flags = flags;
      return this;
    }

    public Builder setTitle(String title) {
      dialog.title = title;
      return this;
    }
  } // Builder

  public interface ActionListener {
    void onAction(ProjectFreeExplainDialog dialog);
  }

  public ProjectFreeExplainDialog(@NonNull Context context) {
    super(context);
  }

  /**
   * Tests one bit of flags; with flags = 3 (binary 11) both bits test true, but setupViews checks
   * bit 0 first, so the bit 1 layout applies only to values such as 2.
   */
  private boolean hasFlag(int hideLocker) {
    return ((flags >> hideLocker) & 1) == 1;
  }

  private void setupViews() {
    // 初始化View
    TextView titleTv = findViewById(R.id.title); // 标题
    TextView countTv = findViewById(R.id.count); // 解锁次数文字
    TextView lockFreeTv = findViewById(R.id.lock_free); // 解锁VIP免费文字
    TextView vipTv = findViewById(R.id.vip_tv); // VIP文字
    ImageView closeIv = findViewById(R.id.close); // 关闭图标
    LinearLayout countLl = findViewById(R.id.count_ll); // 解锁次数布局
    RelativeLayout bgFl = findViewById(R.id.bg); // 背景布局

    StringUtil2.setHighlightText(titleTv, title, 15, "#333333", 15, "#1a90fb");
    if (hasFlag(0)) {
      countLl.setVisibility(View.VISIBLE); // 解锁次数布局
      lockFreeTv.setVisibility(View.VISIBLE); // 解锁VIP免费文字

      vipTv.setText("开通VIP无限量查看"); // VIP文字
      StringUtil2.setHighlightText(countTv, "剩余机会：#" + countText + "次#", 12, "#999999", 12, "#1a90fb"); // 解锁次数
    } else if (hasFlag(1)) {
      // 设置背景布局高度
      RelativeLayout.LayoutParams bgLp = (RelativeLayout.LayoutParams) bgFl.getLayoutParams();
      // Only the bit 1 layout sets the background to a fixed height of 297 scaled units.
      bgLp.height = DisplayUtils.scaleToPxRounded(297);
      bgFl.setLayoutParams(bgLp);

      countLl.setVisibility(View.VISIBLE); // 解锁次数布局
      lockFreeTv.setVisibility(View.GONE); // 解锁VIP免费文字

      StringUtil2.setHighlightText(countTv, countText, 12, "#999999", 12, "#1a90fb"); // 解锁次数

      vipTv.setText("去看看"); // VIP文字
    }

    vipTv.setOnClickListener((View v) -> {
      // The listener receives this dialog, and the dialog is dismissed whether or not a listener
      // was set.
      if (vipListener != null) vipListener.onAction(this);
      dismiss();
    });

    lockFreeTv.setOnClickListener((View v) -> {
      if (lockFreeListener != null) lockFreeListener.onAction(this);
      dismiss();
    });

    closeIv.setOnClickListener((View v) -> dismiss());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, since Android rejects window features requested after
    // content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_project_free_explain);

    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    setupViews();
  }
}
