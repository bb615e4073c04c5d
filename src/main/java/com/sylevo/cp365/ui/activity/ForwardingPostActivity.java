/*
 * Lets the user forward an existing community post with an added comment. The post arrives as a
 * Parcelable extra, bindPost renders a read-only preview of it (media, match card, photos), and
 * the editor gets a "//@nickname：" title and a 2000-unit content limit shown by updateTextCount.
 * Publishing goes through submitPost, which sends the blog id and editor content via transferBlog.
 * isPosting together with ClickThrottle blocks repeat submissions until the request finishes.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.event.NameOnlyHolder;
import app.util.ClickThrottle;
import app.util.ImageUtils;
import app.util.PopupManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityForwardingPostBinding;
import com.sylevo.cp365.adapter.CommunityAdapter;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.customview.PublishEditTextView;

import org.greenrobot.eventbus.EventBus;

public class ForwardingPostActivity extends BaseActivity {
    /**
     * True while a transferBlog request is in flight; both of its callbacks clear it.
     */
    private boolean isPosting = false;

    private ActivityForwardingPostBinding binding;

    /**
     * The post being forwarded, set in initData before initView uses it; the live-play click reads
     * it directly.
     */
    private CommunityDataBean.DataBean sourcePost;

    /**
     * Fills the preview. Type 3 shows a video cover that opens VideoActivity, type 6 shows the
     * cover with livePlayView and opens LiveActivity, and other types hide the media area. Type 4
     * adds a match card, and any image URLs go into a 3-column grid.
     */
    private void bindPost(final CommunityDataBean.DataBean dataBean) {
        binding.forwardLayout.setVisibility(View.VISIBLE);
        binding.nickNameView.setText("@" + dataBean.getNickName());
        binding.contentView.setText(dataBean.getContent());
        switch (String.valueOf(dataBean.getType())) {
            case "3":
                binding.livePlayView.setVisibility(View.GONE);
                ImageUtils.loadImage(this, dataBean.getCoverImg(), binding.coverView, com.valrovo.expert.R.color.color_999999, com.valrovo.expert.R.color.color_999999);
                binding.mediaLayout.setOnClickListener(view -> VideoActivity.start(this, "", dataBean.getVideoId()));
                binding.mediaLayout.setVisibility(View.VISIBLE);
                break;
            case "6":
                binding.livePlayView.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, dataBean.getCoverImg(), binding.coverView, com.valrovo.expert.R.color.color_999999, com.valrovo.expert.R.color.color_999999);
                // Reads sourcePost's fields instead of the dataBean argument; they are the same
                // object when bindPost is called from initView.
                binding.mediaLayout.setOnClickListener(view -> LiveActivity.startLive(this, sourcePost.getVideoId(), sourcePost.getRoomId(), sourcePost.getPlaceId(), true));
                binding.mediaLayout.setVisibility(View.VISIBLE);
                break;
            default:
                binding.mediaLayout.setVisibility(View.GONE);
                break;
        }
        if ("4".equals(String.valueOf(dataBean.getType()))) {
            if (dataBean.getCardDetail() != null) {
                binding.matchCardView.setVisibility(View.VISIBLE);
                int ballType = 0;
                // Only the low bit of the ball type enters the style code.
                ballType |= dataBean.getCardDetail().getBallType() & 0x1;

                // style code derived from the match status and bet result
                int stateType = 0;
                // Status -1 gives 2 unless betResult is 1 (then 0), status 0 gives 6, status 1
                // gives 4, and anything else gives 0. These values all have bit 0 clear, so OR-ing
                // them with ballType keeps both parts: ball type 1 with status 0 gives style 7.
                if (dataBean.getCardDetail().getMatchStatus() == -1) {
                    if (dataBean.getCardDetail().getBetResult() != 1) {
                        stateType = 2;
                    }
                } else if (dataBean.getCardDetail().getMatchStatus() == 0) {
                    stateType = 6;
                } else if (dataBean.getCardDetail().getMatchStatus() == 1) {
                    stateType = 4;
                }

                binding.matchCardView.setHostName(dataBean.getCardDetail().getHostName());
                binding.matchCardView.setHostUrl(dataBean.getCardDetail().getHostImg());
                binding.matchCardView.setGuestName(dataBean.getCardDetail().getGuestName());
                binding.matchCardView.setGuestUrl(dataBean.getCardDetail().getGuestImg());
                binding.matchCardView.setCenterText(dataBean.getCardDetail().getHostScore() + ":" + dataBean.getCardDetail().getGuestScore());

                if (!TextUtils.isEmpty(dataBean.getCardDetail().getBetContent())) {
                    // betContent is a ';'-separated list of "label,value" pairs, and each play
                    // type maps its known labels into up to three fixed slots. Example with play
                    // type 11: "胜,1.85;负,3.20" fills slot one with "胜1.85" and slot three with
                    // "负3.20" and leaves slot two empty. Unknown labels are skipped, and other
                    // play types leave all slots empty.
                    String[] betContent = dataBean.getCardDetail().getBetContent().split(";");
                    String firstContent = "";
                    String firstGold = "";
                    String secondContent = "";
                    String secondGold = "";
                    String thirdContent = "";
                    String thirdGold = "";
                    switch (dataBean.getCardDetail().getPlayType()) {
                        case 11:
                            for (int i = 0; i < betContent.length; i++) {
                                String[] key = betContent[i].split(",");
                                switch (key[0]) {
                                    case "胜":
                                        firstContent = key[0];
                                        firstGold = key[1];
                                        break;
                                    case "平":
                                        secondContent = key[0];
                                        secondGold = key[1];
                                        break;
                                    case "负":
                                        thirdContent = key[0];
                                        thirdGold = key[1];
                                        break;
                                }
                            }
                            break;
                        case 12:
                            for (int i = 0; i < betContent.length; i++) {
                                String[] key = betContent[i].split(",");
                                switch (key[0]) {
                                    case "让胜":
                                        firstContent = key[0];
                                        firstGold = key[1];
                                        break;
                                    case "让平":
                                        secondContent = key[0];
                                        secondGold = key[1];
                                        break;
                                    case "让负":
                                        thirdContent = key[0];
                                        thirdGold = key[1];
                                        break;
                                }
                            }
                            break;
                        // Two-outcome play types fill only the first two slots, so the third text
                        // stays empty.
                        case 21:
                            for (int i = 0; i < betContent.length; i++) {
                                String[] key = betContent[i].split(",");
                                switch (key[0]) {
                                    case "主胜":
                                        firstContent = key[0];
                                        firstGold = key[1];
                                        break;
                                    case "客胜":
                                        secondContent = key[0];
                                        secondGold = key[1];
                                        break;
                                }
                            }
                            break;
                        case 22:
                            for (int i = 0; i < betContent.length; i++) {
                                String[] key = betContent[i].split(",");
                                switch (key[0]) {
                                    case "大球":
                                        firstContent = key[0];
                                        firstGold = key[1];
                                        break;
                                    case "小球":
                                        secondContent = key[0];
                                        secondGold = key[1];
                                        break;
                                }
                            }
                            break;
                    }
                    binding.matchCardView.setBetTexts(firstContent + firstGold, secondContent + secondGold, thirdContent + thirdGold);
                }

                binding.matchCardView.setCenterBottomText(dataBean.getCardDetail().getRangQiu());
                binding.matchCardView.setStyleCode(ballType | stateType);
            }
        } else {
            binding.matchCardView.setVisibility(View.GONE);
        }

        // An empty image list hides the grid; otherwise each call attaches a new 3-column
        // GridLayoutManager and PhotoAdapter.
        if (dataBean.getImageUrl().size() == 0) {
            binding.photoRecyclerView.setVisibility(View.GONE);
        } else {
            binding.photoRecyclerView.setVisibility(View.VISIBLE);

            binding.photoRecyclerView.setLayoutManager(new GridLayoutManager(binding.photoRecyclerView.getContext(), 3));
            CommunityAdapter.PhotoAdapter photoAdapter = new CommunityAdapter.PhotoAdapter(dataBean.getImageUrl(), this);
            binding.photoRecyclerView.setAdapter(photoAdapter);
        }
    }


    /**
     * The counter turns red above 2000, matching the publish check, so 2000 units are allowed and
     * 2001 are not.
     */
    private void updateTextCount(int count) {
        if (count <= 2000) {
            binding.textCountView.setTextColor(getResources().getColor(com.valrovo.expert.R.color.color_999999));
        } else {
            binding.textCountView.setTextColor(getResources().getColor(R.color.color_D43A25));
        }

        binding.textCountView.setText(String.format(getResources().getString(R.string.post_text_num), String.valueOf(count),
                String.valueOf(2000)));
    }

    /**
     * Packs the post under the "dataBean" key that initData reads back.
     */
    public static void start(Context c, CommunityDataBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dataBean", dataBean);
        Intent intent = new Intent(c, ForwardingPostActivity.class);
        intent.putExtras(bundle);
        c.startActivity(intent);
    }

    /**
     * Hides the keyboard, then forwards sourcePost's blog id with the editor content. Code "0000"
     * toasts success, posts a NameOnlyHolder with the returned data on EventBus and closes the
     * screen. "0239" toasts the server message, "0240" shows the wait-check popup with that
     * message, and any other code toasts the message, leaving the screen open.
     */
    private void submitPost() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        // Set before the call so that taps on publish are ignored while the request runs.
        isPosting = true;
        appClient.transferBlog(this, getUserName(), String.valueOf(sourcePost.getBlogId()), binding.postEditView.getContent(), data -> {
            if ("0000".equals(data.getCode())) {
                showToast("发表成功");
                EventBus.getDefault().post(new NameOnlyHolder(data.getData()));
                ForwardingPostActivity.this.finish();
            } else if ("0239".equals(data.getCode())) {
                showToast("" + data.getMessage());
            } else if ("0240".equals(data.getCode())) {
                PopupManager.showWaitCheck(ForwardingPostActivity.this, data.getMessage(), 4);
            } else {
                showToast(data.getMessage());
            }
            isPosting = false;
        }, throwable -> {
            showToast("发表失败");
            isPosting = false;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forwarding_post);

        initData();
        initView();
    }

    private void initData() {
        // Reads the post that start puts under this key; the extras are read without a null check.
        sourcePost = getIntent().getExtras().getParcelable("dataBean");
    }

    private void initView() {
        // The preview and the counter are set up before any listener is attached, with the counter
        // starting at 0.
        bindPost(sourcePost);
        updateTextCount(0);

        binding.backView.setOnClickListener(view -> ForwardingPostActivity.this.finish());
        binding.publishView.setOnClickListener(view -> {
            // Fast repeat taps, and taps during an in-flight request, are dropped without a
            // message.
            if (ClickThrottle.isFastClick() || isPosting) {
                return;
            }
            if (binding.postEditView.getContentLength() > 2000) {
                showToast("帖子最多输入2000字");
                return;
            }

            submitPost();
        });

        binding.postEditView.requestFocus();
        binding.postEditView.setType(3);
        // The "//@nickname：" title is set only when the source post has a nickname.
        if (!TextUtils.isEmpty(sourcePost.getNickName())) {
            binding.postEditView.setTitle("//@" + sourcePost.getNickName() + "：");
        }

        // Asks for the soft keyboard right after the editor has requested focus.
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.showSoftInput(binding.postEditView, InputMethodManager.SHOW_IMPLICIT);

        binding.postEditView.addTextListener(new PublishEditTextView.TextChangeListener() {
            @Override
            public void beforeTextChanged2(CharSequence s, int start, int count, int after, int textLength, int contentLength) {

            }

            @Override
            public void onTextChanged2(CharSequence s, int start, int before, int count, int textLength, int contentLength) {
                // Uses contentLength, the same measure getContentLength gives the publish check,
                // so the counter and the limit agree.
                updateTextCount(contentLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
