// Stand-in for ActivityResultResolver of Tencent TUIKit / TIMCommon
// (com.tencent.qcloud.tuikit.timcommon), which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets the user pick content (images, videos...) through the system picker and hands back the
 * picked Uris. Works from an activity or a fragment at any point of its life, since it registers
 * with the activity's result registry only for the one request.
 */
public class ActivityResultResolver {
    /** Code given when nothing was picked (cancelled, or no picker app). */
    private static final int CODE_NOTHING_PICKED = -1;
    private static final AtomicInteger nextRequest = new AtomicInteger();

    /**
     * Picks one item of MIME type type (for example "image/*").
     */
    public static void getSingleContent(ActivityResultCaller caller, String type, final TUIValueCallback<Uri> callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        launch(caller, intent, callback, new ResultReader() {
            @Override
            public void read(Intent data) {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    callback.onError(CODE_NOTHING_PICKED, "nothing picked");
                } else {
                    callback.onSuccess(uri);
                }
            }
        });
    }

    /**
     * Picks one or more items of MIME type type.
     */
    public static void getMultipleContent(ActivityResultCaller caller, String type, TUIValueCallback<List<Uri>> callback) {
        getMultipleContent(caller, new String[] {type}, callback);
    }

    /**
     * Picks one or more items of any of the MIME types types.
     */
    public static void getMultipleContent(ActivityResultCaller caller, String[] types, final TUIValueCallback<List<Uri>> callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        if (types.length == 1) {
            intent.setType(types[0]);
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        launch(caller, intent, callback, new ResultReader() {
            @Override
            public void read(Intent data) {
                List<Uri> uris = new ArrayList<>();
                if (data != null) {
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            if (uri != null) {
                                uris.add(uri);
                            }
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                }
                if (uris.isEmpty()) {
                    callback.onError(CODE_NOTHING_PICKED, "nothing picked");
                } else {
                    callback.onSuccess(uris);
                }
            }
        });
    }

    private interface ResultReader {
        void read(Intent data);
    }

    /**
     * Starts intent for a result and hands the result's data to reader; a cancel, a missing
     * picker or a caller with no activity goes to callback's onError.
     */
    private static void launch(ActivityResultCaller caller, Intent intent, final TUIValueCallback<?> callback, final ResultReader reader) {
        ActivityResultRegistry registry = null;
        if (caller instanceof ComponentActivity) {
            registry = ((ComponentActivity) caller).getActivityResultRegistry();
        } else if (caller instanceof Fragment && ((Fragment) caller).getActivity() != null) {
            registry = ((Fragment) caller).getActivity().getActivityResultRegistry();
        }
        if (registry == null) {
            callback.onError(CODE_NOTHING_PICKED, "no activity to pick from");
            return;
        }
        final List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>(1);
        launcher.add(registry.register("ActivityResultResolver#" + nextRequest.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        launcher.get(0).unregister();
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            reader.read(result.getData());
                        } else {
                            callback.onError(CODE_NOTHING_PICKED, "nothing picked");
                        }
                    }
                }));
        try {
            launcher.get(0).launch(intent);
        } catch (ActivityNotFoundException e) {
            launcher.get(0).unregister();
            callback.onError(CODE_NOTHING_PICKED, "no app to pick content");
        }
    }
}
