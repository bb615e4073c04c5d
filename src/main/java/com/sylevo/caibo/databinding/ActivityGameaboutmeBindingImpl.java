/*
 * Binds an AboutMe object to the about-me layout. setAboutMe stores the object and marks flag 0x1,
 * invalidateAll marks 0x2, and executeBindings, run after requestRebind, copies getSid and
 * getVersion into two TextViews. mapBindings fills four slots: slot 1 is the WebView found by id,
 * while slots 0, 2 and 3 (the root and the two text views) are absent from the id table and are
 * filled from the layout itself. setVariable routes the aboutMe id to setAboutMe and rejects all
 * other ids.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityGameaboutmeBindingImpl extends ActivityGameaboutmeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives aboutMe's sid text in executeBindings; mboundView3 below receives its version.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityGameaboutmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameaboutmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, separate from aboutMe's 0x1L; both fall inside
                // the 0x3L mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.aboutMe is accepted. The value is cast to AboutMe, so an object of another type
        // throws ClassCastException, and any other id returns false.
        if (com.sylevo.caibo.BR.aboutMe == variableId) {
            setAboutMe((com.sylevo.cp365.caibodata.AboutMe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutMe(@Nullable com.sylevo.cp365.caibodata.AboutMe AboutMe) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mAboutMe = AboutMe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sylevo.caibo.BR.aboutMe);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutMeSid = null;
        java.lang.String aboutMeVersion = null;
        com.sylevo.cp365.caibodata.AboutMe aboutMe = mAboutMe;
        // Either flag triggers an update: after setAboutMe, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero; after invalidateAll, 0x2 & 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null aboutMe leaves both strings null, so null is passed as the text of both
                // TextViews.
                if (aboutMe != null) {
                    aboutMeSid = aboutMe.getSid();
                    aboutMeVersion = aboutMe.getVersion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aboutMeSid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, aboutMeVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutMe
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
