/*
 * Declares the eight widget fields of a header layout and a constructor that only stores them.
 * HeaderChatGroupPacketListBindingImpl locates the views and passes them in the order of its id
 * table.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for header_chat_group_packet_list; the subclass HeaderChatGroupPacketListBindingImpl maps the views.
 */
public abstract class HeaderChatGroupPacketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountDesc;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView myAmount;

  /**
   * Typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View myAmountUnit;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView packetTitle;

  @NonNull
  public final TextView receiveInfo;

  /**
   * Like myAmountUnit, this is a plain View reference.
   */
  @NonNull
  public final View toAccount;

  /**
   * The parameter order matches slots 1 to 8 in the subclass. Reordering here without changing
   * that call would store views in the wrong fields or fail a cast.
   */
  protected HeaderChatGroupPacketListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountDesc, ImageView headImage, TextView myAmount, View myAmountUnit, TextView nickName, TextView packetTitle, TextView receiveInfo, View toAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDesc = amountDesc;
    this.headImage = headImage;
    this.myAmount = myAmount;
    this.myAmountUnit = myAmountUnit;
    this.nickName = nickName;
    this.packetTitle = packetTitle;
    this.receiveInfo = receiveInfo;
    this.toAccount = toAccount;
  }
}
