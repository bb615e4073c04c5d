/*
 * Holds back match detail data until at least 300 ms have passed since the fragment's last tab
 * click, then passes it with the stored text to fillPlayerHeaders.
 */
package com.sylevo.cp365.ui.fragment;

import delay.DelayUtil;

import com.sylevo.cp365.caibodata.BallDetailMatchData;

import io.reactivex.functions.Consumer;

class ThrottledDetailConsumer implements Consumer<BallDetailMatchData> {
        ThrottledDetailConsumer(BasketballCountFragment fragment, String text) {
            this.fragment = fragment;
            this.text = text;
        }

        final BasketballCountFragment fragment;
        final String text;

        @Override
        public void accept(BallDetailMatchData data) {
            long cur = System.currentTimeMillis();
            long gap = cur - fragment.lastTabClickTime;
            // For example, a click at time t and data at t+120 give a gap of 120, so the call
            // waits 180 ms and runs at t+300. A gap of exactly 300 goes through DelayUtil with a
            // delay of 0.
            if (gap > 300) {
                fragment.fillPlayerHeaders(data, text);
            } else {
                // Wait until 300 ms have passed since the last tab click
                DelayUtil.delay(300 - gap, aLong -> fragment.fillPlayerHeaders(data, text));
            }
        }
    }
