/*
 * Settings screen with two stored preference switches and five runtime-permission status rows.
 * init hides the account section when the user is not logged in, seeds both switches from
 * NetworkUtils2 and wires their rows. Each toggle method handles one permission: if it is held, a
 * confirm dialog opens the system app-details page; if not, the permission is requested and its
 * label updated from the callback. onResume rereads all five permissions so the labels follow
 * changes made in system settings.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityGatherSettingBinding;

import app.util.DialogUtils;

import statusbar.StatusBarUtil;

import app.common.NetworkUtils2;
import app.common.PermissionRequester;
import app.common.ToastUtil2;

public class GatherSettingActivity extends BaseActivity {
    private ActivityGatherSettingBinding binding;

    private void prepare() {
    }

    /**
     * Must run after setContentView, because every step reads binding.
     */
    private void init() {
        if (!isLogin()) {
            binding.accountSettingTitle.setVisibility(View.GONE);
            binding.accountSettingLayout.setVisibility(View.GONE);
            binding.accountSettingLine.setVisibility(View.GONE);
        }
        // The switch is checked only when the stored value equals "1"; any other value, including
        // null, shows it unchecked.
        binding.searchHistorySwitch.setChecked("1".equals(NetworkUtils2.getSearchHistoryOff(this)));
        binding.recommendSwitch.setChecked(NetworkUtils2.isRecommendOff(this));
        // Turning the switch off writes "0" at once. Turning it on writes "1" and checks it only
        // after the dialog's confirm button, so cancelling leaves both unchanged.
        binding.searchHistoryLayout.setOnClickListener(v -> {
            if ("1".equals(NetworkUtils2.getSearchHistoryOff(this))) {
                NetworkUtils2.setSearchHistoryOff(this, "0");
                binding.searchHistorySwitch.setChecked(false);
            } else {
                DialogUtils.showSimpleDialog(this, "开启后，你的搜索历史将不会被记录", "取消", "开启",
                        dialog -> dialog.dismiss(),
                        dialog -> {
                            dialog.dismiss();
                            NetworkUtils2.setSearchHistoryOff(this, "1");
                            binding.searchHistorySwitch.setChecked(true);
                        });
            }
        });
        // Same flow as the search-history row, stored as a boolean.
        binding.recommendLayout.setOnClickListener(v -> {
            if (NetworkUtils2.isRecommendOff(this)) {
                NetworkUtils2.setRecommendOff(this, false);
                binding.recommendSwitch.setChecked(false);
            } else {
                DialogUtils.showSimpleDialog(this, "开启后，将无法为你精准推荐感兴趣的内容", "取消", "开启",
                        dialog -> dialog.dismiss(),
                        dialog -> {
                            dialog.dismiss();
                            NetworkUtils2.setRecommendOff(this, true);
                            binding.recommendSwitch.setChecked(true);
                        });
            }
        });

        // Each label shows "已开启" when the permission is held and "去设置" otherwise; onResume repeats
        // these five lines, so any change here must be made there as well.
        binding.storageStatusText.setText(PermissionRequester.hasStoragePermission(this) ? "已开启" : "去设置");
        binding.cameraStatusText.setText(PermissionRequester.hasCameraPermission(this) ? "已开启" : "去设置");
        binding.microphoneStatusText.setText(PermissionRequester.hasMicrophonePermission(this) ? "已开启" : "去设置");
        binding.locationStatusText.setText(PermissionRequester.hasLocationPermission(this) ? "已开启" : "去设置");
        binding.phoneStateStatusText.setText(PermissionRequester.hasPhoneStatePermission(this) ? "已开启" : "去设置");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GatherSettingActivity.class));
    }

    public void exit() {
        finish();
    }

    /**
     * Acts on the phone-state permission and its label; the request uses the default message
     * variant.
     */
    public void togglePush() {

        if (PermissionRequester.hasPhoneStatePermission(this)) {
            DialogUtils.showSimpleDialog(this, "关闭后，信息推送的相关度可能会下降，并影响确定安全事件的准确度", "取消", "关闭",
                    dialog -> dialog.dismiss(),
                    dialog -> {
                        openAppSettings();
                    });
        } else {
            PermissionRequester.requestPhoneStatePermissionWithDefaultMessage(this, new PermissionRequester.PermissionCallback() {
                @Override
                public void onFail() {
                    binding.phoneStateStatusText.setText("去设置");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "失败");
                }

                @Override
                public void onSuccess() {
                    binding.phoneStateStatusText.setText("已开启");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "成功");
                }
            });
        }
    }

    /**
     * Acts on the location permission and its label.
     */
    public void toggleLocation() {
        if (PermissionRequester.hasLocationPermission(this)) {
            DialogUtils.showSimpleDialog(this, "关闭后，将无法为你提供基于精确位置的地理位置功能或服务", "取消", "关闭",
                    dialog -> dialog.dismiss(),
                    dialog -> {
                        openAppSettings();
                    });
        } else {
            PermissionRequester.requestLocationPermission(this, new PermissionRequester.PermissionCallback() {
                @Override
                public void onFail() {
                    binding.locationStatusText.setText("去设置");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "失败");
                }

                @Override
                public void onSuccess() {
                    binding.locationStatusText.setText("已开启");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "成功");
                }
            });
        }

    }

    /**
     * Acts on the microphone permission and microphoneStatusText.
     */
    public void togglePublish() {
        if (PermissionRequester.hasMicrophonePermission(this)) {
            DialogUtils.showSimpleDialog(this, "关闭后，可能影响发布/保存/修改图文、文件等功能", "取消", "关闭",
                    dialog -> dialog.dismiss(),
                    dialog -> {
                        openAppSettings();
                    });
        } else {
            PermissionRequester.requestMicrophonePermission(this, new PermissionRequester.PermissionCallback() {
                @Override
                public void onFail() {
                    binding.microphoneStatusText.setText("去设置");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "失败");
                }

                @Override
                public void onSuccess() {
                    binding.microphoneStatusText.setText("已开启");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "成功");
                }
            });
        }
    }

    /**
     * Acts on storage, requesting through requestStorageOrImagesPermission and updating
     * storageStatusText.
     */
    public void toggleFiles() {
        if (PermissionRequester.hasStoragePermission(this)) {
            DialogUtils.showSimpleDialog(this, "关闭后，可能影响发布/保存/修改图文、文件等功能", "取消", "关闭",
                    dialog -> dialog.dismiss(),
                    dialog -> {
                        openAppSettings();
                    });
        } else {
            PermissionRequester.requestStorageOrImagesPermission(this, new PermissionRequester.PermissionCallback() {
                @Override
                public void onFail() {
                    binding.storageStatusText.setText("去设置");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "失败");
                }

                @Override
                public void onSuccess() {
                    binding.storageStatusText.setText("已开启");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "成功");
                }
            });
        }
    }

    /**
     * Checks only the camera permission but requests camera and storage together, so both
     * callbacks update both the camera and storage labels.
     */
    public void toggleCameraMic() {
        if (PermissionRequester.hasCameraPermission(this)) {
            DialogUtils.showSimpleDialog(this, "关闭后，将无法录制视频，拍摄照片及无法使用与该权限相关的功能", "取消", "关闭",
                    dialog -> dialog.dismiss(),
                    dialog -> {
                        openAppSettings();
                    });
        } else {
            PermissionRequester.requestCameraStoragePermission(this, new PermissionRequester.PermissionCallback() {

                @Override
                public void onFail() {
                    binding.cameraStatusText.setText("去设置");
                    binding.storageStatusText.setText("去设置");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "失败");
                }

                @Override
                public void onSuccess() {
                    binding.cameraStatusText.setText("已开启");
                    binding.storageStatusText.setText("已开启");
                    ToastUtil2.showToastText(GatherSettingActivity.this, "成功");
                }
            });
        }
    }

    /**
     * Builds a "package:" URI from this app's package name so the system opens the details page
     * for this app.
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gather_setting);
        // Exposes this activity to the layout's binding expressions; exit and the toggle methods
        // have no callers inside this class.
        binding.setActivity(this);

        prepare();
        init();
    }

    @Override
    protected void onResume() {
        // Runs again when the user returns from the app-details page, so permissions changed there
        // show up here.
        super.onResume();
        binding.storageStatusText.setText(PermissionRequester.hasStoragePermission(this) ? "已开启" : "去设置");
        binding.cameraStatusText.setText(PermissionRequester.hasCameraPermission(this) ? "已开启" : "去设置");
        binding.microphoneStatusText.setText(PermissionRequester.hasMicrophonePermission(this) ? "已开启" : "去设置");
        binding.locationStatusText.setText(PermissionRequester.hasLocationPermission(this) ? "已开启" : "去设置");
        binding.phoneStateStatusText.setText(PermissionRequester.hasPhoneStatePermission(this) ? "已开启" : "去设置");
    }
}
