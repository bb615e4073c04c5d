/*
 * Binds the address-list screen's views onto its activity: the add-address text view becomes
 * tv_add and also sends its clicks to addAddress, and the empty-content view becomes emptyView.
 * unbind clears both fields and detaches the click listener after the base binding is released.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class TreasureAddressListActivity_ViewBinding<T extends TreasureAddressListActivity> extends BaseActivity_ViewBinding<T> {
  private View addAddressView;

  public TreasureAddressListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.treasureaddress_tv_addaddress, "field 'tv_add' and method 'addAddress'");
    target.tv_add = Utils.castView(view, R.id.treasureaddress_tv_addaddress, "field 'tv_add'", TextView.class);
    // Kept so unbind can detach the listener from this exact view.
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.treasureaddress_empty_content, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.tv_add = null;
    target.emptyView = null;

    addAddressView.setOnClickListener(null);
    addAddressView = null;

  }
}
