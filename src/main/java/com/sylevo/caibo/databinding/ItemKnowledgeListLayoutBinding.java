/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to its five
 * TextViews, so callers can set text without repeated lookups. A caller either inflates the layout
 * through inflate, which then calls bind, or passes an already inflated view straight to bind.
 * bind resolves each child by ID in a fixed order. It either builds the holder or throws, naming
 * the first ID it could not find.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemKnowledgeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final TextView priceFraudTv;

  @NonNull
  public final TextView priceRealTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView titleTv;

  private ItemKnowledgeListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView issueTv,
      @NonNull TextView priceFraudTv, @NonNull TextView priceRealTv, @NonNull TextView summaryTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.issueTv = issueTv;
    this.priceFraudTv = priceFraudTv;
    this.priceRealTv = priceRealTv;
    this.summaryTv = summaryTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout parameters still shape the root while the
    // attach decision stays with the caller. parent may be null only when attachToParent is false,
    // because the next branch dereferences it.
    View root = inflater.inflate(R.layout.item_knowledge_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a view inflated here and one passed in from elsewhere get
    // the same ID checks.
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. For example, if issue_tv and price_fraud_tv are found but price_real_tv is not, id
    // equals R.id.price_real_tv when control reaches the throw.
    missingId: {
      id = R.id.issue_tv;
      TextView issueTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTv == null) {
        break missingId;
      }

      id = R.id.price_fraud_tv;
      TextView priceFraudTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFraudTv == null) {
        break missingId;
      }

      id = R.id.price_real_tv;
      TextView priceRealTv = ViewBindings.findChildViewById(rootView, id);
      if (priceRealTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemKnowledgeListLayoutBinding((LinearLayout) rootView, issueTv, priceFraudTv,
          priceRealTv, summaryTv, titleTv);
    }
    // Turns the failing numeric ID into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
