/*
 * Holds direct references to four child views of the fragment_data_home layout so callers skip
 * repeated lookups. A caller either inflates the layout with one of the inflate overloads, which
 * both end in bind, or passes an already inflated root to bind. bind looks up the views by id in a
 * fixed order and builds the holder only when all four are found. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class FragmentDataHomeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails there with
   * ClassCastException before the holder is built.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView goEditIcon;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RelativeLayout titleContainer;

  private FragmentDataHomeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.androidkun.xtablayout.XTabLayout tabLayout,
      @NonNull android.widget.ImageView goEditIcon,
      @NonNull androidx.viewpager.widget.ViewPager viewPager,
      @NonNull android.widget.RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.goEditIcon = goEditIcon;
    this.viewPager = viewPager;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. This way root
    // is the inflated layout itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_data_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataHomeBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, so reaching the return means all four
    // views exist.
    missingId: {
      id = R.id.tab_layout;
      com.androidkun.xtablayout.XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.go_edit_icon;
      android.widget.ImageView goEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (goEditIcon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_container;
      android.widget.RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new FragmentDataHomeBinding((android.widget.LinearLayout) rootView, tabLayout, goEditIcon, viewPager, titleContainer);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing, for example the entry for tab_layout when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
