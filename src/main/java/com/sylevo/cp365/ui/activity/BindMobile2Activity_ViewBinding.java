/*
 * Binds BindMobile2Activity's phone, code and password inputs and its text, image and plain views,
 * after the base bindings. The register button, the area code view and the id_back view all send
 * their debounced taps to one method, onViewClicked, along with the tapped view, so the activity
 * tells them apart by the view's id. The phone field must be a PhoneEditText.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;
import com.valrovo.corelib.customview.PhoneEditText;

public class BindMobile2Activity_ViewBinding<T extends BindMobile2Activity> extends BaseActivity_ViewBinding<T> {
    private View registerView;
    private View areaCodeView;
    private View backView;

    public BindMobile2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // btnGetcode is bound only as a field and gets no click handler from this binding.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etVerification'", EditText.class);
        target.btnGetcode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'btnGetcode'", TextView.class);
        // The found view becomes the TextView field, the stored click source and the listener
        // host, so unbind can later detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_register, "field 'btnOk'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.area_code, "field 'areaCode' and method 'onViewClicked'");
        target.areaCode = Utils.castView(view, R.id.area_code, "field 'areaCode'", TextView.class);
        areaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.title, "field 'title'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        // id_back is bound only for clicks and has no activity field; backView keeps it so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind clears this.target; on a repeated unbind, the superclass throws
        // before any field here is touched.
        T target = this.target;
        super.unbind();

        target.etPhone = null;
        target.etVerification = null;
        target.btnGetcode = null;
        target.btnOk = null;
        target.mLogoIv = null;
        target.areaCode = null;
        target.title = null;
        target.topView = null;
        target.etPass = null;

        // Detaching the listeners stops these views from keeping the anonymous listeners, each of
        // which captures the activity.
        registerView.setOnClickListener(null);
        registerView = null;
        areaCodeView.setOnClickListener(null);
        areaCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
