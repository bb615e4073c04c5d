/*
 * A FrameLayout that inflates a layout holding an image and a number label into itself and exposes
 * setters for both. Every constructor runs init, which finds the two children and sets a default
 * horse-head picture and the text "02"; callers override these through the setters.
 */
package com.sylevo.horse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.know.R;

public class HorseImage extends FrameLayout {
    private ImageView imageView=null;
    private TextView numberText=null;
    public HorseImage(final Context context) {
        super(context);
        
        init(context);
    }

    public HorseImage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorseImage(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    void init(Context context){
        // attachToRoot true adds the inflated children directly to this FrameLayout, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.myhorseimage_layout,this,true);
        numberText=(TextView )findViewById(R.id.horseimage_num);
        imageView=(ImageView )findViewById(R.id.horseimage_img);
        imageView.setImageResource(R.drawable.horse_head_pic);
        numberText.setText("02");
        
    }
    public void setImageResource(int resId){
        imageView.setImageResource(resId);
    }
    public void setText(String text){
        numberText.setText(text);
    }
    public void setTextColor(int color){
        numberText.setTextColor(color);
    }
    public void setTextSize(float size){
        numberText.setTextSize(size);
    }

}
