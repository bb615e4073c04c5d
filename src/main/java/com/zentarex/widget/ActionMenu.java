/*
 * Wraps ListPopup with two ways of hearing a choice. The first constructor passes the popup's
 * Callback2 result to ActionMenuListener.dispatch. The second reuses the first with no listener,
 * then puts its own item-click listener on listView, which forwards the tap and closes the popup.
 */
package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.caibo.db.ImgAndText;

import java.util.ArrayList;

import widget.Callback2;
import widget.ListPopup;

/**
 * 标题栏"更多"菜单: a ListPopup of icon-and-title items that anchorClickListener opens under the
 * title button. A chosen item reaches the listener by its title, or by its position.
 */
public class ActionMenu extends ListPopup {

    public ActionMenu(Context context, ArrayList<ImgAndText> items, int width, final ActionMenuListener listener) {
        super(context, items, width, new Callback2() {
            @Override
            public void onResult(Object... result) {
                // With a null listener, results are dropped.
                if (listener != null) {
                    listener.dispatch(result);
                }
            }
        });
    }

    public ActionMenu(Context context, ArrayList<ImgAndText> items, int width,
                      final AdapterView.OnItemClickListener listener) {
        this(context, items, width, (ActionMenuListener) null);
        // Setting a listener here replaces any earlier item listener on listView, so with this
        // constructor a tap reaches the given listener and always dismisses, even when that
        // listener is null.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
    }
}
