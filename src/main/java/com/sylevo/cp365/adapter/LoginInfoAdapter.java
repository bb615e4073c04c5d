/*
 * Lists the devices logged in to the account. The first row carries a header. A local mark appears
 * when the device's local flag is "1". Each row shows the device image, with the phone icon as
 * placeholder and error image, the phone type, and the last-active time. Tapping a row opens
 * SettingDeviceDetailActivity for that device.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemLoginDeviceInfoBinding;
import com.sylevo.cp365.caibodata.LoginDeviceBean;
import com.sylevo.cp365.ui.activity.SettingDeviceDetailActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class LoginInfoAdapter extends DataBoundAdapter<ItemLoginDeviceInfoBinding> {

    private List<LoginDeviceBean.DataBean> devices;

    public LoginInfoAdapter(List<LoginDeviceBean.DataBean> deviceBeans) {
        super(R.layout.item_login_device_info);
        this.devices = deviceBeans;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemLoginDeviceInfoBinding> holder, int position) {
        LoginDeviceBean.DataBean data = devices.get(position);
        // Set on every bind, so the header shows only above position 0 even when views are
        // recycled.
        holder.binding.headerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Only exactly "1" shows the mark; null or any other value hides it.
        holder.binding.localMark.setVisibility("1".equals(data.getLocal()) ? View.VISIBLE : View.GONE);

        // The context of any view in the row serves for loading; localMark's is used.
        ImageUtils.loadRemoteImage(holder.binding.localMark.getContext(), data.getImg(), holder.binding.ivDevice, R.drawable.icon_phone, R.drawable.icon_phone);

        holder.binding.tvPhoneType.setText(data.getPhone_type());
        holder.binding.tvUpdateTime.setText("最近活跃:" + data.getUpdate_time());
        // The lambda captures this row's bean, so the detail screen opens for the device bound
        // here.
        holder.itemView.setOnClickListener(v -> SettingDeviceDetailActivity.start(holder.binding.tvPhoneType.getContext(), data));
    }

    @Override
    public int getItemCount() {
        // A null device list counts as empty.
        if (devices == null || devices.isEmpty()) return 0;
        return devices.size();
    }

}
