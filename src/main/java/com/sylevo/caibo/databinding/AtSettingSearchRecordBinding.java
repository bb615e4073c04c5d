/*
 * Declares the views and bindable values of the search-record settings screen for a generated
 * subclass to fill and bind. The protected constructor receives the eight views in a fixed order
 * and passes the binding component, root and observed-field count on to ViewDataBinding. The
 * abstract setters leave storing, dirty tracking and rebinding to that subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.ui.activity.SettingSearchRecordActivity;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;

public abstract class AtSettingSearchRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView databankTitle;
    @NonNull
    public final FlowLayout databankFlow;
    @NonNull
    public final FlowLayout expertFlow;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView databankEmptyText;
    @NonNull
    public final TextView expertEmptyText;
    /**
     * These fields are stored by the subclass's setters and read when it binds or handles a click.
     */
    @Bindable
    protected boolean databankVisible;
    @Bindable
    protected SettingSearchRecordActivity activity;
    @Bindable
    protected boolean expertVisible;

    /**
     * Views arrive by position, so the order here must match the order of the casts in the
     * subclass constructor.
     */
    protected AtSettingSearchRecordBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView backButton
        , TextView databankTitle
        , FlowLayout databankFlow
        , FlowLayout expertFlow
        , RelativeLayout emptyLayout
        , RelativeLayout titleLayout
        , TextView databankEmptyText
        , TextView expertEmptyText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.backButton = backButton;
        this.databankTitle = databankTitle;
        this.databankFlow = databankFlow;
        this.expertFlow = expertFlow;
        this.emptyLayout = emptyLayout;
        this.titleLayout = titleLayout;
        this.databankEmptyText = databankEmptyText;
        this.expertEmptyText = expertEmptyText;
    }

    public abstract void setDatabankVisible(boolean DatabankVisible);

    public abstract void setActivity(@Nullable SettingSearchRecordActivity Activity);

    public abstract void setExpertVisible(boolean expertVisible);
}
