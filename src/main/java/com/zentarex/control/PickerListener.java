package com.zentarex.control;

/**
 * Told what a LotteryPicker did.
 */
public interface PickerListener {
    /**
     * An item was tapped; selected is its state after the tap.
     */
    void onItemSelected(int position, LotteryPickerItem item, boolean selected);

    /**
     * The picker closed; cancelled when no item was chosen.
     */
    void onDismiss(boolean cancelled);
}
