/*
 * Shows a two-page invite screen, with an invite page and a reward page, plus a bottom share
 * panel. onCreate builds the pager, checks for WeChat and configures the three share rows. Each
 * row calls shareToWeixin or shareToWeibo, which read the title, content and URL from
 * inviteFragment and the shareBitmap filled by loadShareBitmap. showShareMenu and hideShareMenu
 * slide the panel in and out, and the shareMenuShown flag keeps them from repeating.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.activity.SendblogActivity;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.adapter.InviteFriendPagerAdapter;
import com.sylevo.cp365.ui.fragment.InviteFriendFragment;
import com.sylevo.cp365.ui.fragment.ReceiveRewardFragment;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class InviteFriendActivity extends BaseActivity {
    private static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/download_test/";
    @BindView(R.id.invitefriend_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.invitefriend_vp)
    ViewPager mViewPager;
    @BindView(R.id.rel_share_to_weibo)
    RelativeLayout mShareToWeibo;
    @BindView(R.id.lin_share_to_weibo)
    LinearLayout mShareToWeiboLin;
    @BindView(R.id.wb_share_1_lin)
    LinearLayout mShare_1;
    @BindView(R.id.wb_share_2_lin)
    LinearLayout mShare_2;
    @BindView(R.id.wb_share_3_lin)
    LinearLayout mShare_3;
    @BindView(R.id.share_anim_shadow)
    View mShareShadow;
    InviteFriendPagerAdapter pagerAdapter;

    List<Fragment>      fragments;
    FragmentManager     fragmentManager;
    List<String>        tabTitles;
    InviteFriendFragment inviteFragment;
    ReceiveRewardFragment rewardFragment;
    /**
     * Flipped at the start of each show or hide, before the animation ends, so a repeat call
     * during an animation is ignored by the guard.
     */
    boolean shareMenuShown;
    Animation           shareAnim;
    boolean weixinInstalled;
    WeixinUtil          weixinUtil;
    /**
     * Stays null until loadShareBitmap's task succeeds; shareToWeixin passes whatever value it
     * holds at click time.
     */
    Bitmap shareBitmap;
    private IWXAPI wxApi;

    /**
     * wxApi is created here and shared with weixinUtil; initShareButtons queries it, so this must
     * run first.
     */
    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        weixinUtil = new WeixinUtil(this, wxApi);
    }

    /**
     * fragments and tabTitles are filled in the same order, so page 0 is the invite fragment with
     * the first title and page 1 the reward fragment; setupWithViewPager then keeps tabs and
     * swiping in sync.
     */
    private void setupViewPager() {
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        inviteFragment = InviteFriendFragment.newInstance();
        rewardFragment = ReceiveRewardFragment.newInstance();

        fragments.add(inviteFragment);
        fragments.add(rewardFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add("邀请好友");
        tabTitles.add("领取奖励");

        pagerAdapter = new InviteFriendPagerAdapter(fragmentManager, fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initShareButtons() {
        // Because && binds tighter than ||, this branch runs when checkExists found no WeChat, or
        // when wxApi reports the app missing and its supported level is below Build.SDK_INT. Here
        // the two WeChat rows get icons and labels but are made unclickable and GONE, leaving only
        // Weibo.
        if (!weixinInstalled || !wxApi.isWXAppInstalled() && !(wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SDK_INT)) {
            // Each share row must hold its icon as child 0 and a TextView label as child 1, or the
            // cast throws ClassCastException.
            mShare_1.getChildAt(0).setBackgroundResource(R.drawable.weibo_share_to_weixin_img);
            ((TextView) mShare_1.getChildAt(1)).setText("微信朋友圈");
            mShare_1.setClickable(false);
            mShare_1.setVisibility(View.GONE);

            mShare_2.getChildAt(0).setBackgroundResource(R.drawable.weixin_friend);
            ((TextView) mShare_2.getChildAt(1)).setText("微信好友");
            mShare_2.setClickable(false);
            mShare_2.setVisibility(View.GONE);

            mShare_3.getChildAt(0).setBackgroundResource(R.drawable.weibo_share_to_sina_img);
            ((TextView) mShare_3.getChildAt(1)).setText("新浪微博");
            // In this branch the Weibo row does not call hideShareMenu after sharing.
            mShare_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToWeibo();
                }
            });
        } else {

            mShare_1.getChildAt(0).setBackgroundResource(R.drawable.weibo_share_to_weixin_img);
            ((TextView) mShare_1.getChildAt(1)).setText("微信朋友圈");
            // Each WeChat row passes "5" or "6", the only codes shareToWeixin acts on, then starts
            // the hide animation.
            mShare_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToWeixin("5");

                    hideShareMenu();
                }
            });

            mShare_2.getChildAt(0).setBackgroundResource(R.drawable.weixin_friend);
            ((TextView) mShare_2.getChildAt(1)).setText("微信好友");
            mShare_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    shareToWeixin("6");
                    hideShareMenu();
                }
            });

            mShare_3.getChildAt(0).setBackgroundResource(R.drawable.weibo_share_to_sina_img);
            ((TextView) mShare_3.getChildAt(1)).setText("新浪微博");
            mShare_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToWeibo();

                    hideShareMenu();
                }
            });
        }
    }

    /**
     * Only the last argument to shareToTimeline differs: "5" sends 1 and "6" sends 0, with the
     * same bitmap, title, content and URL. Any other string does nothing.
     */
    public void shareToWeixin(String type) {
        //5代表微信朋友圈  6代表微信好友
        switch (type) {
            case "5":
                weixinUtil.shareToTimeline(shareBitmap, inviteFragment.shareTitle, inviteFragment.shareContent, inviteFragment.shareUrl, 1);
                break;
            case "6":
                weixinUtil.shareToTimeline(shareBitmap, inviteFragment.shareTitle, inviteFragment.shareContent, inviteFragment.shareUrl, 0);
                break;
        }
    }

    /**
     * Clears any running animation, shows the panel and shadow, then slides the panel in;
     * setFillAfter(true) keeps it at the end position instead of snapping back.
     */
    public void showShareMenu() {
        if (!shareMenuShown) {
            mShareToWeiboLin.clearAnimation();
            shareMenuShown = true;
            mShareToWeibo.setVisibility(View.VISIBLE);
            mShareShadow.setVisibility(View.VISIBLE);
            shareAnim = AnimationUtils.loadAnimation(InviteFriendActivity.this, R.anim.share_bottom_in);
            shareAnim.setFillAfter(true);

            shareAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });

            mShareToWeiboLin.startAnimation(shareAnim);
        }
    }

    /**
     * Loads url on a background thread, center-cropped to 120 by 120, and writes shareBitmap from
     * that thread; get() blocks the worker until Glide finishes. On interruption or load failure
     * the trace is printed and shareBitmap keeps its previous value, which is also returned.
     */
    public void loadShareBitmap(final String url) {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {

                try {
                    shareBitmap =
                            Glide.with(InviteFriendActivity.this).asBitmap().load(url).
                                    centerCrop().submit(120, 120).get();
                } catch (InterruptedException e) {
                    ThrowableExtension.printStackTrace(e);
                } catch (ExecutionException e) {
                    ThrowableExtension.printStackTrace(e);
                }
                return shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);
            }
        }.execute();
    }

    /**
     * The panel and shadow stay visible while share_bottom_out plays and are set GONE only in
     * onAnimationEnd, so the slide-out can be seen.
     */
    public void hideShareMenu() {
        if (shareMenuShown) {
            mShareToWeiboLin.clearAnimation();
            shareMenuShown = false;
            shareAnim = AnimationUtils.loadAnimation(InviteFriendActivity.this, R.anim.share_bottom_out);
            shareAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mShareShadow.setVisibility(View.GONE);
                    mShareToWeibo.setVisibility(View.GONE);
                }
            });

            mShareToWeiboLin.startAnimation(shareAnim);
        }
    }

    @OnClick(R.id.bt_cancle)
    public void cancel() {
        hideShareMenu();
    }

    /**
     * 新浪微博分享
     */
    public void shareToWeibo() {
        // Weibo sharing requires a logged-in user and sends the title and content joined by one
        // space; otherwise a toast asks the user to log in.
        if(isLogin()) {
            startActivity(SendblogActivity.getShareIntentImg(InviteFriendActivity.this, inviteFragment.shareTitle + " " + inviteFragment.shareContent, null, "1"));
        }else{
            showToast("请登录365后分享！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewPager and initShareButtons use views from activity_invitefriend, so they run
        // after setContentView.
        setContentView(R.layout.activity_invitefriend);

        setTitle("邀请好友赢彩金");

        setupViewPager();
        // Both must run before initShareButtons, which uses the flag and wxApi to decide which
        // share entries work.
        weixinInstalled = WeixinUtil.checkExists(this);
        initWxApi();
        initShareButtons();
    }
}
