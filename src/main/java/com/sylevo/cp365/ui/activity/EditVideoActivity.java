/*
 * Runs the screen where a user captions and publishes a recorded short video. onCreate reads the
 * path, duration, size, type and topic from the extras that start writes, then extracts one
 * downsized first frame as the cover preview. Publishing is a chain: submitVideo makes sure a
 * cover file exists, compressAndUploadVideo compresses and remuxes the video on an IO thread and
 * uploads it, uploadCover uploads the cover, and publishVideo posts the metadata. The progress bar
 * is split across these steps: 0–50 for compression, 50–85 for the video upload and 85–95 for the
 * cover upload. coverPath, matchInfo, the topic fields and firstFrame are filled by the picker
 * results, EventBus and onCreate, and are read when the chain runs.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.vincent.videocompressor.VideoCompress;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityEditVideoBinding;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.customview.CommonDialog;

import com.coremedia.iso.boxes.Container;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;

import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;

import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.NumberParser;
import app.util.PopupManager;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.MatchSelectEvent;
import app.event.WidthHolder;

import statusbar.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Response;

import api.banner.ErrorToastConsumer;
import app.rx.UploadCallback;

import track.TrackLoader;

import org.greenrobot.eventbus.EventBus;

public class EditVideoActivity extends BaseActivity {

    private ActivityEditVideoBinding binding;
    private String videoPath;  //原始本地视频路径
    private String coverPath;  //封面
    private Bitmap firstFrame;
    /**
     * Duration and size arrive as longs in the extras and are kept as decimal strings. The "0"
     * defaults last only until onCreate overwrites them.
     */
    private String videoTime = "0";
    private String videoSize = "0";
    /**
     * Set only by onMatchSelectEvent. While it is null, publishVideo sends empty match fields.
     */
    private MatchSelectEvent matchInfo;
    /**
     * Within this class, the three vote fields are only passed to VoteEditActivity and reset to ""
     * by confirmDeleteVote.
     */
    public String voteTitle = "";
    public String voteOptionA = "";
    public String voteOptionB = "";
    private int videoType = 0;
    /**
     * Lets onResume raise the keyboard on the first resume only.
     */
    private boolean firstResume = true;
    private long lastTime = 0;

    /**
     * The bundle keys written here must match the ones onCreate reads. FLAG_ACTIVITY_NEW_TASK lets
     * a non-Activity context start this screen.
     */
    public static void start(Context context, String videoPath, long videoDuration, long videoSize, int type, String topicId, String topicName) {
        Intent intent = new Intent(context, EditVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        bundle.putLong("time", videoDuration);
        bundle.putLong("videoSize", videoSize);
        bundle.putInt("type", type);
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Filled from the launch extras and replaced by the result of the topic picker. It is sent
     * with the post and shown by showTopic.
     */
    private String topicId = "";
    private String topicName = "";

    /**
     * Last step of the publish chain, called by uploadCover with both uploaded URLs. "0000" posts
     * a WidthHolder(2) event, shows a toast and closes the screen. "0240" opens the wait-check
     * popup, and "0239" or any other code shows the server message as a toast. The loading overlay
     * is hidden after every result and on error.
     */
    private void publishVideo(final String videoUrl, final String coverUrl) {
        String title = binding.contentEdit.getContent();
        title = TextUtils.isEmpty(title) ? "" : title;
        String matchId = "";
        String homeTeam = "";
        String awayTeam = "";
        String startTime = "";

        if (null != matchInfo) {
            matchId = matchInfo.getMatchId();
            homeTeam = matchInfo.getHomeTeam();
            awayTeam = matchInfo.getAwayTeam();
            startTime = matchInfo.getStartTime();
        }
        // The title is never null. Match fields stay "" unless a match was picked, and
        // getVideoInfo relies on the firstFrame extracted in onCreate.
        Observable<PublishVideoData> observable = appClient.publishVideo(getUserName(), title, coverUrl, videoUrl,
                matchId, homeTeam, awayTeam, "1", startTime, getVideoInfo(), topicId);
        observable.subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublishVideoData>() {
                    @Override
                    public void accept(PublishVideoData publishVideoData) throws Exception {
                        if (publishVideoData.getCode().equals("0000")) {
                            EventBus.getDefault().post(new WidthHolder(2));
                            showToast("发布成功，正在审核");
                            finish();
                        } else if ("0239".equals(publishVideoData.getCode())) {
                            showToast("" + publishVideoData.getMessage());
                        } else if ("0240".equals(publishVideoData.getCode())) {
                            PopupManager.showWaitCheck(EditVideoActivity.this, publishVideoData.getMessage(), 3);
                        } else {
                            showToast(publishVideoData.getMessage());
                        }
                        binding.loadingLayout.setVisibility(View.GONE);
                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        showToast("发布小视频异常，请检查网络");
                        binding.loadingLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Resolves a picked content URI to a file path through the MediaStore DATA column. Every row
     * is visited and the last readable value wins. Null data, a null cursor or no rows give null,
     * which leaves coverPath empty, so submitVideo will generate the cover from the video instead.
     */
    private String getPathFromIntent(Intent data) {
        String pathStr = null;
        if (data != null) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (nameIndex >= 0) {
                            pathStr = cursor.getString(nameIndex);
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }
        return pathStr;
    }

    /**
     * Joins width_height_size_duration. For example, a 720×1280 frame with videoSize "45000" and
     * videoTime "15000" gives "720_1280_45000_15000".
     */
    private String getVideoInfo() {
        //videoInfo格式: 宽度_高度_文件大小_播放时长
        return firstFrame.getWidth() + "_" + firstFrame.getHeight() + "_" + videoSize + "_" + videoTime;
    }

    /**
     * One dialog button finishes without publishing. The other runs the same submitVideo path as
     * the publish button.
     */
    private void confirmExit() {
        DialogUtils.showPublishDialog(this, "尚未发布，确定离开吗？", new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(CommonDialog dialog) {
                finish();
            }
        }, new CommonDialog.OnDialogClickListener() {

            @Override
            public void onClick(CommonDialog dialog) {
                submitVideo();
            }
        });
    }

    /**
     * Entry point of publishing. A missing video path stops the flow with a toast. With no picked
     * cover, a first frame is extracted again and written out by saveFirstFrame before compression
     * and upload start.
     */
    private void submitVideo() {
        if (TextUtils.isEmpty(videoPath)) {
            showToast("视频文件未找到");
            return;
        }
        if (TextUtils.isEmpty(coverPath)) {
            Bitmap bitmap = extractFrame(videoPath);
            coverPath = saveFirstFrame(bitmap);
        }
        //压缩视频并上传
        compressAndUploadVideo();

    }

    /**
     * Always writes the same file name and replaces the previous file. A null bitmap, a failed
     * encoding or an I/O error returns "".
     */
    private String saveFirstFrame(Bitmap bitmap) {
        // The JPEG is kept under ShortVideo/compress inside the camera share directory, which is
        // created on first use.
        File cameraShareDir = ImageUtils.getCameraShareDir(this);
        File shortVideoCompressDir = new File(
                cameraShareDir.getAbsolutePath() + File.separator + "ShortVideo" + File.separator + "compress");
        if (!shortVideoCompressDir.exists()) {
            shortVideoCompressDir.mkdirs();
        }
        File file = new File(shortVideoCompressDir, "upLoadVideoFirstImg.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                    return file.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Request code 1 is handled in onActivityResult, which stores the picked image as the cover.
     */
    private void pickCoverImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    /**
     * An empty topic keeps the layout's default label. Otherwise the name fills both the topic row
     * and the content editor's title.
     */
    private void showTopic() {
        if (TextUtils.isEmpty(topicName)) {
            return;
        }
        binding.topicTv.setText(topicName);
        setTopicTitle();
    }

    private void setTopicTitle() {
        if (!TextUtils.isEmpty(topicName)) {
            binding.contentEdit.setTitle(topicName);
        }
    }

    /**
     * Second upload of the chain. It sends coverPath and maps its progress onto 85–95 of the bar.
     * On a non-empty result it hands the video URL and the new image URL to publishVideo. An empty
     * result or an error hides the overlay and ends the chain.
     */
    private void uploadCover(final String videoUrl) {
        appClient.uploadImage(coverPath, new UploadCallback() {
            @Override
            public void onFailure(Call call, Throwable e) {

            }

            @Override
            public void onSuccess(Call call, Response response) {

            }

            @Override
            public void onLoading(long total, long progress) {
                // progress*10/total + 85: half of the bytes sent gives 90, and completion gives
                // 95.
                binding.progressBar.setProgress((int) (progress * 10.0F / total + 85.0F));
            }
        }).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadPicData>() {
                    @Override
                    public void accept(UploadPicData data) throws Exception {
                        // getLeng() > 0 is treated as a usable result. Anything else ends the
                        // chain with a toast.
                        if (null != data && data.getLeng() > 0) {
                            String pic = data.getUrl();
                            publishVideo(videoUrl, pic);
                        } else {
                            showToast("上传图片异常,请检查网络");
                            binding.loadingLayout.setVisibility(View.GONE);
                        }
                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        showToast("上传图片异常,请检查网络");
                        binding.loadingLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows the loading overlay, then emits one local file path from a background Observable and
     * uploads that file in flatMap. The emitted path depends on which steps succeed: the remuxed
     * tmpFast.mp4, the compressed tmp.mp4, or the original video. Only the first emitted value
     * matters here, because the upload result is handed on to uploadCover.
     */
    private void compressAndUploadVideo() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // videoSize is parsed as an int with 0 as the fallback and compared with 30000.
                // For example, "45000" goes through compression, while "20000" is only remuxed.
                if (NumberParser.parseIntSafe(videoSize, 0) > 30 * 1000) {
                    // The output names are fixed, so each publish overwrites the tmp.mp4 and
                    // tmpFast.mp4 from the last run in the save directory.
                    final String outPutDir = ImageUtils.getSaveDir(CaiboApp.getInstance().getApplicationContext()).toString();
                    VideoCompress.compressVideo(
                            videoPath,
                            outPutDir + File.separator + "tmp.mp4",
                            new VideoCompress.CompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess() {
                                    // After compression succeeds, a 2-second RxJava timer (default
                                    // computation scheduler) delays remuxing tmp.mp4 into
                                    // tmpFast.mp4. If the remux throws, tmp.mp4 itself is
                                    // uploaded.
                                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            try {
                                                remuxVideo(
                                                        outPutDir + File.separator + "tmp.mp4",
                                                        outPutDir + File.separator + "tmpFast.mp4"
                                                );
                                                emitter.onNext(outPutDir + File.separator + "tmpFast.mp4");
                                            } catch (Exception ex) {
                                                emitter.onNext(outPutDir + File.separator + "tmp.mp4");
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFail() {
                                    // If compression fails, the original file is uploaded
                                    // unchanged.
                                    emitter.onNext(videoPath);
                                }

                                @Override
                                public void onProgress(float progress) {
                                    // The compressor reports 0–100, which is scaled to the first
                                    // half of the bar. For example, 60 becomes 0.6 and then 30.
                                    float per = progress / 100f;
                                    Logger.logMessage("..........progress:" + per);
                                    binding.progressBar.setProgress((int) (per * 50));
                                }
                            }
                    );
                } else {
                    // Files at or under the threshold skip compression and are only remuxed. If
                    // the remux fails, the original file is uploaded.
                    try {
                        final String outPutDir = ImageUtils.getSaveDir(CaiboApp.getInstance().getApplicationContext()).toString();
                        remuxVideo(
                                videoPath,
                                outPutDir + File.separator + "tmpFast.mp4"
                        );
                        emitter.onNext(outPutDir + File.separator + "tmpFast.mp4");
                    } catch (Exception e) {
                        emitter.onNext(videoPath);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<String, Observable<UploadPicData>>() {
            @Override
            public Observable<UploadPicData> apply(String s) throws Exception {
                // Upload progress fills 50–85 of the bar. For example, half of the bytes gives 50
                // + 17.5, shown as 67.
                return appClient.uploadVideo(s, new UploadCallback() {
                    @Override
                    public void onFailure(Call call, Throwable throwable) {
                        Logger.logMessage("...........onFailure");
                    }

                    @Override
                    public void onSuccess(Call call, Response response) {
                        Logger.logMessage("...........onSuccess");

                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        Logger.logMessage("...........onLoading:" + total + ",,,,,,,," + progress);
                        int per = (int) (50 + progress * 35f / total);
                        binding.progressBar.setProgress(per);
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).subscribe(new Consumer<UploadPicData>() {
            @Override
            public void accept(UploadPicData data) throws Exception {
                Logger.logMessage("upload file ok:........");
                if (null != data && data.getLeng() > 0) {
                    String url = data.getUrl();
                    Logger.logMessage("video upload url is:" + url);
                    uploadCover(url);
                } else {
                    showToast("上传视频异常,请检查网络");
                    binding.progressBar.setProgress(0);
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }
        }, new ErrorToastConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                Logger.logMessage("upload file error:........" + throwable.toString());
                showToast("上传视频异常,请检查网络");
                binding.progressBar.setProgress(0);
                binding.loadingLayout.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Rebuilds one MP4 from its own tracks with mp4parser. Sound and video tracks are grouped by
     * handler type, each group is wrapped in an AppendTrack, and DefaultMp4Builder writes a fresh
     * container to pathOutPut. Any exception propagates, and both callers treat that as a signal
     * to upload a different file.
     */
    public void remuxVideo(
            String pathInput,
            String pathOutPut
    ) throws Exception {
        List<Movie> inMovies = new ArrayList<>();
        inMovies.add(TrackLoader.parseFile(pathInput));
        List<Track> videoTracks = new LinkedList<>();
        List<Track> audioTracks = new LinkedList<>();
        // Tracks whose handler is neither "soun" nor "vide" are left out of the result.
        for (Movie m : inMovies) {
            for (Track t : m.getTracks()) {
                if ("soun".equals(t.getHandler())) {
                    audioTracks.add(t);
                }
                if ("vide".equals(t.getHandler())) {
                    videoTracks.add(t);
                }
            }
        }
        Movie result = new Movie();
        // Audio is added before video, and an empty group is skipped, so a clip with no sound
        // still builds.
        if (!audioTracks.isEmpty()) {
            result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
        }
        if (!videoTracks.isEmpty()) {
            result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
        }
        Container out = new DefaultMp4Builder().build(result);
        RandomAccessFile ra = new RandomAccessFile(String.format(pathOutPut), "rw");
        FileChannel fc = ra.getChannel();
        // The channel and every input track are closed even when writing throws.
        try {
            out.writeContainer(fc);
        } finally {
            try {
                fc.close();
            } finally {
                for (Movie m : inMovies) {
                    for (Track t : m.getTracks()) {
                        t.close();
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (null != data) {
                    coverPath = getPathFromIntent(data);
                    binding.coverIv.setImageURI(data.getData());
                    binding.changeCoverIv.setImageResource(R.drawable.icon_bg_change);
                }
                break;
            case 152:
                if (resultCode == Activity.RESULT_OK) {
                    topicId = data.getStringExtra("topicId");
                    topicName = data.getStringExtra("topicName");
                    showTopic();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        Bundle bundle = getIntent().getExtras();
        videoPath = bundle.getString("videoPath");
        videoTime = String.valueOf(bundle.getLong("time"));
        videoSize = String.valueOf(bundle.getLong("videoSize"));
        videoType = bundle.getInt("type");
        topicName = bundle.getString("topicName", "");
        topicId = bundle.getString("topicId", "");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_video);
        firstFrame = extractFrame(videoPath);
        binding.coverIv.setImageBitmap(firstFrame);
        binding.changeCoverIv.setImageResource(R.drawable.icon_bg_change);
        showTopic();
        initToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_video_close");
                confirmExit();
            }
        });
        binding.topicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_video_select_topic");
                TopicListActivity.start(EditVideoActivity.this);
            }
        });
    }

    //选择赛事
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSelectEvent(MatchSelectEvent event) {
        if (null != event) {
            matchInfo = event;
            binding.matchTv.setText(String.format("%s VS %s", matchInfo.getHomeTeam(), event.getAwayTeam()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.contentEdit, 0);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.changeCoverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_video_select_img");
                pickCoverImage();

            }
        });
        binding.publishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_video_comfirm");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.publishBtn.getWindowToken(), 0);
                submitVideo();
            }
        });

        binding.matchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_video_select_match");
                startActivity(new Intent(EditVideoActivity.this, RelationMatchActivity.class));
            }
        });
        binding.voteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_video_edit_vote");
                VoteEditActivity.launch(EditVideoActivity.this, voteTitle, voteOptionB, voteOptionA);
            }
        });

        binding.voteDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteVote();
            }
        });

        binding.voteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("publish_post_select_vote");
                VoteEditActivity.launch(EditVideoActivity.this, voteTitle, voteOptionB, voteOptionA);
            }
        });
    }

    /**
     * The first callback only dismisses the dialog. The second hides the vote row, resets the
     * label to "投票" and clears all three vote fields.
     */
    public void confirmDeleteVote() {
        DialogUtils.showCancelConfirmDialog(this,
                "提示",
                "确定删除投票吗?",
                dialog -> {
                    dialog.dismiss();
                }, dialog -> {
                    binding.voteLayout.setVisibility(View.GONE);
                    binding.voteTv.setText("投票");
                    voteTitle = "";
                    voteOptionB = "";
                    voteOptionA = "";
                });
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering quality until the data is at most 500 KB by integer
     * KB, then decodes the bytes back into a new Bitmap.
     */
    public Bitmap compressBitmap(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        // Qualities tried are 90, 80 … 10, at most nine passes. For example, 1200 KB at 100 and
        // 700 KB at 90 leads to 450 KB at 80, and the loop exits. If even quality 10 is over 500
        // KB, that data is kept anyway.
        while (baos.toByteArray().length / 1024 > 500) {
            Log.d("videoUpload  ", "压缩options  " + options);
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            if (options == 10) {
                break;
            }
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }

    /**
     * 提取视频第一帧图片
     */
    public Bitmap extractFrame(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // Takes the sync frame closest to time 0 and logs the bitrate. A bad path or decoder
            // error is caught and gives null, and the retriever is released in every case. A found
            // frame is returned as the smaller copy made by compressBitmap.
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            Logger.logMessage("BITRATE.........." + bitrate);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();

        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        } else {
            return compressBitmap(bitmap);
        }
    }
}
