/*
 * Holds final references to a ViewPager and a PredictionTabLayout from the record-prediction
 * layout. It also offers static inflate methods that build the binding from
 * R.layout.fragment_record_predict. Both methods go through ViewDataBinding.inflateInternal with
 * the default binding component, which inflates the layout and returns its binding.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.PredictionTabLayout;

public abstract class FragmentRecordPredictBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final PredictionTabLayout predictionTabLayout;

  protected FragmentRecordPredictBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , PredictionTabLayout predictionTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.predictionTabLayout = predictionTabLayout;
  }

  @NonNull
  public static FragmentRecordPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentRecordPredictBinding>inflateInternal(inflater, R.layout.fragment_record_predict, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // attach the returned root view.
    return ViewDataBinding.<FragmentRecordPredictBinding>inflateInternal(inflater, R.layout.fragment_record_predict, null, false, DataBindingUtil.getDefaultComponent());
  }
}
