/*
 * Base for popups that wrap a PopupWindow around an inflated content view. Subclasses follow one
 * of two paths. One is createPopup then showAsDropDown, for a window built from the content. The
 * other is preparePopup, configurePopup and showAtLocation, for a window whose content and
 * position come from the anchor. The measured sizes held in the fields link configurePopup to
 * showAtLocation.
 */
package widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sylevo.caibo.R;

public class PopupBase 
{
	View  contentView = null;
	Drawable background = null;
	int layoutRes;
	int contentHeight;
	int anchorHeight;
	int anchorWidth;
	public PopupWindow popupWindow ;
	private boolean showing;
	
	private void setContent(View content)
	{
		contentView = content;
	}

	private void setShowing(boolean showing) 
	{
		this.showing = showing;
	}

    /**
     * Requires a popupWindow already made by createPopup or preparePopup; before that it throws a
     * NullPointerException.
     */
    public void dismiss() 
    {
    	popupWindow.dismiss();
    	setShowing(false);
    }
    
    public Drawable getBackground() {
		return background;
	}
    
    protected PopupWindow getPopupWindow() {
		return popupWindow;
	}

    public int getLayoutRes() {
		return layoutRes;
	}

    public View getContentView() {
		return contentView;
	}

    protected int measureHeight(View contentView2)
    {
    	// Unspecified measure specs give the view's natural size, independent of any parent.
    	contentView2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    	return contentView2.getMeasuredHeight();
    }
    
    protected int measureWidth(View contentView2)
    {
    	contentView2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    	return contentView2.getMeasuredWidth();
    }
    
    protected void updateBackground()
    {
    	if (getBackground() == null)
    	{
			// A background is always set, falling back to an empty BitmapDrawable when none was
			// given.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
		}
		else
		{
			popupWindow.setBackgroundDrawable(background);
		}		
    }
    
    protected void initContent(Context context)
    {
    	if(getContentView() == null)
    	{
    		inflateContent(context,getLayoutRes());
    	}
    }
    
    protected void ensureContent(View anchor)
    {
    	if(getContentView() == null)
    	{
    		inflateFromView(anchor, getLayoutRes());
    	}
    }
    
    protected void preparePopup(View anchor)
    {
    	// The window is made once and reused; dismissing it first lets the caller rebind content
    	// before showing it again.
    	if (getPopupWindow() == null)
		{
			popupWindow = new PopupWindow(anchor.getContext());
		}
		
    	popupWindow.dismiss();
		updateBackground();
    }
    
    protected void createPopup(int width)
    {
    	if(popupWindow == null)
	    {
	    	// Focusable window of the given width and wrapped height with a transparent
	    	// background; later calls keep this window and ignore the width.
	    	popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
	        popupWindow.setAnimationStyle(R.style.PopupAnimation);
	        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        popupWindow.update();
	    }
    }
    
    protected void inflateContent(Context context,int res)
    {
    	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	setContent(inflater.inflate(res, null));
    }
    
    protected void inflateFromView(View anchor,int res)
    {
    	Context context = anchor.getContext();
    	inflateContent(context,res);
    }
    
    protected void configurePopup(View anchor)
    {
		// These sizes are read by showAtLocation, so this must run first.
		this.contentHeight = measureHeight(getContentView());
		this.anchorHeight = measureHeight(anchor);
		this.anchorWidth = measureWidth(anchor);
		
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); 
	    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	    popupWindow.setOutsideTouchable(true);
	    popupWindow.setContentView(getContentView());
    }

	public void setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
	}
    
	protected void showAtLocation(View anchor)
    {
    	int location[] = new int[2];
    	anchor.getLocationOnScreen(location);
    	// Integer division comes first: an anchor 100 px wide gives 100 / 20 * 8 = 40, shifting
    	// the popup 40 px left.
    	int offset = (anchorWidth / 20 * 8);
    	// The y value puts the popup's bottom at the anchor's bottom. Anchor top 500, height 60
    	// and content 150 give 500 - 150 + 60 = 410, so the popup covers 410 to 560.
    	popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - offset , (location[1] - contentHeight) + anchorHeight);
    	setShowing(true);
    }
    
    protected void showAsDropDown(View anchor)
    {
    	//get true coordinate of anchor view on screen
    	int location[] = new int[2];
    	anchor.getLocationOnScreen(location);//location[0] is the start x pos，location[1] is the y pos
    	float densityFactor = anchor.getContext().getResources().getDisplayMetrics().density;
    	//valid popwindow location
    	int popupX =  -((int)(10.0f * densityFactor));
    	int popupY =  ((int)( 7.0f * densityFactor));
    	//display popwindow a litter away from left edge of anchor
    	popupWindow.showAsDropDown(anchor, popupX, popupY);
    }
}
