package com.valrovo.corelib.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // When the parent offers a size, forces the height to EXACTLY that size, so a wrap_content
        // height fills that space instead of fitting its rows; an unspecified height fits its rows.
        super.onMeasure(
                widthSpec,
                MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? heightSpec :
                MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(heightSpec),
                        MeasureSpec.EXACTLY
                )
        );
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
