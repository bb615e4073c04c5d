/*
 * Lets the user pick a video from the device or record a new one, then passes it either to the
 * video editor or, through an EventBus event, to any screen listening for it. onCreate reads the
 * launch extras and sets up a four-column grid whose first tile opens the camera. It then loads
 * the device's videos on an I/O thread into the list the adapter shares. Recording goes through a
 * permission request whose callback starts the system recorder with request code 129, and
 * onActivityResult then reads the recorded file. selectType chooses the outcome: 0 opens the
 * editor, subject to a 180-second limit, and 1 posts a VideoSelectEvent.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivitySelectVideoBinding;
import com.sylevo.cp365.caibodata.Video;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DimenUtils;

import app.media.VideoLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.event.VideoSelectEvent;

import app.common.PermissionRequester;

import org.greenrobot.eventbus.EventBus;

public class SelectVideoActivity extends BaseActivity {
    private ActivitySelectVideoBinding binding;
    private VideoAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private List<Video> videos = new ArrayList<>();
    /**
     * Holds the video-loading subscription so onDestroy can dispose of it.
     */
    private Disposable subscription;
    private long lastTime = 0;
    private int selectType;
    private int sourceType2 = 0;
    private String topicName = "";
    private String topicId = "";

    /**
     * The extra key is spelled "seleceType", and it must match the key read in onCreate.
     */
    public static void start(Context context, int selectType) {
        Bundle bundle = new Bundle();
        bundle.putInt("seleceType", selectType);
        Intent intent = new Intent(context, SelectVideoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 129 is the request code VideoCaptureCallback uses to start the recorder, and the
        // recording is read back from the same share-directory path it gave the recorder.
        if (requestCode == 129 && resultCode == Activity.RESULT_OK) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                File dir = ImageUtils.getShareDir(this);
                // Without a share directory nothing happens, and the screen stays open.
                if (dir != null) {
                    String videoPath = dir + "/" + "video_tmp.mp4";
                    mmr.setDataSource(videoPath);
                    // The duration comes back as a millisecond string and is parsed with 0 as the
                    // fallback value.
                    String duration_str = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (selectType == 0) {
                        // 180 * 1000 ms is the 180-second limit; for example, 95500 ms passes and
                        // reaches the editor as 95 s, and a 2,097,152-byte file reaches it as 2048
                        // KB.
                        if (NumberParser.parseIntSafe(duration_str, 0) > 180 * 1000) {
                            showToast("只能上传180秒以内的视频，请重新选择");
                        } else {
                            File file = new File(videoPath);
                            EditVideoActivity.start(this, videoPath, NumberParser.parseIntSafe(duration_str, 0) / 1000, file.length() / 1024, sourceType2, topicId, topicName);
                            finish();
                        }
                    } else if (selectType == 1) {
                        // With selectType 1 no length limit is applied; the path and whole seconds
                        // are posted, and the screen closes.
                        EventBus.getDefault().post(new VideoSelectEvent(selectType, videoPath, NumberParser.parseIntSafe(duration_str, 0) / 1000));
                        finish();
                    }
                }
            } catch (Exception e) {
                // Any failure, including an unreadable file, is logged and reported to the user,
                // and the activity stays open.
                e.printStackTrace();
                showToast("视频读取失败，请重新选择");
            } finally {
                // The retriever is released whether reading succeeded or not, and a failure while
                // releasing is only logged.
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_video);
        // Four columns, matching the four-way width split done in VideoAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Absent extras leave selectType and sourceType2 at 0 and the topic fields empty.
            selectType = bundle.getInt("seleceType");
            sourceType2 = bundle.getInt("type");
            topicName = bundle.getString("topicName", "");
            topicId = bundle.getString("topicId", "");
        }
        // The adapter passes a null video for the first tile and videos.get(position - 1) for
        // every other tile.
        adapter = new VideoAdapter(this, videos, (position, video) -> {
            // 第0项为拍摄入口
            if (position == 0) {
                // Recording starts only when the permission callback's onSuccess runs.
                PermissionRequester.requestCameraStoragePermission(SelectVideoActivity.this, new VideoCaptureCallback(SelectVideoActivity.this));
            } else {
                if (selectType == 0) {
                    // The stored duration is in milliseconds, so this is the same 180000 ms limit
                    // that onActivityResult applies.
                    if (video.getDuration() > 180 * 1000) {
                        showToast("只能上传180秒以内的视频，请重新选择");
                        return;
                    }
                    EditVideoActivity.start(SelectVideoActivity.this, video.getPath(), video.getDuration() / 1000, video.getSize() / 1024, sourceType2, topicId, topicName);
                    finish();
                } else if (selectType == 1) {
                    EventBus.getDefault().post(new VideoSelectEvent(selectType, video.getPath(), (int) video.getDuration() / 1000));
                    finish();
                }

            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Videos are queried on an I/O thread and reversed before delivery, so the grid shows them
        // in the opposite order to the loader's.
        subscription = Observable.create((ObservableOnSubscribe<List<Video>>) e -> {
            List<Video> videos = new VideoLoader(this).loadVideos();
            Collections.reverse(videos);
            e.onNext(videos);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videos1 -> {
                    // Runs on the main thread; clearing and refilling the shared list keeps the
                    // adapter's reference valid before the adapter is told to redraw.
                    videos.clear();
                    videos.addAll(videos1);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // Any loading error swaps the grid for the error view.
                    binding.errorView.setVisibility(View.VISIBLE);
                    binding.contentView.setVisibility(View.GONE);
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending load from touching the views after the activity is gone.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Draws a capture tile at position 0 and one thumbnail tile per video after it, so a video's
     * list index is always its adapter position minus one.
     */
    static class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        private List<Video> videos;
        private int itemSize;
        private OnVideoClickListener listener;
        private Activity activity;

        public VideoAdapter(Activity activity, List<Video> videos, OnVideoClickListener listener) {
            this.videos = videos;
            // Tile width and height are the screen width less 15 dp, split four ways with integer
            // division; for example, 1080 px at 3x density gives (1080 - 45) / 4 = 258 px.
            this.itemSize = (DimenUtils.getScreenWidth() - DimenUtils.dpToPxRounded(15)) / 4;
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new VideoViewHolder(inflater.inflate(R.layout.item_video, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            // New square params are built on every bind, and all four column branches set the same
            // 5 dp left and top margins.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemSize, itemSize);
            if (position % 4 == 0) {
                lp.setMargins(DimenUtils.dpToPxRounded(5), DimenUtils.dpToPxRounded(5), 0, 0);
            } else if (position % 4 == 1) {
                lp.setMargins(DimenUtils.dpToPxRounded(5), DimenUtils.dpToPxRounded(5), 0, 0);
            } else if (position % 4 == 2) {
                lp.setMargins(DimenUtils.dpToPxRounded(5), DimenUtils.dpToPxRounded(5), 0, 0);
            } else {
                lp.setMargins(DimenUtils.dpToPxRounded(5), DimenUtils.dpToPxRounded(5), 0, 0);
            }
            holder.container.setLayoutParams(lp);
            // The capture tile clears the duration and hides the play icon, since its holder may
            // have shown a video before; returning keeps it out of the video binding below.
            if (position == 0) {
                holder.thumbnail.setImageResource(R.drawable.app_take_video);
                holder.durationView.setText("");
                holder.playIcon.setVisibility(View.GONE);
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onVideoClick(position, null);
                    }
                });
                return;
            }

            Video video = videos.get(position - 1);
            // Glide loads the frame at time 0 of the file as the thumbnail, cropped to fill the
            // square.
            Glide.with(activity)
                    .load(video.getPath()).apply(new RequestOptions().frame(0L).centerCrop())
                    .into(holder.thumbnail);
            // Shows minutes within the hour and seconds within the minute, dropping hours:
            // 3,725,000 ms is 62 min 5 s, giving 62 - 60 = 2 and 3725 - 3720 = 5, so "02:05".
            String durationStr = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(video.getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(video.getDuration())), TimeUnit.MILLISECONDS.toSeconds(video.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(video.getDuration())));
            holder.durationView.setText(durationStr);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoClick(position, video);
                }
            });
        }

        // 首项为拍摄入口，故多出一项
        @Override
        public int getItemCount() {
            return videos.size() + 1;
        }

        class VideoViewHolder extends RecyclerView.ViewHolder {
            private ImageView thumbnail;
            private ImageView playIcon;
            private TextView durationView;
            private RelativeLayout container;

            public VideoViewHolder(View itemView) {
                super(itemView);
                container = (RelativeLayout) itemView.findViewById(R.id.rl);
                thumbnail = (ImageView) itemView.findViewById(R.id.iv_icon);
                playIcon = (ImageView) itemView.findViewById(R.id.icon);
                durationView = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }


        /**
         * Receives the adapter position and the tapped video, which is null for the capture tile.
         */
        interface OnVideoClickListener {
            void onVideoClick(int position, Video video);
        }
    }
}
