/*
 * Shows a bottom sheet listing service phone numbers; tapping one opens the phone dialer with that
 * number filled in. setData wires the cancel button and connects the nested PhoneAdapter, which
 * binds one string per row and reports taps back through its own listener. The dialog's context is
 * kept so the dial intent can be started from the click callback.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemServicePhoneBinding;
import com.sylevo.caibo.databinding.PopPhoneNumBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class PopPhoneView extends BottomPopupView {


    private List<String> phones;
    private Context context;
    private PopPhoneNumBinding binding;

    public PopPhoneView(@NonNull Context context, final List<String> phones) {
        super(context);
        this.context = context;
        this.phones = phones;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_phone_num;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    public void setData() {
        binding.cancelView.setOnClickListener(v -> dismiss());
        PhoneAdapter adapter = new PhoneAdapter(phones, context);
        adapter.setOnItemClickListener(phoneNum -> {
            // ACTION_DIAL only pre-fills the dialer and does not place the call. If starting it
            // throws, the error is printed and the sheet stays open, because dismiss runs only
            // after a successful start.
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + phoneNum));
            // 启动
            try {
                context.startActivity(phoneIntent);
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void doDismissAnimation() {
        super.doDismissAnimation();
    }

    public void setOnClicklistener(PhoneClickListener listener) {
    }

    public interface PhoneClickListener {

    }

    /**
     * Binds each phone string into a row's text and forwards a tap on that text as the same
     * string.
     */
    public static class PhoneAdapter extends DataBoundAdapter<ItemServicePhoneBinding> {

        private List<String> phones;
        private Context context;

        public PhoneAdapter(List<String> phones, Context context) {
            super(R.layout.item_service_phone);
            this.phones = phones;
            this.context = context;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemServicePhoneBinding> holder, int position) {
            String phone = phones.get(position);
            holder.binding.phoneText.setText(phone);
            holder.binding.phoneText.setOnClickListener(v -> {
                // The listener is attached after the adapter is built, so rows bound earlier check
                // it when tapped.
                if (clickListener != null) {
                    clickListener.onClick(phone);
                }
            });
        }

        @Override
        public int getItemCount() {
            return phones.size();
        }

        private OnItemClickListener clickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        public interface OnItemClickListener {
            void onClick(String phone);
        }
    }
}
