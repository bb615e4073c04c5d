/*
 * Click handler for the inline video's fullscreen control; each click starts
 * VideoFullScreenActivity from the clicked view's own context, with an Intent that carries no
 * extras.
 */
package com.sylevo.cp365.adapter;

import android.content.Intent;
import android.view.View;

import com.sylevo.cp365.ui.activity.VideoFullScreenActivity;

class FullScreenClickListener implements View.OnClickListener {
    final WorldCupNewsAdapter adapter;

    FullScreenClickListener(WorldCupNewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), VideoFullScreenActivity.class));
    }
}
