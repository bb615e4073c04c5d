package com.sylevo.caibo.activity;

import android.content.Intent;
import android.view.View;

/**
 * The magic ball page of the hall banner: it opens the magic ball (number picking) screen.
 */
class MofaClickListener implements View.OnClickListener {
    private final GCNewHallActivity$ImageAdapter adapter;

    MofaClickListener(GCNewHallActivity$ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.hallActivity.startActivity(new Intent(adapter.hallActivity, MoFaActivity.class));
    }
}
