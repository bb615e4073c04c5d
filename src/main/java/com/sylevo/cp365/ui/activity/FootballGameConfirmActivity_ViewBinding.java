/*
 * Connects the football confirm screen's layout to its activity with ButterKnife: the constructor
 * finds each required view by resource id, stores it in the activity's fields, and routes clicks
 * on six of them to activity methods. The six clickable views are also kept in this binding's own
 * fields, because unbind() needs them to remove the listeners later. The constructor must run
 * once, after the activity's layout is inflated. unbind() then runs once when the binding is
 * released. It lets the base binding release its state first, then nulls every field it set and
 * detaches the six click listeners.
 */
package com.sylevo.cp365.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * The generic parameter lets a subclass of FootballGameConfirmActivity reuse this binding, because
 * the cast below is against the base type.
 */
public class FootballGameConfirmActivity_ViewBinding<T extends FootballGameConfirmActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These hold the clickable views only so unbind() can clear their listeners; they stay null
     * until the constructor runs and become null again after unbind().
     */
    private View protocalView;
    private View beitouView;
    private View addView;
    private View subtractView;
    private View privateView;
    private View touzhuView;

    /**
     * Each lookup is a required one, so a layout without one of these ids fails here with an
     * exception instead of leaving a null field.
     */
    public FootballGameConfirmActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.recycler_selected = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_recyclerview, "field 'recycler_selected'", RecyclerView.class);
        // The view is found once and then cast, so one reference serves both the field and the
        // click listener; the description string names the field and the method so a failure
        // message mentions both.
        View view = Utils.findRequiredView(source, R.id.jingcaiconfirm_ll_protocal, "field 'll_protocal' and method 'protocalclick'");
        target.ll_protocal = Utils.castView(view, R.id.jingcaiconfirm_ll_protocal, "field 'll_protocal'", LinearLayout.class);
        protocalView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls protocalclick()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.protocalclick();
            }
        });
        target.tv_betcount = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_betcount, "field 'tv_betcount'", TextView.class);
        target.tv_shouldpay = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_shouldpay, "field 'tv_shouldpay'", TextView.class);
        target.tv_expectbonus = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_expectbonus, "field 'tv_expectbonus'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_beitou = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_beitou, "field 'tv_beitou'", TextView.class);
        // The local view variable is reused for each clickable view, and each view is also saved
        // into its own field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.jingcaiconfirm_ll_beitou, "field 'll_beitou' and method 'beitou'");
        target.ll_beitou = Utils.castView(view, R.id.jingcaiconfirm_ll_beitou, "field 'll_beitou'", LinearLayout.class);
        beitouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.beitou();
            }
        });
        view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_add, "field 'btn_add' and method 'add'");
        target.btn_add = Utils.castView(view, R.id.jingcaiconfirm_btn_add, "field 'btn_add'", ImageButton.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_subtract, "field 'btn_subtract' and method 'subtract'");
        target.btn_subtract = Utils.castView(view, R.id.jingcaiconfirm_btn_subtract, "field 'btn_subtract'", ImageButton.class);
        subtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.subtract();
            }
        });
        view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_private, "field 'btn_private' and method 'setPrivate'");
        target.btn_private = Utils.castView(view, R.id.jingcaiconfirm_btn_private, "field 'btn_private'", Button.class);
        privateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setPrivate();
            }
        });
        // This id comes from an included layout rather than the jingcaiconfirm_ ids, but it is
        // still looked up from the same root view.
        target.ll_inputnum = Utils.findRequiredViewAsType(source, R.id.include_ll_inputnum, "field 'll_inputnum'", LinearLayout.class);
        target.ll_aboveinputnum = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_ll_aboveinputnum, "field 'll_aboveinputnum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.jingcaiconfirm_btn_touzhu, "field 'btn_touzhu' and method 'dobet'");
        target.btn_touzhu = Utils.castView(view, R.id.jingcaiconfirm_btn_touzhu, "field 'btn_touzhu'", Button.class);
        touzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dobet();
            }
        });
        // btn_gendan and tv_protocal are bound as fields only and get no click handler here.
        target.btn_gendan = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_btn_gendan, "field 'btn_gendan'", Button.class);
        target.tv_protocal = Utils.findRequiredViewAsType(source, R.id.jingcaiconfirm_tv_protocal, "field 'tv_protocal'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below works on the
        // activity captured here.
        FootballGameConfirmActivity target = (FootballGameConfirmActivity) this.target;
        super.unbind();

        target.recycler_selected = null;
        target.ll_protocal = null;
        target.tv_betcount = null;
        target.tv_shouldpay = null;
        target.tv_expectbonus = null;
        target.tv_balance = null;
        target.tv_beitou = null;
        target.ll_beitou = null;
        target.btn_add = null;
        target.btn_subtract = null;
        target.btn_private = null;
        target.ll_inputnum = null;
        target.ll_aboveinputnum = null;
        target.btn_touzhu = null;
        target.btn_gendan = null;
        target.tv_protocal = null;

        // Listeners are removed so the views no longer call back into the activity; the fields are
        // nulled afterwards, which means unbind() must not be called a second time.
        protocalView.setOnClickListener(null);
        protocalView = null;
        beitouView.setOnClickListener(null);
        beitouView = null;
        addView.setOnClickListener(null);
        addView = null;
        subtractView.setOnClickListener(null);
        subtractView = null;
        privateView.setOnClickListener(null);
        privateView = null;
        touzhuView.setOnClickListener(null);
        touzhuView = null;
    }
}
