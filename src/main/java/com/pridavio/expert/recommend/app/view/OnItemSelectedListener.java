package com.pridavio.expert.recommend.app.view;

/**
 * Told by PickerView which text and index are now in the middle row.
 */
public interface OnItemSelectedListener {

    void onItemSelected(String item, int index);
}
