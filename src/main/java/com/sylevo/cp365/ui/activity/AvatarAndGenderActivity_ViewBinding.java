/*
 * Connects the avatar and gender screen's views to the activity's fields and routes clicks on the
 * back button, the go button and the avatar row to the activity's single onViewClicked method.
 * Each click is wrapped in a butterknife debouncing listener. The three clickable views are also
 * kept in this object's own fields so that unbind can remove their listeners after nulling every
 * bound field. The constructor must finish before unbind is called, since unbind reads those
 * stored views.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class AvatarAndGenderActivity_ViewBinding<T extends AvatarAndGenderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View backClickView;

  private View goClickView;

  private View headClickView;

  public AvatarAndGenderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is fetched as a plain View first so the same object can be cast for the field and
    // also kept here to hold the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back, go and avatar views all call the same onViewClicked, so that method must tell
        // them apart by the view it is passed.
        target.onViewClicked(v);
      }
    });
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.ivHeadview = Utils.findRequiredViewAsType(source, R.id.iv_headview, "field 'ivHeadview'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    // The view id is tv_go while the field is btnGo, a TextView; the layout must hold a TextView
    // under that id or castView fails.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.tv_go, "field 'btnGo'", TextView.class);
    goClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_headview, "field 'rlHeadview' and method 'onViewClicked'");
    target.rlHeadview = Utils.castView(view, R.id.rl_headview, "field 'rlHeadview'", RelativeLayout.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlGGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGGender'", RelativeLayout.class);
    target.manText = Utils.findRequiredViewAsType(source, R.id.man_text, "field 'manText'", TextView.class);
    target.womanText = Utils.findRequiredViewAsType(source, R.id.woman_text, "field 'womanText'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RelativeLayout.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the parent's unbind runs, and the local is what the
    // following lines clear.
    T target = this.target;

    super.unbind();

    target.btnBack = null;
    target.tvUpload = null;
    target.ivHeadview = null;
    target.etName = null;
    target.ivWoman = null;
    target.ivMan = null;
    target.btnGo = null;
    target.rlHeadview = null;
    target.rlGGender = null;
    target.manText = null;
    target.womanText = null;
    target.man = null;
    target.woman = null;

    // Listeners are set to null before the stored views are dropped, so the views no longer call
    // into the activity after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    goClickView.setOnClickListener(null);
    goClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
