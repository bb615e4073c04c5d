/*
 * Callback for a row action given footer, view and position, plus two no-argument actions.
 */
package com.sylevo.caibo.activity;

import android.view.View;

import widget.ListFooterLoader;

public interface ItemActionListener {

	void onItemAction(ListFooterLoader footer, View v, int pos);

	void onSecondaryAction();

	void onPrimaryAction();

}
