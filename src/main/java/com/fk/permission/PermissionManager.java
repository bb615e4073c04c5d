/*
 * Used as create(context).permissions(list).checkMultiPermission(callback): the list set by
 * permissions is the one checked, requested and searched for positions, so it must be set before
 * checking. checkMultiPermission decides whether the notice is needed. request and its listener
 * then carry each answer back to the callback, keeping a denied flag across answers to hold back
 * onFinish.
 */
package com.fk.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionListener;
import permission.PermissionRequest;

/**
 * 运行时权限: when some listed permission is missing, first tells the user which ones are needed
 * (their names); closing that notice reports onClose. Then asks for them (through the app's
 * permission.PermissionManager) and reports each answer by its position in the list; onFinish
 * follows only when every permission is granted.
 */
public class PermissionManager {

    private final Context context;
    /**
     * Starts empty, and permissions turns a null list into an empty one, so the loops never meet
     * null.
     */
    private List<PermissionItem> items = new ArrayList<PermissionItem>();

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static PermissionManager create(Context context) {
        return new PermissionManager(context);
    }

    public PermissionManager permissions(List<PermissionItem> items) {
        this.items = items == null ? new ArrayList<PermissionItem>() : items;
        return this;
    }

    public void checkMultiPermission(final PermissionCallback callback) {
        // Names of the permissions not yet granted, joined by "、" (missing A and B give "A、B");
        // icon keeps the first missing item's icon, 0 if none.
        StringBuilder missing = new StringBuilder();
        int icon = 0;
        for (PermissionItem item : items) {
            if (ContextCompat.checkSelfPermission(context, item.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.append(missing.length() > 0 ? "、" : "").append(item.name);
                icon = icon == 0 ? item.iconRes : icon;
            }
        }
        // With nothing missing, or a context that is not an Activity, the notice is skipped and
        // the request goes out at once.
        if (missing.length() == 0 || !(context instanceof Activity)) {
            request(callback);
            return;
        }
        // The notice is not cancelable, so only its two buttons end it: 去授权 asks, 关闭 reports
        // onClose without asking.
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle("需要以下权限")
                .setMessage(missing.toString())
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request(callback);
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClose();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void request(final PermissionCallback callback) {
        // Every listed permission is passed on, including ones already granted.
        List<PermissionRequest> requests = new ArrayList<PermissionRequest>();
        for (PermissionItem item : items) {
            requests.add(new PermissionRequest(item.permission));
        }
        permission.PermissionManager.create(context).permissions(requests).request(new PermissionListener() {
            // Set by any refusal and never cleared, so one denial in this round keeps onFinish
            // from reaching the caller.
            private boolean denied;

            @Override
            public void onGranted(String permission, int requestCode) {
                // The position is looked up by name; requestCode is not used.
                callback.onGuarantee(permission, positionOf(permission));
            }

            @Override
            public void onDeny(String permission, int requestCode) {
                denied = true;
                callback.onDeny(permission, positionOf(permission));
            }

            @Override
            public void onClose() {
                callback.onClose();
            }

            @Override
            public void onFinish() {
                if (!denied) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * Index of the first item with this permission, or -1 when the name is not in the list.
     */
    private int positionOf(String permission) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).permission.equals(permission)) {
                return i;
            }
        }
        return -1;
    }
}
