/*
 * Drives the lottery account screen. On each resume it shows a logged-out layout with a login
 * button, or, for a logged-in user, starts six independent RxJava requests whose results arrive on
 * the main thread and fill the ButterKnife-bound views: account figures, payout-claim state,
 * icons, expert-plan visibility, gold balance and coupon count. Pull-to-refresh reloads only the
 * account figures. Taps either open another screen or start an authentication check that comes
 * back through doAfterPasswdPassed, steered by actionType. A head-picture change chains activity
 * results (camera or gallery, then clipping, then upload), and a weakly referencing Handler keeps
 * an unread badge in step with counts posted by the application object.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import com.clipimg.util.ClipImageUtil;
import com.clipimg.util.PhotoUtil;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.AboutUsActivity;
import com.sylevo.caibo.activity.AlipayActivity;
import com.sylevo.caibo.activity.CashInfoActivity;
import com.sylevo.caibo.activity.ClipHeadImgActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.DrawMoneyActivity;
import com.sylevo.caibo.activity.FAQHelpActivity;
import com.sylevo.caibo.activity.MessageListActivity;
import com.sylevo.caibo.activity.MoreItemsActivity;
import com.sylevo.caibo.activity.PaymentByMoblieCardActivity;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.CheckSendLottery;
import com.sylevo.cp365.caibodata.FootballGame;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.caibodata.GoldenMoney;
import com.sylevo.cp365.caibodata.MylotteryIcon;
import com.sylevo.cp365.caibodata.ScoreShopUrl;
import com.sylevo.cp365.caibodata.SendMoney;
import com.sylevo.cp365.caibodata.UpdateUserData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.caipiaodata.AccountInfoData;
import com.sylevo.cp365.customview.GlideTextViewTop;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import app.image.ImageLoader;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.ui.activity.AdviceResponseActivity;
import com.sylevo.cp365.ui.activity.BetRecordActivity;
import com.sylevo.cp365.ui.activity.CreditActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.TreasureExchangeActivity;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.sylevo.cp365.customview.MessageDialog;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.expert.data.BuyProjectBean;
import com.valrovo.expert.data.CheckIsHaveCoupon;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.ui.activity.ExpertHomeActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;

public class MylotteryFragment extends BaseFragment {
    @BindView(R.id.tv_gold_yue)
    TextView mGoldYuE;
    @BindView(R.id.ptr_mylottery)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.cimg_header_mylottery)
    ImageView cimg_header;
    private Button takePhotoBtn, galleryBtn, cancelBtn;
    View viewOne, viewTwo;
    /**
     * Holds only the Glide target made by the latest loadImageInto call, since every icon load
     * overwrites it.
     */
    ViewTarget<GlideTextViewTop, Drawable> imageTarget;
    @BindView(R.id.mylottery_btn_allbet_tv)
    GlideTextViewTop mPtvAllOrder;
    @BindView(R.id.mylottery_btn_winbet_tv)
    GlideTextViewTop mPtvWinOrder;
    @BindView(R.id.mylottery_btn_myhe_tv)
    GlideTextViewTop mPtvPrivate;
    @BindView(R.id.mylottery_btn_myzhuihao_tv)
    GlideTextViewTop mPtvSaveOrder;
    /**
     * The badge handler made by the latest initCustomerServiceBadge call; onDestroy unregisters
     * this one from key 33.
     */
    MylotteryFragment.BadgeHandler customerServiceHandler;
    /**
     * Set from the payout-check answer in refreshLotteryCheck and sent back by sendMoneyRequest
     * when the claim label is tapped, so it stays null until that check has answered.
     */
    String lotteryType;
    /**
     * Recreated by each showPhotoDialog call; the button listeners dismiss whichever dialog this
     * field holds at tap time.
     */
    AlertDialog photoDialog;
    /**
     * Only 1 and 2 lead anywhere in doAfterPasswdPassed. Every other value falls through to the
     * default case.
     */
    byte actionType = -1;//传-1为啥也不干

    @BindView(R.id.mylottery_btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_username)
    TextView mTvUserName;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.mylottery_tv_getmoneyinfo)
    TextView tv_getMoney_info;
    @BindView(R.id.tv_othermoney)
    TextView mTvOthermoney;
    @BindView(R.id.tv_coupon_num)
    TextView mCouponNum;
    @BindView(R.id.img_wenhao)
    ImageView mImgWenhao;
    @BindView(R.id.mylottery_god_layout)
    LinearLayout godLayout;
    @BindView(R.id.mylottery_kefu_tishinum_tv)
    TextView mTvCustomerServiceNo;
    @BindView(R.id.xbp_mylottery_isfinish_userinfo_tv)
    TextView mTvPersonInfoTips;
    /**
     * Image URL from the same payout check; sendMoneyRequest passes it on when it switches the
     * label to its claimed state.
     */
    String buttonImg;
    @BindView(R.id.mylottery_btn_caiqiu)
    TextView mTvCaiqiu;

    /**
     * True only when the app channel equals this exact string; isUnionyidong does the same for a
     * second string, and together they decide which recharge screen the charge entry opens.
     */
    @Override
    public boolean isUnionyidong18() {
        return CaiboApp.getInstance().getChannel().equals("27001100018");
    }

    @Override
    public boolean isUnionyidong() {
        return CaiboApp.getInstance().getChannel().equals("27001100033");
    }

    /**
     * Starts LoginSaveIntentService with no extras; it is called only after the server confirms a
     * new head picture. getActivity() must be non-null at that point.
     */
    private void startLoginSaveService() {
        Intent intent = new Intent(getActivity(), LoginSaveIntentService.class);
        getActivity().startService(intent);
    }

    /**
     * Shows the expert-plan entry when the inner result code is "0000" and hides it for any other
     * code; a null response leaves its visibility as it was, and failures go to ErrorHandler.
     */
    private void refreshGodLayout() {
        ExpertApi.getInstance().getBuyProject(getUserName())
                .compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<BuyProjectBean>() {
                    @Override
                    public void accept(BuyProjectBean smsBean) {
                        if (smsBean != null) {
                            if ("0000".equals(smsBean.getResult().getCode())) {
                                godLayout.setVisibility(View.VISIBLE);
                            } else {
                                godLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }


    /**
     * Puts the payout-claim label into one of three states chosen by flag: 1 is a tappable image
     * button, 2 is a plain red notice with no tap action, and 3 hides it. Any other flag leaves
     * the label untouched. For example, a check answer whose codestr is "2" shows its message in
     * red on the fixed background.
     */
    private void showGetMoneyInfo(int flag, final String captionString, String buttonImg) {
        switch (flag) {
            case 1:
                tv_getMoney_info.setVisibility(View.VISIBLE);
                // The target sets the label's height to the downloaded image's intrinsic height
                // before using the image as background, so the bottom-aligned caption sits on a
                // view exactly as tall as the picture. requestLayout makes the new height take
                // effect.
                ViewTarget<TextView, Drawable> target = new ViewTarget<TextView, Drawable>(tv_getMoney_info) {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> animation) {
                        tv_getMoney_info.getLayoutParams().height = drawable.getIntrinsicHeight();
                        tv_getMoney_info.requestLayout();
                        tv_getMoney_info.setBackgroundDrawable(drawable.getCurrent());
                    }
                };
                Glide.with(getActivity()).load(buttonImg).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(target);
                tv_getMoney_info.setTextColor(getResources().getColor(R.color.black));
                tv_getMoney_info.setText(captionString);
                tv_getMoney_info.setTextSize(10);
                tv_getMoney_info.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // A tap needs both a bound mobile number and authentication. If either is missing,
                // a ConfirmDialog offers to complete the details, and a result of 0 starts
                // checkAuthentication with type 3. Otherwise the claim is sent with the
                // lotteryType stored by refreshLotteryCheck.
                tv_getMoney_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean phoneNotBind = !CaiboApp.getInstance().getCurrentAccount().isBindMobile();
                        boolean userNotPerfect = !CaiboApp.getInstance().getCurrentAccount().isAuthentication();
                        if (phoneNotBind || userNotPerfect) {
                            ConfirmDialog dialog = new ConfirmDialog(getActivity(), new DialogCallback() {
                                @Override
                                public boolean onResult(int result, Object... data) {
                                    if (result == 0) {
                                        checkAuthentication((byte) 3, true);
                                    }
                                    return true;
                                }
                            });
                            dialog.setTitleText("提示");
                            dialog.setMessageText("尚未完善信息,是否现在完善?");
                            dialog.show();
                        } else {
                            sendMoneyRequest(lotteryType);
                        }
                    }
                });
                break;
            case 2:
                tv_getMoney_info.setVisibility(View.VISIBLE);
                tv_getMoney_info.setTextColor(getResources().getColor(R.color.red));
                tv_getMoney_info.setGravity(Gravity.CENTER);
                tv_getMoney_info.setTextSize(12);
                tv_getMoney_info.setBackgroundResource(R.drawable.mylottery_getmoney_bg);
                // Clearing the listener stops a label that was tappable in state 1 from sending
                // further claims once it has switched to state 2.
                tv_getMoney_info.setOnClickListener(null);
                tv_getMoney_info.setText(captionString);
                break;
            case 3:
                tv_getMoney_info.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads url through Glide with full disk caching into a custom target that hands the drawable
     * to GlideTextViewTop.setImage, because that view is not a plain ImageView.
     */
    private void loadImageInto(final GlideTextViewTop view, String url) {
        imageTarget = new ViewTarget<GlideTextViewTop, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> animation) {
                view.setImage(drawable.getCurrent());
            }
        };
        Glide.with(getActivity()).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageTarget);
    }


    /**
     * Creates a new instance of this fragment.
     */
    public static MylotteryFragment newInstance() {
        // Attaches an empty argument Bundle; this fragment reads no arguments.
        Bundle args = new Bundle();
        MylotteryFragment f = new MylotteryFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Sends the claim for type and always shows the server's message in a MessageDialog whose
     * callback only closes it. The code string is parsed as an int. Code 1 switches the label to
     * state 2 with the same message and reloads the account figures; any other code leaves the
     * label as it was.
     */
    private void sendMoneyRequest(String type) {

        mAppClient.sendMoney(type, getUserName()).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendMoney>() {
                    @Override
                    public void accept(SendMoney sendMoney) {
                        int code = Integer.parseInt(sendMoney.getCode());
                        String message = sendMoney.getMsg();
                        MessageDialog dialog = new MessageDialog(getActivity(), 2, new DialogCallback() {
                            @Override
                            public boolean onResult(int result, Object... data) {
                                return true;
                            }
                        }, "提示", message);
                        dialog.show();
                        if (code == 1) {
                            showGetMoneyInfo(2, message, buttonImg);
                            refreshAccountInfo();
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    private void init() {

    }


    /**
     * Hands the frame to the base class and installs a refresh handler. When logged in, a pull
     * reloads only the account figures, and that response ends the refresh. When logged out, the
     * refresh ends at once so the header does not stay open.
     */
    private void initPullRefresh() {
        setPtrFrame(mPtrFrame);
        mPtrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (isLogin()) {
                    refreshAccountInfo();
                } else {
                    mPtrFrame.refreshComplete();
                }
            }
        });
    }


    /**
     * Fetches account data, parses the raw stream with AccountInfoData.parse, and writes the
     * balance, frozen cash and reward, showing each empty field as "--". A null response updates
     * nothing and does not end a running pull refresh.
     */
    private void refreshAccountInfo() {
        mAppClient.getAccountInfo(getUserName()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData apiResponse) {
                if (apiResponse != null) {
                    mPtrFrame.refreshComplete();
                    AccountInfoData accountInfoData =
                            AccountInfoData.parse(apiResponse.stream, apiResponse.code);
                    String accountBalance =
                            !TextUtils.isEmpty(accountInfoData.accountBalance) ? accountInfoData.accountBalance : "--";
                    String freezeCash =
                            !TextUtils.isEmpty(accountInfoData.freezeCash) ? accountInfoData.freezeCash : "--";
                    String reward = !TextUtils.isEmpty(accountInfoData.reward) ? accountInfoData.reward : "--";
                    // Only the balance number is wrapped by mFontUtil, in white at 21dp converted
                    // to pixels. For balance "12.50", frozen cash "0" and an empty reward, the two
                    // lines read 余额 12.50 元 and 冻结0元  奖励--元.
                    mTvBalance.setText(mFontUtil.parse("余额 " + mFontUtil.wrapSized("#ffffff", DensityUtils.dip2px(21), accountBalance) + " 元"));

                    mTvOthermoney.setText("冻结" + freezeCash + "元  奖励" + reward + "元");
                }
            }
        }, new ErrorHandler(getActivity()));
    }

    /**
     * Ends any pull refresh and stores type and button image for later claims. It then picks the
     * label state from codestr, which must be an integer string for parseInt; for example "3"
     * hides the label.
     */
    private void refreshLotteryCheck() {
        mAppClient.checkSendLottery(getUserName()).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<CheckSendLottery>() {
            @Override
            public void accept(CheckSendLottery checkSendLottery) {
                mPtrFrame.refreshComplete();
                lotteryType = checkSendLottery.getType();
                buttonImg = checkSendLottery.getButton_img();
                showGetMoneyInfo(Integer.parseInt(checkSendLottery.getCodestr()), checkSendLottery.getMsg(), checkSendLottery.getButton_img());
            }
        }, new ErrorHandler(getActivity()));

    }

    /**
     * Ends any pull refresh when a response arrives and loads the icon URL into each of the four
     * order entries, skipping the load when the URL is empty. A null response changes nothing.
     */
    private void loadIcons() {
        mAppClient.getMylotteryIcon().compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MylotteryIcon>() {
                    @Override
                    public void accept(MylotteryIcon mylotteryIcon) {
                        if (mylotteryIcon != null) {
                            mPtrFrame.refreshComplete();
                            if (!TextUtils.isEmpty(mylotteryIcon.getPiao())) {
                                loadImageInto(mPtvAllOrder, mylotteryIcon.getPiao());
                            }
                            if (!TextUtils.isEmpty(mylotteryIcon.getPiao())) {
                                loadImageInto(mPtvWinOrder, mylotteryIcon.getPiao());
                            }
                            if (!TextUtils.isEmpty(mylotteryIcon.getPiao())) {
                                loadImageInto(mPtvPrivate, mylotteryIcon.getPiao());
                            }
                            if (!TextUtils.isEmpty(mylotteryIcon.getPiao())) {
                                loadImageInto(mPtvSaveOrder, mylotteryIcon.getPiao());
                            }
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * Asks for the score-shop URL and, only on code "0000", opens CreditActivity with that URL
     * plus fixed navigation and title colours; any other code does nothing visible. The
     * error-handler subclass only defers to ErrorHandler.
     */
    private void openScoreShop() {
        CaiboApp.getInstance().getAppClient().getScoreShopUrl()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<ScoreShopUrl>() {
                    @Override
                    public void accept(ScoreShopUrl url) {
                        if (url.getCode().equals("0000")) {
                            String shopUrl = url.getUrl();
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), CreditActivity.class);
                            intent.putExtra("navColor", "#1588da");
                            intent.putExtra("titleColor", "#ffffff");
                            intent.putExtra("url", shopUrl);
                            startActivity(intent);
                        }
                    }
                }, new ErrorHandler(getActivity()) {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
    }

    /**
     * With result code "0000", an inner code of "0400" shows the coupon badge capped below 100,
     * and "0401" hides it; other inner codes leave the badge as it was. For example, number "7"
     * shows 7 and "150" shows 99. A result other than "0000" shows resultDesc as a toast.
     */
    private void loadCouponNum() {
        ExpertApi.getInstance().checkIsHaveCoupon(getUserName())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<CheckIsHaveCoupon>() {
                    @Override
                    public void accept(CheckIsHaveCoupon coupon) {
                        if (coupon != null && coupon.getResultCode().equals("0000")) {
                            if (coupon.getResult().getCode().equals("0400")) {
                                mCouponNum.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(coupon.getResult().getNumber()) < 100) {
                                    mCouponNum.setText(coupon.getResult().getNumber());
                                } else {
                                    mCouponNum.setText("99");

                                }
                            } else if (coupon.getResult().getCode().equals("0401")) {
                                mCouponNum.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(coupon.getResultDesc());

                        }


                    }
                }, new ErrorHandler(getActivity()));
    }

    //get gold_amount
    private void loadGoldBalance() {
        // On code "0000" shows the gold amount followed by 金币, so "120" becomes 120金币; any other
        // code or a null response keeps the previous text.
        mAppClient.getGoldenMoney(getUserName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<GoldenMoney>() {
                    @Override
                    public void accept(GoldenMoney goldenMoney) {
                        if (goldenMoney != null) {
                            if ("0000".equals(goldenMoney.getCode())) {
                                String gold_amount = goldenMoney.getData().getGold_amount();
                                mGoldYuE.setText(gold_amount + "金币");
                            }
                        }


                    }
                }, new ErrorHandler(getActivity()));
    }

    //球迷制造
    public void openFootballWeb(String userId) {
        // On code "0000" opens CustomWebActivity on the returned URL with the title 球迷制造;
        // otherwise shows the response message as a toast.
        mAppClient.getFootballGame(userId).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<FootballGame>() {
                    @Override
                    public void accept(FootballGame game) {
                        if (game != null && game.getCode().equals("0000")) {
                            Intent intent = CustomWebActivity.createIntent(getActivity(), game.getData().getUrl(), "球迷制造");
                            startActivity(intent);
                        } else {
                            showToast(game.getMessage());
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }


    /**
     * Opens the about screen from the settings button, with no login check.
     */
    @OnClick({R.id.setting})
    public void about(View v) {
        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * Loads the current account's mid_image into the header, passing default_header as the
     * fallback drawable; it does nothing when logged out.
     */
    public void loadHeaderImage() {
        if (isLogin()) {
            String imageurl = CaiboApp.getInstance().getCurrentAccount().mid_image;
            ImageLoader.loadImage(getActivity(), imageurl, cimg_header, R.drawable.default_header, -1);
        }
    }

    /**
     * Base handling runs first. The withdrawal path also logs an analytics event before it opens
     * its screen.
     */
    @Override
    protected void doAfterPasswdPassed(GetAuthenticationData model) {
        super.doAfterPasswdPassed(model);

        switch (actionType) {
            case 1:
                Intent intent = new Intent(getActivity(), DrawMoneyActivity.class);
                //友盟自定义事件
                MobclickAgent.onEvent(getActivity(), "event_wodecaipiao_tikuan_shurumima");

                startActivity(intent);
                break;
            case 2:
                startActivity(new Intent(getActivity(), CashInfoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Shows the current unread count for key 33, or hides the badge when the count is zero or
     * below. It then registers a new BadgeHandler so later counts update the badge, and stores the
     * handler as the badge view's tag. onResume calls it each time.
     */
    public void initCustomerServiceBadge() {
        int count = CaiboApp.getInstance().getUnreadCount(33);
        if (count > 0) {

            mTvCustomerServiceNo.setVisibility(View.VISIBLE);
            mTvCustomerServiceNo.setText(count + "");
        } else {
            mTvCustomerServiceNo.setVisibility(View.GONE);
        }
        customerServiceHandler = new MylotteryFragment.BadgeHandler(mTvCustomerServiceNo);
        CaiboApp.getInstance().addUnreadHandler(33, customerServiceHandler);
        mTvCustomerServiceNo.setTag(customerServiceHandler);
    }

    /**
     * The custom layout is set on the window after show(), so AlertDialog's own content setup
     * during showing does not replace it, and the buttons are looked up only afterwards. Touches
     * outside do not close the dialog. Gallery sends ACTION_PICK on external images for request
     * 101, camera uses PhotoUtil's intent for request 100, and each dismisses the dialog after
     * starting.
     */
    public void showPhotoDialog() {
        photoDialog = new AlertDialog.Builder(getActivity()).show();
        photoDialog.getWindow().setContentView(R.layout.photodialog_layout);


        WindowManager.LayoutParams lp = photoDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        photoDialog.getWindow().setAttributes(lp);

        photoDialog.setCanceledOnTouchOutside(false);

        viewOne = photoDialog.findViewById(R.id.view_one);
        viewTwo = photoDialog.findViewById(R.id.view_two);
        takePhotoBtn = (Button) photoDialog.findViewById(R.id.takephoto);
        galleryBtn = (Button) photoDialog.findViewById(R.id.gallery);
        cancelBtn = (Button) photoDialog.findViewById(R.id.photodialog_cancle_btn);

        galleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mImageCaptureUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intent intent = new Intent(Intent.ACTION_PICK, mImageCaptureUri);
                startActivityForResult(intent, 101);
                photoDialog.dismiss();
            }
        });

        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PhotoUtil.getTakePhotoIntent(), 100);
                photoDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });

        // The two views are looked up only so they can be hidden in this dialog.
        viewOne.setVisibility(View.GONE);
        viewTwo.setVisibility(View.GONE);
    }

    /**
     * Logged-in users open the expert home with user name, nickname, head picture and completeness
     * flag, and guests get the guest intent. The analytics event is logged in both cases.
     */
    @OnClick(R.id.mylottery_god_layout)
    void goGodPlan(View v) {
        if (isLogin()) {
            Account userInfo = CaiboApp.getInstance().getCurrentAccount();
            startActivity(
                    ExpertHomeActivity.createIntent(getActivity(), userInfo.userName, userInfo.nickName, userInfo.mid_image,
                            userInfo.isInfoComplete()));
        } else {
            startActivity(ExpertHomeActivity.createGuestIntent(getActivity()));
        }
        //友盟自定义事件
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "神单");
    }

    /**
     * Uses request 105 so that onActivityResult reloads the header image after a successful login.
     */
    @OnClick({R.id.mylottery_btn_login})
    public void login() {
        startActivityForResult(new Intent(getActivity(), LoginHomeActivity.class), 105);
    }

    /**
     * A header tap opens the camera or gallery chooser; this entry has no login check.
     */
    @OnClick(R.id.mylottery_btn_header)
    public void onClick() {
        showPhotoDialog();
    }

    /**
     * Only RESULT_OK results are handled. The head-picture flow chains requests: 100 (camera) or
     * 101 (gallery) open the clipping screen with request 103, and 103 shows and uploads the
     * clipped file. Request 105 is the return from login.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        String path = null;
        File file;
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 取得SDCard图片路径做显示
                    String bitmapPath = PhotoUtil.getPhotoPath();
                    // The camera result is read from PhotoUtil's fixed path rather than from data,
                    // and nothing happens if that file does not exist.
                    file = new File(bitmapPath);
                    if (file.exists()) {
                        Intent intent = new Intent(getActivity(), ClipHeadImgActivity.class);
                        intent.putExtra("PATH", bitmapPath);
                        startActivityForResult(intent, 103);
                    }
                    break;
                case 101:
                    Cursor c = null;
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();

                        // The picked URI is resolved to a file path through the DATA column. When
                        // several rows come back, the loop keeps the last row's path. A null
                        // cursor, a missing column or an empty cursor leaves path null, so the
                        // clip step is skipped.
                        c = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null,
                                null, null);
                        if (c != null) {
                            int fileColumn = c.getColumnIndex(MediaStore.Images.Media.DATA);
                            if (fileColumn >= 0 && c.moveToFirst()) {
                                do {
                                    path = c.getString(fileColumn);
                                } while (c.moveToNext());
                            }
                            c.close();
                        }
                        if (!StringUtils.isEmpty((Object) path)) {
                            Intent intent = new Intent(getActivity(), ClipHeadImgActivity.class);
                            intent.putExtra("PATH", path);
                            startActivityForResult(intent, 103);
                        }
                    }
                    break;
                case 103:
                    // 取得SDCard图片路径做显示
                    String bitmapPath1 = ClipImageUtil.getClipPath();
                    file = new File(bitmapPath1);
                    if (file.exists()) {
                        // The clipped file is shown at once with a circular crop, before the
                        // upload starts, so the header changes even when the upload later fails.
                        Glide.with(this).load(file).transform(
                                new jp.wasabeef.glide.transformations.CropCircleTransformation()).into(
                                cimg_header);
                        // Uploads the file, then saves the returned URL as the image of the
                        // current userId. Only a result of "succ" shows the save toast and starts
                        // LoginSaveIntentService, and failures at either step go to ErrorHandler.
                        CaiboApp.getInstance().getAppClient().uploadPicture(bitmapPath1)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<UploadPicData>() {
                                    @Override
                                    public void accept(UploadPicData uploadPicData) {
                                        CaiboApp.getInstance().getAppClient().updateUserImage(uploadPicData.getUrl(), CaiboApp.getInstance().getCurrentAccount().userId)
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<UpdateUserData>() {
                                            @Override
                                            public void accept(UpdateUserData updateUserData) {
                                                if (updateUserData != null) {
                                                    if (updateUserData.result.equals("succ")) {
                                                        Toast.makeText(getActivity(), R.string.save_succ,
                                                                Toast.LENGTH_SHORT).show();
                                                        startLoginSaveService();
                                                    }
                                                }

                                            }
                                        }, new ErrorHandler(getActivity()));
                                    }
                                }, new ErrorHandler(getActivity()) {
                                    @Override
                                    public void accept(Throwable e) {
                                        super.accept(e);
                                    }
                                });
                    }
                    break;
                case 105:
                    // After a successful login return, the header is reloaded the same way as
                    // loadHeaderImage, using the Activity captured before the switch.
                    if (isLogin()) {
                        String imageurl = CaiboApp.getInstance().getCurrentAccount().mid_image;
                        ImageLoader.loadImage(activity, imageurl, cimg_header, R.drawable.default_header, -1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //告诉FragmentManager Fragment需要onCreateOptionsMenu方法
        setHasOptionsMenu(true);

        init();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //加载Menu文件
        inflater.inflate(R.menu.home_more, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mylottery, container, false);
    }

    /**
     * Drops pending badge messages and unregisters the handler from key 33, so the application
     * stops posting to this fragment's badge.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customerServiceHandler != null) {
            customerServiceHandler.removeCallbacksAndMessages(null);
            CaiboApp.getInstance().removeUnreadHandler(33, customerServiceHandler);
        }
    }

    /**
     * The more-items entry sends logged-out users to login instead, and both branches report the
     * item as handled; any other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_more_item:
                if (!isLogin()) {
                    startActivity(new Intent(getActivity(), LoginHomeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MoreItemsActivity.class));
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Runs on every return to the screen and re-registers the badge. For a logged-in user the
     * profile views appear, the completion hint shows unless authentication and mobile binding are
     * both done, and all six data requests restart. When logged out, the login button is the only
     * one of these views left visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        initCustomerServiceBadge();
        if (isLogin()) {
            if (CaiboApp.getInstance().getCurrentAccount().isAuthentication() && CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                mTvPersonInfoTips.setVisibility(View.GONE);
            } else {
                mTvPersonInfoTips.setVisibility(View.VISIBLE);
            }
            mTvUserName.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
            cimg_header.setVisibility(View.VISIBLE);
            mTvUserName.setVisibility(View.VISIBLE);
            mTvBalance.setVisibility(View.VISIBLE);
            mTvOthermoney.setVisibility(View.VISIBLE);
            mImgWenhao.setVisibility(View.VISIBLE);
            mImgWenhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The question-mark icon opens FAQ topic 17; the listener is set again on
                    // every resume.
                    Intent intent = FAQHelpActivity.createTopicIntent(getActivity(), 17);
                    startActivity(intent);
                }
            });
            mBtnLogin.setVisibility(View.GONE);

            refreshAccountInfo();
            refreshLotteryCheck();
            loadIcons();
            refreshGodLayout();
            loadGoldBalance();
            loadCouponNum();
        } else {
            cimg_header.setVisibility(View.GONE);
            mTvUserName.setVisibility(View.GONE);
            mTvBalance.setVisibility(View.GONE);
            mTvOthermoney.setVisibility(View.GONE);
            mBtnLogin.setVisibility(View.VISIBLE);
            mImgWenhao.setVisibility(View.GONE);
            mTvPersonInfoTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initPullRefresh();
    }

    /**
     * Every listed entry needs login. A logged-out tap opens login with request 105, so the header
     * reloads on return. When logged in, the view id picks the action, and ids not in the switch
     * do nothing.
     */
    @OnClick({2131758802, 2131758803, 2131758804, 2131758805, 2131758806, 2131758807, 2131758808, 2131758809,
            2131758812, 2131758814, 2131758817, 2131758818, 2131758820, 2131758823, 2131758822, 2131758816})
    public void onClick(View v) {
        if (!isLogin()) {
            startActivityForResult(new Intent(getActivity(), LoginHomeActivity.class), 105);
        } else {
            String userName = getUserName();
            String userId = getUserID();

            switch (v.getId()) {
                case R.id.mylottery_btn_allbet_tv:
                    startActivity(BetRecordActivity.createIntent(getActivity(), "全部预约"));
                    break;
                case R.id.mylottery_btn_winbet_tv:
                    startActivity(BetRecordActivity.createIntent(getActivity(), "中奖预约"));
                    break;
                case R.id.mylottery_btn_myhe_tv:
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                    break;
                case R.id.mylottery_btn_myzhuihao_tv:
                    //友盟自定义事件
                    MobclickAgent.onEvent(getActivity(), "event_wodecaipiao_wodebaocunfangan");
                    startActivity(com.sylevo.caibo.activity.BetRecordActivity.newSavedIntent(getActivity(), getUserName(), userName,
                            false, userId, false, true));
                    break;
                case R.id.mylottery_btn_charge:
                    // The two channels checked by isUnionyidong and isUnionyidong18 always
                    // go to the mobile-card payment screen with argument 1, whatever the recharge
                    // way is. For all other channels, recharge way "4" opens Alipay and anything
                    // else opens RechargeActivity.
                    if (isUnionyidong() || isUnionyidong18()) {
                        startActivity(PaymentByMoblieCardActivity.newIntent(getActivity(), 1));  //4 为alipay充值
                    } else {
                        if (getLoginType().equals("4")) {
                            startActivity(AlipayActivity.createIntent(getActivity()));
                        } else {
                            Intent accountIntent = new Intent();
                            accountIntent.setClass(getActivity(), RechargeActivity.class);
                            startActivity(accountIntent);
                        }

                    }
                    break;
                case R.id.mylottery_btn_pullcash:
                    // actionType is set before checkAuthentication so that doAfterPasswdPassed
                    // knows which screen to open: 1 opens DrawMoneyActivity, 2 opens
                    // CashInfoActivity.
                    actionType = 1;
                    checkAuthentication(actionType, true);
                    break;
                case R.id.mylottery_btn_cash:
                    actionType = 2;
                    checkAuthentication(passwdType, true);
                    break;
                case R.id.mylottery_btn_goldexchange:
                    startActivity(new Intent(getActivity(), TreasureExchangeActivity.class));
                    break;
                case R.id.mylottery_btn_shop:
                    openScoreShop();
                    break;
                case R.id.mylottery_btn_caiqiu:
                    openFootballWeb(getUserName());
                    break;
                case R.id.mylottery_kefu:
                    startActivity(CustomWebActivity.getQtServiceIntent(getActivity()));
                    break;
                case R.id.mylottery_btn_personinfo:
                    // The personal-info entry passes false as the second argument to
                    // checkAuthentication, unlike the two money entries, and actionType stays 3
                    // until another entry sets it.
                    actionType = 3;
                    checkAuthentication(passwdType, false);
                    break;
                case R.id.mylottery_advice:
                    startActivity(new Intent(getActivity(), AdviceResponseActivity.class));
                    break;
                case R.id.mylottery_faq:
                    //友盟自定义事件
                    MobclickAgent.onEvent(getActivity(), "event_wodecaipiao_changjianwenti");
                    startActivity(FAQHelpActivity.createIntent(getActivity(), 0, false));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Updates a badge from messages whose arg2 carries an unread count. The view is held only
     * through a WeakReference, so a handler kept by the application does not keep the TextView
     * alive, and messages are ignored once the view has been collected.
     */
    public static class BadgeHandler extends Handler {
        WeakReference<TextView> viewRef;

        public BadgeHandler(TextView view) {
            viewRef = new WeakReference<TextView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (viewRef.get() != null) {
                TextView view = viewRef.get();

                // An arg2 of 5 shows "5", 0 hides the badge, and a negative arg2 leaves it
                // unchanged.
                if (msg.arg2 > 0) {
                    view.setVisibility(View.VISIBLE);
                    view.setText(msg.arg2 + "");
                } else if (msg.arg2 == 0) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }
}
