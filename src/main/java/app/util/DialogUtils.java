/*
 * Static helpers that build and show the app's dialogs, anchored drop-down menus and bottom lists.
 * Most yes/no prompts go through CommonDialog's builder with a numeric flag value and two button
 * listeners; in most of them the right button's wrapper calls the caller's listener and then
 * dismisses. The promotional dialogs inflate a data-binding layout, fill it from a server data
 * bean and report clicks through the no-argument ClickCallback. The two agreement prompts build
 * styled text, parse it into a Spannable, add ClickableLinkSpan ranges that open web pages, and
 * both end in showAgreementDialog, which records consent on the application singleton. Nothing is
 * kept between calls, and each call builds new views.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.DialogContinueBlackBinding;
import com.sylevo.caibo.databinding.DialogContinueRedBinding;
import com.sylevo.caibo.databinding.DialogFocusWechatBinding;
import com.sylevo.caibo.databinding.DialogHeadWearBinding;
import com.sylevo.caibo.databinding.DialogNotificationOpen2Binding;
import com.sylevo.caibo.databinding.DialogNotificationOpenBinding;
import com.sylevo.caibo.databinding.DialogSignNoneVideoBinding;
import com.sylevo.caibo.databinding.DialogSignVideoBinding;
import com.sylevo.caibo.databinding.MenuDeleteCommunityBinding;
import com.sylevo.caibo.databinding.MenuDeleteKickCommunityBinding;
import com.sylevo.caibo.databinding.MenuShieldingCommunityBinding;
import com.sylevo.cp365.adapter.MatchRecommendAdapter;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.dialog.PopInputView;
import com.sylevo.cp365.dialog.PopPrivacyView;
import com.sylevo.cp365.dialog.PrivacyDialog;
import com.sylevo.cp365.ui.activity.BindMobileDialogActivity;
import com.sylevo.cp365.ui.activity.ChatC2CActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.http.bean.ContinueBlackData;
import com.valrovo.corelib.http.bean.ContinueRedData;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.HeadWearData;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;

import org.greenrobot.eventbus.EventBus;
import app.common.ExpertHelper;
import app.common.UrlConfig;
import app.event.ValueCarrier;
import popup.PopupBuilder;
import popup.BottomListPopup;
import popup.BottomPublishPopup;
import app.common.text.StringUtil2;
import app.common.text.StyledTextParser;
import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state and has only static members; because each method creates and shows views, calls
 * belong on the main thread.
 */
public class DialogUtils {

    /**
     * Wraps the arguments in a PopPrivacyView and shows it through PopupBuilder under the tag
     * "privacy"; how count, value and the list are used is up to PopPrivacyView.
     */
    public static void showPrivacyPopup(
            Activity activity,
            int count,
            String value,
            List<String> dataList
    ) {
        PopPrivacyView contentView = new PopPrivacyView(activity, count, value, dataList);
        PopupBuilder.with(activity).setContentView(contentView).show("privacy");
    }

    /**
     * Builds a new BottomPublishPopup from the anchor's context on each call and shows it against
     * that anchor; the listener receives the popup's publish choices.
     */
    public static void showMenuAt(View targetView, BottomPublishPopup.PublishListener listener) {
        BottomPublishPopup popup = new BottomPublishPopup(targetView.getContext(), listener);
        popup.show(targetView);
    }

    /**
     * Shows a two-entry drop-down (shield, report) under targetView. Each entry runs the caller's
     * listener first and only then closes the window, so a listener that throws leaves the popup
     * on screen.
     */
    public static void showCommunityShieldMenu(
            Activity activity,
            View targetView,
            View.OnClickListener clickShield,
            View.OnClickListener clickReport
    ) {
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // PopupWindow's wrap-content width and height decide its size.
        MenuShieldingCommunityBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.menu_shielding_community, null, false);
        PopupWindow window = new PopupWindow(binding.getRoot(), ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        binding.tvShield.setOnClickListener(v -> {
            clickShield.onClick(v);
            if (window.isShowing()) window.dismiss();
        });
        binding.tvReport.setOnClickListener(v -> {
            // The report entry also records an analytics event on the application singleton before
            // it forwards the click.
            CaiboApp.getInstance().trackEvent("community_report");
            clickReport.onClick(v);
            if (window.isShowing()) window.dismiss();
        });
        window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_community_menu));
        // This menu is focusable and not outside-touchable, unlike the kick and delete menus,
        // which set only outside-touchable; keep that difference in mind when changing how touches
        // outside any of them behave.
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        // The screen size comes from the default display; only the width p.x is used below.
        Point p = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        // showAsDropDown measures xoff from the anchor's left edge, so subtracting
        // targetView.getLeft() cancels it when the anchor's parent starts at the screen edge.
        // Example: width 1080 px with the two dp conversions returning 330 and 45 gives a popup
        // left edge of 1080 - 330 - 45 = 705 px, whatever the anchor's left.
        window.showAsDropDown(targetView, p.x - DisplayUtils.dpToPxRounded(110) - targetView.getLeft() - DisplayUtils.dpToPxRounded(15), 0);
    }

    /**
     * Shows a plain dialog with the result text and returns it so the caller can close it later.
     * Only the close icon runs closeClick, after dismissing and only when it is non-null; no
     * cancel listener is set, so closing by the back key never reaches closeClick.
     */
    public static Dialog showSignNoneVideoDialog(Context context, String result, ClickCallback closeClick) {
        Dialog dialog = new Dialog(context, com.valrovo.expert.R.style.style_dialog);
        DialogSignNoneVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_sign_none_video, null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvContent.setText(result);
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * A videoTaskEnable of 0 hides the video hint and button; any other value leaves them as the
     * layout defines them. Both buttons dismiss before running their callback, and either callback
     * may be null.
     */
    public static Dialog showSignVideoDialog(Context context, int videoTaskEnable, String result, ClickCallback confirmClick, ClickCallback videoClick) {
        Dialog dialog = new Dialog(context, com.valrovo.expert.R.style.style_dialog);
        DialogSignVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_sign_video, null, false);
        dialog.setContentView(binding.getRoot());
        if (videoTaskEnable == 0) {
            // INVISIBLE rather than GONE keeps the space of both views, so the confirm button and
            // text do not shift when the video option is off.
            binding.tvVideoHint.setVisibility(View.INVISIBLE);
            binding.btnWatchVideo.setVisibility(View.INVISIBLE);
        }
        binding.tvContent.setText(result);
        binding.btnConfirm.setOnClickListener((v) -> {
            dialog.dismiss();
            if (confirmClick != null) {
                confirmClick.onClick();
            }
        });
        binding.btnWatchVideo.setOnClickListener((v) -> {
            dialog.dismiss();
            if (videoClick != null) {
                videoClick.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Full-screen explanation overlay: the container is stretched to the screen size once the
     * dialog is shown, and taps on the close icon or on the container backdrop both dismiss it.
     */
    public static void showLiveRankExplain(Activity activity, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertLoadingDialog);
        View view = View.inflate(activity, com.valrovo.expert.R.layout.dialog_live_rank_explain, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        RelativeLayout container = view.findViewById(R.id.container);
        // The container's existing params object is resized in place to the screen width and
        // height in pixels from DisplayUtils.
        ViewGroup.LayoutParams containerLP = container.getLayoutParams();
        containerLP.width = DisplayUtils.getScreenWidth();
        containerLP.height = DisplayUtils.getScreenHeight();
        TextView contentView = view.findViewById(R.id.content);
        contentView.setText(content);
        ImageView closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Taps on the backdrop dismiss too; a touch on a child view that does not handle clicks
        // falls through to this listener, so tapping the text also closes the overlay.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirm-only dialog whose message may carry spans. The left button gets empty text and a
     * listener that does nothing; the right button dismisses first and then calls confirmListener,
     * which therefore receives an already dismissed dialog and must not be null.
     */
    public static void showSpannableConfirm(
            Activity activity,
            String title,
            CharSequence body,
            String confirmText,
            CommonDialog.OnDialogClickListener confirmListener
    ) {
        new CommonDialog.CommonDialogBuilder(activity)
                .setFlags(97)
                .setTitle(title)
                .setMessage(body)
                .setLeftButton("", commonDialog -> {
                })
                .setRightButton(
                        confirmText,
                        commonDialog -> {
                            commonDialog.dismiss();
                            confirmListener.onClick(commonDialog);
                        }
                ).build().show();
    }

    /**
     * Same flags and button setup as showSpannableConfirm, but for a plain String body; a change
     * to one of the two usually belongs in the other.
     */
    public static void showTextConfirm(
            Activity activity,
            String title,
            String body,
            String confirmText,
            CommonDialog.OnDialogClickListener confirmListener
    ) {

        new CommonDialog.CommonDialogBuilder(activity)
                .setFlags(97)
                .setTitle(title)
                .setMessage(body)
                .setLeftButton("", commonDialog -> {

                })
                .setRightButton(
                        confirmText,
                        commonDialog -> {
                            commonDialog.dismiss();
                            confirmListener.onClick(commonDialog);
                        }
                ).build().show();
    }

    /**
     * Turns the two PrivacyDialog button callbacks into EventBus posts: the first posts a
     * ValueCarrier holding 0 and the second one holding 1, so subscribers tell the choices apart
     * by that value instead of a direct callback. costOrdinal is passed through unchanged.
     */
    public static void showPurchaseDialog(Context context, int costOrdinal) {
        new PrivacyDialog(context, costOrdinal, (dialog, which) -> EventBus.getDefault().post(new ValueCarrier(0)), (dialog, which) -> EventBus.getDefault().post(new ValueCarrier(1))).show();
    }

    /**
     * Fixed-text prompt offering the daily first free use of match information. The decline
     * listener goes to CommonDialog unwrapped, while the confirm listener is wrapped to run and
     * then dismiss; here the callback runs before the dismiss, the opposite order from
     * showSpannableConfirm.
     */
    public static void showDataUsageConsent(
            Context context,
            CommonDialog.OnDialogClickListener declineListener,
            CommonDialog.OnDialogClickListener confirmListener
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(35)
                .setMessage("赛事情报每日首次免费，是否使用该项权益")
                .setLeftButton(
                        "暂不使用",
                        declineListener
                ).setRightButton(
                        "确认使用",
                        dialog -> {
                            confirmListener.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * Fills the expert block of the continue-black layout: first label (hidden when empty or
     * null), nickname, avatar and a tag row built from the label list. A null or empty label list
     * hides the tag row. expertInfo must be non-null, since every getter runs on it directly.
     */
    private static void bindExpertLabels(
            Context context,
            ContinueBlackData.ExpertsVoBean expertInfo,
            DialogContinueBlackBinding binding
    ) {
        binding.tvExpertLabel.setText(expertInfo.getExperts_LABEL1());
        binding.tvExpertLabel.setVisibility(TextUtils.isEmpty(expertInfo.getExperts_LABEL1()) ? View.GONE : View.VISIBLE);
        binding.tvExpertName.setText(expertInfo.getExpertsNickName());
        ImageUtils.loadImage(context, expertInfo.getLogo(), binding.ivExpertAvatar, -1, -1);
        if (expertInfo.getLabelList() != null && !expertInfo.getLabelList().isEmpty()) {
            binding.tagLayout.setVisibility(View.VISIBLE);
            // Each tag is inflated into the tag layout without being attached. clickStatus "1"
            // marks a tappable tag, drawn with an arrow and brown text on its own background; any
            // other value, null included, gets red text and the plain background.
            TagAdapter adapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(expertInfo.getLabelList()) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean labelInfo) {
                    ExpertLabelItemBinding itemBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), binding.tagLayout, false);
                    if ("1".equals(labelInfo.getClickStatus())) {
                        itemBinding.ivArrow.setVisibility(View.VISIBLE);
                        itemBinding.tvLabel.setTextColor(0xFF9B5E39);
                        itemBinding.layoutLabel.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fad39e_2);
                    } else {
                        itemBinding.ivArrow.setVisibility(View.GONE);
                        itemBinding.tvLabel.setTextColor(0xFFF13C1B);
                        itemBinding.layoutLabel.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fbf6f6_2);
                    }
                    itemBinding.tvLabel.setText(labelInfo.getTypeText());
                    return itemBinding.getRoot();
                }
            };
            binding.tagLayout.setAdapter(adapter);
            // The click handler reads the label list from expertInfo again at tap time by
            // position, so that list must still hold the same items in the same order as when the
            // adapter was built. Only a tag with clickStatus "1" opens RankActivity with its type
            // and class code; true is returned for every tag either way.
            binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    ExpertDetailData.DataBean.LabelListBean labelInfo = expertInfo.getLabelList().get(position);
                    if ("1".equals(labelInfo.getClickStatus())) {
                        RankActivity.start(
                                view.getContext(),
                                labelInfo.getType(),
                                labelInfo.getLyClassCode()
                        );
                    }
                    return true;
                }
            });
        } else {
            binding.tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as showPrivacyPopup, with a PopInputView and the popup tag "input".
     */
    public static void showInputPopup(Activity activity, String key, String value) {
        PopInputView contentView = new PopInputView(activity, key, value);
        PopupBuilder.with(activity).setContentView(contentView).show("input");
    }

    /**
     * Builds the personal-information notice shown before consent: three plain text parts around
     * two styled document titles, parsed into one Spannable, with clickable ranges over the
     * titles, then shown through showAgreementDialog.
     */
    public static void showPrivacyAgreement(
            Activity activity,
            CommonDialog.OnDialogClickListener disagreeListener,
            CommonDialog.OnDialogClickListener agreeListener
    ) {
        StyledTextParser parser = new StyledTextParser();
        String userAgreement = "《服务条款》";
        String privacyPolicy = "《隐私政策》";
        String conseut1 = "尊敬的用户，为了更好让您了解我们对您权益的保护，特向您使用本服务推送提示。\n请您充分阅读并理解：\n1.当浏览APP内容时，我们会申请收集设备信息、日志信息，用于信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件；\n2.您可以点击查看完整版";
        String conseut2 = "和";
        String conseut3 = "了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n" +
                "a.如您【同意】，请在系统弹窗点击允许授权；\n您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
                "b.如您【不同意】本《隐私政策》，您仅能够在无注册/登录状态下使用浏览的基本功能。您也可以在后续使用服务过程中单独进行授权。";
        // wrapSized surrounds each title with colour and size markup at a converted font size of
        // 15; the parse step turns that markup into styling.
        String content = conseut1 + parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(15), userAgreement)
                + conseut2
                + parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(15), privacyPolicy)
                + conseut3;

        Spannable spannableNick = parser.parse(content);

        // Opens the privacy page in CustomWebActivity. The URL is read from settings under
        // "key_app_privacy", falling back to UrlConfig.privacyUrl, at click time, so a value saved
        // after the dialog opened is still used.
        View.OnClickListener privacyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = CustomWebActivity.getNormalWebIntent(activity, SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.privacyUrl), "隐私协议-" + ExpertHelper.getAppLabel(activity));
                activity.startActivity(intent);
            }
        };
        // The terms link: same as the privacy link but with "key_app_protocol",
        // UrlConfig.protocolUrl and the user-agreement page title.
        View.OnClickListener protocolListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = CustomWebActivity.getNormalWebIntent(activity, SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_protocol", UrlConfig.protocolUrl), "用户协议-" + ExpertHelper.getAppLabel(activity));
                activity.startActivity(intent);
            }
        };
        // The styled parts show only their text once parsed, so the link ranges follow the plain text lengths.
        int userStart = conseut1.length();
        // Example: userAgreement is six characters and conseut2 one, so the terms link covers
        // userStart to userStart+6, privacyStart is userStart+7, and the policy link covers
        // userStart+7 to userStart+13.
        int privacyStart = userStart + userAgreement.length() + conseut2.length();
        // The terms title gets protocolListener and the policy title gets privacyListener; the
        // inclusive flags would let text inserted at either edge join the link, though nothing
        // edits the text afterwards.
        spannableNick.setSpan(
                new ClickableLinkSpan(protocolListener),
                userStart,
                userStart + userAgreement.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableNick.setSpan(
                new ClickableLinkSpan(privacyListener),
                privacyStart,
                privacyStart + privacyPolicy.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        showAgreementDialog(activity, spannableNick, "个人信息保护指引", "同意", disagreeListener, agreeListener);
    }

    /**
     * Offer to try a feature with fixed button labels: the left button gets disLeft unwrapped, the
     * right one runs rightClick and then dismisses.
     */
    public static void showTrialDialog(
            Context context,
            String title,
            String message,
            CommonDialog.OnDialogClickListener disLeft,
            CommonDialog.OnDialogClickListener rightClick
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(33)
                .setTitle(title)
                .setMessage(message)
                .setLeftButton("暂不使用", disLeft)
                .setRightButton(
                        "立即体验", dialog -> {
                            rightClick.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * A bottom list holding exactly one entry, so the listener only ever sees that single item.
     */
    public static void showSingleItemMenu(View anchor, String text, BottomListPopup.OnItemSelectListener listener) {
        ArrayList<CharSequence> items = new ArrayList<>();
        items.add(text);
        new BottomListPopup(anchor.getContext(), items, listener).show(anchor);
    }

    /**
     * Base two-button dialog, shown with the icon visible and the left text in the grey colour
     * resource. Both listeners are wrapped to run first and dismiss after, so neither may be null.
     * Both showConfirmDialog overloads end up here.
     */
    public static void showTwoButtonDialog(
            Context context,
            String title,
            String leftText,
            String rightText,
            String message,
            CommonDialog.OnDialogClickListener disLeft,
            CommonDialog.OnDialogClickListener acceptRight
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(131)
                .setTitle(title)
                .setMessage(message)
                .setIconVisible(true)
                .setLeftButtonWithColor(leftText, com.valrovo.expert.R.color.color_666666, dialog -> {
                    disLeft.onClick(dialog);
                    dialog.dismiss();
                })
                .setRightButton(
                        rightText, dialog -> {
                            acceptRight.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * Builds the benefit dialog for a continue-black data bean. Every optional section starts
     * hidden, then the type code decides which sections show and which nested beans are read; a
     * type matching no branch leaves every optional section hidden and the top text unset. The
     * action button then routes by the same type code.
     */
    public static Dialog showContinueBlackDialog(
            Context context,
            ContinueBlackData.DataBean dataBean,
            ClickCallback protClick,
            ClickCallback closeClick
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.style_dialog);
        DialogContinueBlackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_continue_black, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // Hiding everything first lets each branch turn on only the sections it uses.
        binding.tvServiceTitle.setVisibility(View.GONE);
        binding.tvServiceTime.setVisibility(View.GONE);
        binding.layoutExpert.setVisibility(View.GONE);
        binding.layoutCoupon.setVisibility(View.GONE);
        binding.layoutVip.setVisibility(View.GONE);
        binding.layoutRedPacket.setVisibility(View.GONE);
        binding.tvCustomerTitle.setVisibility(View.GONE);
        binding.tvCustomerTime.setVisibility(View.GONE);
        // Types LH002, LH004, LH005, LH006, LH008, LH009, LH010 and LH011 read getVipContent();
        // LH004, LH006, LH007, LH009 and LH011 read getRedPacketVO(); LH003, LH005, LH006, LH010
        // and LH011 read getCustomerVO(). The bean for a matched type must carry those parts.
        if ("LH002".equals(dataBean.getType())) {
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            // The VIP title is styled by StringUtil2.setSpanText at size 13 with two colours;
            // every branch that shows the VIP block repeats this exact call.
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            // Only LH002, LH007 and LH008 set a hint about where to find the benefit; every other
            // matched branch clears it, and an unmatched type keeps the layout's text.
            binding.tvCheckHint.setText("可在【我的】【会员】中查看");
        } else if ("LH004".equals(dataBean.getType())) {
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.layoutRedPacket.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            binding.tvRedPacketContent.setText(dataBean.getRedPacketVO().getFreeRedPacktContent());
            binding.tvCheckHint.setText("");
        } else if ("LH003".equals(dataBean.getType())) {
            binding.tvTopContent.setText(dataBean.getTopContent());
            binding.tvCustomerTitle.setVisibility(View.VISIBLE);
            binding.tvCustomerTime.setVisibility(View.VISIBLE);
            binding.tvCheckHint.setText("");
            binding.tvCustomerTime.setText(dataBean.getCustomerVO().getWorkTime());
            // LH003 shows none of the VIP, coupon or expert sections, and the content area gets a
            // fixed height from DisplayUtils.scaleToPxRounded(122).
            ViewGroup.LayoutParams layoutParams = binding.layoutContent.getLayoutParams();
            layoutParams.height = DisplayUtils.scaleToPxRounded(122);
            binding.layoutContent.setLayoutParams(layoutParams);
        } else if ("LH005".equals(dataBean.getType())) {
            binding.tvServiceTitle.setVisibility(View.VISIBLE);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            binding.tvServiceTime.setText(dataBean.getCustomerVO().getWorkTime());
            binding.tvCheckHint.setText("");
        } else if ("LH006".equals(dataBean.getType())) {
            binding.tvServiceTitle.setVisibility(View.VISIBLE);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.layoutRedPacket.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            binding.tvServiceTime.setText(dataBean.getCustomerVO().getWorkTime());
            binding.tvRedPacketContent.setText(dataBean.getRedPacketVO().getFreeRedPacktContent());
            binding.tvCheckHint.setText("");
        } else if ("LH007".equals(dataBean.getType())) {
            binding.layoutExpert.setVisibility(View.VISIBLE);
            binding.layoutCoupon.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            binding.tvCouponContent.setText(dataBean.getRedPacketVO().getFreeRedPacktContent());
            binding.tvFullReduction.setText(dataBean.getFullReductionContent());
            // LH007 passes getExpertsVo() straight through, so its bean must carry the expert;
            // LH009 below checks for null first and leaves the expert block unfilled when it is
            // absent.
            bindExpertLabels(context, dataBean.getExpertsVo(), binding);
            binding.tvCheckHint.setText("可在【我的】【红包卡券】中查看");
        } else if ("LH008".equals(dataBean.getType())) {
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            binding.tvCheckHint.setText("可在【我的】【会员】中查看");
        } else if ("LH009".equals(dataBean.getType())) {
            binding.layoutExpert.setVisibility(View.VISIBLE);
            binding.layoutCoupon.setVisibility(View.VISIBLE);
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            binding.tvCouponContent.setText(dataBean.getRedPacketVO().getFreeRedPacktContent());
            binding.tvFullReduction.setText(dataBean.getFullReductionContent());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            ContinueBlackData.ExpertsVoBean expertsData = dataBean.getExpertsVo();
            if (expertsData != null) {
                bindExpertLabels(context, expertsData, binding);
            }
            binding.tvCheckHint.setText("");
        } else if ("LH010".equals(dataBean.getType())) {
            binding.tvServiceTitle.setVisibility(View.VISIBLE);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            binding.tvServiceTime.setText(dataBean.getCustomerVO().getWorkTime());
            binding.tvCheckHint.setText("");
        } else if ("LH011".equals(dataBean.getType())) {
            binding.tvCustomerTitle.setVisibility(View.GONE);
            binding.tvServiceTitle.setVisibility(View.VISIBLE);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            binding.layoutCoupon.setVisibility(View.VISIBLE);
            binding.layoutVip.setVisibility(View.VISIBLE);
            binding.tvTopContent.setText(dataBean.getTopContent());
            binding.tvCouponContent.setText(dataBean.getRedPacketVO().getFreeRedPacktContent());
            binding.tvFullReduction.setText(dataBean.getFullReductionContent());
            binding.tvServiceTime.setText(dataBean.getCustomerVO().getWorkTime());
            StringUtil2.setSpanText(binding.tvVipTitle, dataBean.getVipContent().getVipTitle(), 13, "#704A37", "#CE160E");
            binding.tvVipContent.setText(dataBean.getVipContent().getVipContent());
            binding.tvCheckHint.setText("");
        }
        binding.ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        // Routing by type: LH002, LH004, LH008 and LH009 open the VIP purchase screen; LH007 opens
        // an expert detail page; LH003, LH005, LH006, LH010 and LH011 open a chat with the
        // customer-service id. Any other type only closes. In every case the dialog is dismissed
        // and protClick runs after the navigation call.
        binding.btnAction.setOnClickListener((v) -> {
            if ("LH008".equals(dataBean.getType()) || "LH002".equals(dataBean.getType()) || "LH004".equals(dataBean.getType()) || "LH009".equals(dataBean.getType())) {
                VIPCenterBuyActivity.start(context);
            } else if ("LH007".equals(dataBean.getType())) {
                // Class code "002" picks the figure detail screen and any other code the
                // ball-betting one; both receive the expert name and two empty strings.
                // getExpertsVo() must be non-null here.
                if ("002".equals(dataBean.getExpertsVo().getExpertsClassCode())) {
                    ExpertHelper.startFigureDetail(context, dataBean.getExpertsVo().getExpertsName(), "", "");
                } else {
                    ExpertHelper.startBallBettingDetail(context, dataBean.getExpertsVo().getExpertsName(), "", "");
                }
            } else if ("LH003".equals(dataBean.getType()) || "LH005".equals(dataBean.getType()) || "LH006".equals(dataBean.getType()) || "LH010".equals(dataBean.getType()) || "LH011".equals(dataBean.getType())) {
                ChatC2CActivity.start(context, dataBean.getCustomerVO().getCustomerService());
            }
            dialog.dismiss();
            if (protClick != null) {
                protClick.onClick();
            }
        });
        // After show(), the window is set to full width and wrapped height, its horizontal margin
        // is cleared and the decor view's left and right padding are zeroed while top and bottom
        // padding are kept, so the content spans the whole screen width.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.horizontalMargin = 0f;
            window.setAttributes(params);
            View decor = window.getDecorView();
            decor.setPadding(0, decor.getPaddingTop(), 0, decor.getPaddingBottom());
        }
        return dialog;
    }

    /**
     * Builds the continue-red dialog. Type "1" shows a package block from getSetMelContent(); any
     * other type, null included, shows an expert block from getContent(). Both buttons dismiss
     * first and then run their callback; unlike the black dialog, the action button navigates
     * nowhere itself and leaves that to protClick.
     */
    public static Dialog showContinueRedDialog(
            Context context,
            ContinueRedData.DataBean dataBean,
            ClickCallback protClick,
            ClickCallback closeClick
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.style_dialog);
        DialogContinueRedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_continue_red, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // The title uses the same span helper as the black dialog, at size 19 with its own two
        // colours.
        StringUtil2.setSpanText(binding.tvTitle, dataBean.getTitle(), 19, "#69120F", "#ce160e");
        if ("1".equals(dataBean.getType())) {
            binding.layoutExpert.setVisibility(View.GONE);
            binding.layoutExpertDesc.setVisibility(View.GONE);
            binding.layoutSetMeal.setVisibility(View.VISIBLE);
            ContinueRedData.SetMealContentBean setMealContent = dataBean.getSetMelContent();
            ImageUtils.loadRemoteImage(context, setMealContent.getLOGO(), binding.ivSetMealLogo, -1, -1);
            // Each 元 in the package text is replaced with the str_unit string resource, the same
            // unit shown beside the price, so both read alike; getSetMeal_text() must not be null
            // because replace runs on it.
            binding.tvSetMealText.setText(setMealContent.getSetMeal_text().replace("元", binding.tvSetMealText.getResources().getString(com.valrovo.expert.R.string.str_unit)));
            binding.tvPrice.setText(setMealContent.getPRICE());
            binding.tvPriceUnit.setVisibility(View.VISIBLE);
            binding.tvPriceUnit.setText(binding.tvPriceUnit.getResources().getString(com.valrovo.expert.R.string.str_unit));
            binding.tvSetMealNumber.setVisibility(View.VISIBLE);
            binding.tvSetMealNumber.setText(setMealContent.getSETMEAL_NUMBER());
            // Title type "001" picks the gold palette for the title span and every package text;
            // any other value picks white. The two ifs test the same condition and must stay in
            // step.
            if ("001".equals(setMealContent.getSetMeal_title_type())) {
                StringUtil2.setSpanText(binding.tvSetMealTitle, setMealContent.getSetMeal_title_content2(), 10, "#ccFFBF77", "#ffFFBF77");
            } else {
                StringUtil2.setSpanText(binding.tvSetMealTitle, setMealContent.getSetMeal_title_content2(), 10, "#ccffffff", "#ffffffff");
            }
            if ("001".equals(setMealContent.getSetMeal_title_type())) {
                // Colours are ARGB: 0xFF alpha is fully opaque and 0xCC (204 of 255) is 80
                // percent, used for the secondary lines.
                binding.tvSetMealLabel.setTextColor(0xFFFFBF77);
                binding.tvPrice.setTextColor(0xFFFFBF77);
                binding.tvPriceUnit.setTextColor(0xFFFFBF77);
                binding.tvSetMealNumber.setTextColor(0xFFFFBF77);
                binding.tvSetMealText.setTextColor(0xCCFFBF77);
                binding.tvSetMealDesc.setTextColor(0xCCFFBF77);
                binding.tvSetMealTitle.setTextColor(0xCCFFBF77);
            } else {
                binding.tvSetMealLabel.setTextColor(0xFFFFFFFF);
                binding.tvPrice.setTextColor(0xFFFFFFFF);
                binding.tvPriceUnit.setTextColor(0xFFFFFFFF);
                binding.tvSetMealNumber.setTextColor(0xFFFFFFFF);
                binding.tvSetMealText.setTextColor(0xCCFFFFFF);
                binding.tvSetMealDesc.setTextColor(0xCCFFFFFF);
                binding.tvSetMealTitle.setTextColor(0xCCFFFFFF);
            }
        } else {
            binding.layoutExpert.setVisibility(View.VISIBLE);
            binding.layoutExpertDesc.setVisibility(View.VISIBLE);
            binding.layoutSetMeal.setVisibility(View.GONE);
            // The avatar passes user_img_bg for both extra ImageUtils arguments, unlike the -1
            // values used elsewhere in this class.
            ImageUtils.loadImage(binding.ivAvatar.getContext(), dataBean.getContent().getHeadPortrait(), binding.ivAvatar, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            binding.tvNickName.setText(dataBean.getContent().getExpertsNickName());
            MatchRecommendAdapter.bindLabel(1, binding.tvLabel, dataBean.getContent().getLabel());
            // Type "4" only changes the action label; the click still just dismisses and calls
            // protClick.
            if ("4".equals(dataBean.getType())) {
                binding.btnAction.setText("去评价支持");
            }
            // Same tag-row logic as bindExpertLabels, repeated because that helper only accepts
            // the continue-black binding; any change to tag styling or click rules belongs in both
            // places.
            if (dataBean.getContent().getLabelList() != null && dataBean.getContent().getLabelList().size() > 0) {
                binding.tagLayout.setVisibility(View.VISIBLE);
                TagAdapter adapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(dataBean.getContent().getLabelList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean o) {
                        ExpertLabelItemBinding itemBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), binding.tagLayout, false);
                        if ("1".equals(o.getClickStatus())) {
                            itemBinding.ivArrow.setVisibility(View.VISIBLE);
                            itemBinding.tvLabel.setTextColor(0xFF9B5E39);
                            itemBinding.layoutLabel.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fad39e_2);
                        } else {
                            itemBinding.ivArrow.setVisibility(View.GONE);
                            itemBinding.tvLabel.setTextColor(0xFFF13C1B);
                            itemBinding.layoutLabel.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fbf6f6_2);
                        }
                        itemBinding.tvLabel.setText(o.getTypeText());
                        return itemBinding.getRoot();
                    }
                };
                binding.tagLayout.setAdapter(adapter);
                binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Reads the list again at tap time by position, with the same ordering
                        // requirement as bindExpertLabels.
                        ExpertDetailData.DataBean.LabelListBean labelInfo = dataBean.getContent().getLabelList().get(position);
                        if ("1".equals(labelInfo.getClickStatus())) {
                            RankActivity.start(
                                    view.getContext(),
                                    labelInfo.getType(),
                                    labelInfo.getLyClassCode()
                            );
                        }
                        return true;
                    }
                });
            } else {
                binding.tagLayout.setVisibility(View.GONE);
            }
        }
        binding.ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        binding.btnAction.setOnClickListener((v) -> {
            dialog.dismiss();
            if (protClick != null) {
                protClick.onClick();
            }
        });
        // Same full-width window adjustment as showContinueBlackDialog.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.horizontalMargin = 0f;
            window.setAttributes(params);
            View decor = window.getDecorView();
            decor.setPadding(0, decor.getPaddingTop(), 0, decor.getPaddingBottom());
        }
        return dialog;
    }

    /**
     * An empty or null hint picks flag value 160 with no hint; a non-empty hint picks 672 and adds
     * setHint. In both, the left listener is passed unwrapped with the grey colour and the right
     * one runs and then dismisses.
     */
    public static void showOptionalTextDialog(
            Context context,
            String title,
            String message,
            String hint,
            String leftText,
            String rightText,
            CommonDialog.OnDialogClickListener leftClick,
            CommonDialog.OnDialogClickListener rightClick
    ) {
        if (TextUtils.isEmpty(hint)) {
            new CommonDialog.CommonDialogBuilder(context)
                    .setFlags(160)
                    .setTitle(title)
                    .setMessage(message)
                    .setLeftButtonWithColor(leftText, com.valrovo.expert.R.color.color_666666, leftClick)
                    .setRightButton(rightText, dialog -> {
                        rightClick.onClick(dialog);
                        dialog.dismiss();
                    }).build().show();
        } else {
            new CommonDialog.CommonDialogBuilder(context)
                    .setFlags(672)
                    .setTitle(title)
                    .setMessage(message)
                    .setHint(hint)
                    .setLeftButtonWithColor(leftText, com.valrovo.expert.R.color.color_666666, leftClick)
                    .setRightButton(rightText, dialog -> {
                        rightClick.onClick(dialog);
                        dialog.dismiss();
                    }).build().show();
        }
    }

    /**
     * Fixed cancel and confirm labels; cancelClick is passed unwrapped and confirmClick is wrapped
     * to run before dismissing.
     */
    public static void showCancelConfirmDialog(
            Context context,
            String title,
            String message,
            CommonDialog.OnDialogClickListener cancelClick,
            CommonDialog.OnDialogClickListener confirmClick
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(33)
                .setTitle(title)
                .setMessage(message)
                .setLeftButton("取消", cancelClick)
                .setRightButton("确定", dialog -> {
                    confirmClick.onClick(dialog);
                    dialog.dismiss();
                })
                .build().show();
    }

    /**
     * Two-entry drop-down (delete, kick) with the same placement as showCommunityShieldMenu. Each
     * entry runs its listener and then closes the window; it is outside-touchable and not set
     * focusable, unlike the shield menu.
     */
    public static void showKickMenu(
            Activity activity,
            View targetView,
            View.OnClickListener clickDelete,
            View.OnClickListener clickKick
    ) {
        MenuDeleteKickCommunityBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.menu_delete_kick_community, null, false);
        PopupWindow window = new PopupWindow(binding.getRoot(), ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        binding.tvDelete.setOnClickListener(v -> {
            clickDelete.onClick(v);
            if (window.isShowing()) window.dismiss();
        });
        binding.tvKick.setOnClickListener(v -> {
            clickKick.onClick(v);
            if (window.isShowing()) window.dismiss();
        });
        window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_community_menu));
        window.setOutsideTouchable(true);
        Point p = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        window.showAsDropDown(targetView, p.x - DisplayUtils.dpToPxRounded(110) - targetView.getLeft() - DisplayUtils.dpToPxRounded(15), 0);
    }

    /**
     * One-entry variant with the same placement and touch setup as showKickMenu.
     */
    public static void showDeleteMenu(Activity activity, View targetView, View.OnClickListener deleteClick) {
        MenuDeleteCommunityBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.menu_delete_community, null, false);
        PopupWindow window = new PopupWindow(binding.getRoot(), ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        binding.tvDelete.setOnClickListener(v -> {
            deleteClick.onClick(v);
            if (window.isShowing()) window.dismiss();
        });
        window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_community_menu));
        window.setOutsideTouchable(true);
        Point p = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        window.showAsDropDown(targetView, p.x - DisplayUtils.dpToPxRounded(110) - targetView.getLeft() - DisplayUtils.dpToPxRounded(15), 0);
    }

    /**
     * The close icon only dismisses and reports nothing back; only the focus button calls
     * focusClick, after dismissing and when non-null.
     */
    public static Dialog showFocusWechatDialog(Context context, ClickCallback focusClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.style_dialog);
        DialogFocusWechatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_focus_wechat, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.ivClose.setOnClickListener((v) -> dialog.dismiss());
        binding.btnFocus.setOnClickListener((v) -> {
            dialog.dismiss();
            if (focusClick != null) {
                focusClick.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * index goes in as ProjectFreeExplainDialog's flags and userName as its title; the two
     * listeners are bound to its lock-free and VIP actions.
     */
    public static void showOptionDialog(
            Activity activity,
            int index,
            String userName,
            String content,
            ProjectFreeExplainDialog.ActionListener freeListener,
            ProjectFreeExplainDialog.ActionListener vipListener
    ) {
        new ProjectFreeExplainDialog.Builder(activity).setFlags(index).setTitle(userName).setCountText(content).setLockFreeListener(freeListener).setVipListener(vipListener).build().show();
    }

    /**
     * Headwear award dialog. A non-empty topic id makes the button invite posting, with the first
     * hint image and a top margin of scaleToPxRounded(67); a null or empty one makes it invite
     * wearing, with the other image and scaleToPxRounded(96). Both buttons dismiss before their
     * callback.
     */
    public static Dialog showHeadWearDialog(
            Context context,
            HeadWearData.DataBean dataBean,
            ClickCallback protClick,
            ClickCallback closeClick
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.style_dialog);
        DialogHeadWearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_head_wear, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.tvTitle.setText(dataBean.getName() + "头饰");
        // The hint's params are cast to ConstraintLayout.LayoutParams, so ivHint must sit directly
        // in a ConstraintLayout; the edited object is set back once the branch has chosen the
        // margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivHint.getLayoutParams();
        if (!TextUtils.isEmpty(dataBean.getTopicId())) {
            binding.btnAction.setText("立即发帖");
            binding.ivHint.setImageResource(R.drawable.app_head_wear_hint);
            layoutParams.topMargin = DisplayUtils.scaleToPxRounded(67);
        } else {
            binding.btnAction.setText("去佩戴");
            binding.ivHint.setImageResource(R.drawable.app_head_wear_hint_1);
            layoutParams.topMargin = DisplayUtils.scaleToPxRounded(96);
        }
        binding.ivHint.setLayoutParams(layoutParams);
        // The avatar goes through loadImage and the headwear picture through loadRemoteImage, with
        // -1 for both extra arguments of each.
        ImageUtils.loadImage(context, dataBean.getHeadPortrait(), binding.ivAvatar, -1, -1);
        ImageUtils.loadRemoteImage(context, dataBean.getUrl(), binding.ivHeadWear, -1, -1);
        // setSizedSpanText splits the subtitle into two styles, both size 12, one grey and one
        // red.
        StringUtil2.setSizedSpanText(binding.tvSubTitle, dataBean.getSubTitle(), 12, "#333333", 12, "#DC2A35");
        binding.ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        binding.btnAction.setOnClickListener((v) -> {
            dialog.dismiss();
            if (protClick != null) {
                protClick.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Leave-or-publish prompt; both buttons run their listener and then dismiss, so neither
     * listener may be null.
     */
    public static void showPublishDialog(
            Context context,
            String title,
            CommonDialog.OnDialogClickListener leftClick,
            CommonDialog.OnDialogClickListener rightClick
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(37)
                .setTitle(title)
                .setLeftButton(
                        "离开",
                        dialog -> {
                            leftClick.onClick(dialog);
                            dialog.dismiss();
                        }
                )
                .setRightButton("发布",
                        dialog -> {
                            rightClick.onClick(dialog);
                            dialog.dismiss();
                        }).build().show();
    }

    /**
     * Same as showPublishDialog except that the right button offers to save.
     */
    public static void showSaveDialog(
            Context context,
            String title,
            CommonDialog.OnDialogClickListener leftClick,
            CommonDialog.OnDialogClickListener rightClick
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(37)
                .setTitle(title)
                .setLeftButton("离开",
                        dialog -> {
                            leftClick.onClick(dialog);
                            dialog.dismiss();
                        }
                ).setRightButton(
                        "保存",
                        dialog -> {
                            rightClick.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * The cancel listener is passed unwrapped; only the confirm path is wrapped to dismiss after
     * its listener.
     */
    public static void showConfirmOnlyDialog(
            Context context,
            String title,
            CommonDialog.OnDialogClickListener skipClick,
            CommonDialog.OnDialogClickListener confirmClick
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(37)
                .setTitle(title)
                .setLeftButton("取消", skipClick)
                .setRightButton(
                        "确定",
                        dialog -> {
                            confirmClick.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * Ask-to-enable prompt with fixed labels; both listeners are wrapped to run first and dismiss
     * after.
     */
    public static void showNotificationEnableDialog(
            Context context,
            String title,
            String message,
            CommonDialog.OnDialogClickListener laterClick,
            CommonDialog.OnDialogClickListener nowClick
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(33)
                .setTitle(title)
                .setMessage(message)
                .setLeftButton(
                        "暂不开启",
                        dialog -> {
                            laterClick.onClick(dialog);
                            dialog.dismiss();
                        }
                ).setRightButton(
                        "开启",
                        dialog -> {
                            nowClick.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * Consent prompt for the user agreement and privacy terms. Mode 1 adds a line saying the
     * carrier will verify the phone number; any other mode only puts a blank line between the
     * titles and the closing sentence. The clickable ranges start right after message, which is
     * the same in both branches.
     */
    public static void showUserAgreementDialog(
            Activity activity,
            int mode,
            CommonDialog.OnDialogClickListener disagreeListener,
            CommonDialog.OnDialogClickListener agreeListener
    ) {
        Spannable spannableNick;
        StyledTextParser parser = new StyledTextParser();
        String message = "已阅读并同意";
        String disType = "《隐私协议》";
        if (mode == 1) {
            String connect1 = "，运营商将对你提供的手机号号码进行验证\n \n";
            String connect2 = "将严格保护你的个人信息安全";
            // The user-agreement title is rebuilt from getAppLabel when computing the span below
            // instead of reusing connect3, so both expressions must produce the same string or the
            // link ranges drift.
            String connect3 = "《" + ExpertHelper.getAppLabel(activity) + "用户协议》";
            String connect4 = message + parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(14),
                    connect3)
                    + parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(14), disType)
                    + connect1
                    + ExpertHelper.getAppLabel(activity) + connect2;
            spannableNick = parser.parse(connect4);
            View.OnClickListener privacyListener = v -> {
                Intent intent = CustomWebActivity.getNormalWebIntent(activity, SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.privacyUrl), "隐私协议-" + ExpertHelper.getAppLabel(activity));
                activity.startActivity(intent);
            };
            View.OnClickListener protocolListener = v -> {
                Intent intent = CustomWebActivity.getNormalWebIntent(activity, SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_protocol", UrlConfig.protocolUrl),
                        "用户协议-" + ExpertHelper.getAppLabel(activity));
                activity.startActivity(intent);
            };
            // Example: message is 6 characters; with a two-character app label the agreement title
            // is 8, so the agreement link covers 6 to 14 and the privacy link, disType being 6
            // characters, covers 14 to 20.
            int middleStart = ("《" + ExpertHelper.getAppLabel(activity) + "用户协议》").length() + message.length();
            spannableNick.setSpan(
                    new DialogUtils.ClickableLinkSpan(protocolListener),
                    message.length(),
                    middleStart,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int endIndex = middleStart + disType.length();
            spannableNick.setSpan(
                    new DialogUtils.ClickableLinkSpan(privacyListener),
                    middleStart,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            String conseut2 = "《" + ExpertHelper.getAppLabel(activity) + "用户协议》";
            String conseut4 = ExpertHelper.getAppLabel(activity) + "将严格保护你的个人信息安全";
            String conseut5 = message + parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(14),
                    conseut2)
                    + parser.wrapSized("#639dfa", DisplayUtils.fontSizeToPx(14), disType)
                    + "\n \n"
                    + conseut4;
            Spannable spannableNick2 = parser.parse(conseut5);
            View.OnClickListener privacyListener = v -> {
                Intent intent = CustomWebActivity.getNormalWebIntent(activity,
                        SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.privacyUrl),
                        ("隐私协议-" + ExpertHelper.getAppLabel(activity)));
                activity.startActivity(intent);
            };
            View.OnClickListener protocolListener = v -> {
                Intent intent = CustomWebActivity.getNormalWebIntent(activity,
                        SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_protocol", UrlConfig.protocolUrl),
                        ("用户协议-" + ExpertHelper.getAppLabel(activity)));
                activity.startActivity(intent);
            };
            int startIndex = message.length();
            // Same arithmetic as the mode-1 branch, since both texts begin with message followed
            // by the two titles.
            int middleStart = ("《" + ExpertHelper.getAppLabel(activity) + "用户协议》").length() + startIndex;
            spannableNick2.setSpan(
                    new DialogUtils.ClickableLinkSpan(protocolListener),
                    startIndex,
                    middleStart,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int endIndex = middleStart + disType.length();
            spannableNick2.setSpan(
                    new DialogUtils.ClickableLinkSpan(privacyListener),
                    middleStart,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableNick = spannableNick2;
        }
        // Mode 1 or 3 labels the agree button for logging in; every other value labels it for
        // continuing.
        showAgreementDialog(
                activity,
                spannableNick,
                "用户协议及隐私保护",
                mode == 1 || mode == 3 ? "同意并登录" : "同意并继续",
                disagreeListener, agreeListener
        );
    }

    /**
     * Fixed four-entry list in this order: share, feedback, upload live address, report. The
     * listener has to map selections to this order.
     */
    public static void showPostActionsMenu(View dropDown, BottomListPopup.OnItemSelectListener listener) {
        ArrayList<CharSequence> items = new ArrayList<>();
        items.add("分享");
        items.add("反馈");
        items.add("上传直播地址");
        items.add("举报");
        new BottomListPopup(dropDown.getContext(), items, listener).show(dropDown);
    }

    /**
     * The left button only gets text through setLeftText, with no caller listener. The right
     * button logs an analytics event, starts the phone-binding screen and then dismisses.
     */
    public static void showBindPhoneDialog(Context context) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(33)
                .setTitle("绑定手机号")
                .setMessage("应国家法规对于账号实名的要求，请您在进行下一步操作前，需要先绑定手机号码。")
                .setLeftText("暂不绑定")
                .setRightButton(
                        "绑定手机号",
                        dialog -> {
                            CaiboApp.getInstance().trackEventWithValue("bind_phone_name", "绑定");
                            BindMobileDialogActivity.start(context);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * The title is set to an empty string; both listeners are wrapped to run first and dismiss
     * after.
     */
    public static void showSimpleDialog(
            Context context,
            String message,
            String leftText,
            String rightText,
            CommonDialog.OnDialogClickListener disagree,
            CommonDialog.OnDialogClickListener agree
    ) {
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(35)
                .setTitle("")
                .setMessage(message)
                .setLeftButton(
                        leftText,
                        dialog -> {
                            disagree.onClick(dialog);
                            dialog.dismiss();
                        }
                ).setRightButton(
                        rightText,
                        dialog -> {
                            agree.onClick(dialog);
                            dialog.dismiss();
                        }
                ).build().show();
    }

    /**
     * The close icon and the later text both call closeClick, so the caller cannot tell them
     * apart; the open button calls openClick. Each dismisses before its callback, and null
     * callbacks are skipped.
     */
    public static Dialog showNotificationOpenDialog(
            Context context,
            ClickCallback openClick,
            ClickCallback closeClick
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.style_dialog);
        DialogNotificationOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_notification_open, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        binding.tvLater.setOnClickListener(v -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        binding.btnOpen.setOnClickListener(v -> {
            dialog.dismiss();
            if (openClick != null) {
                openClick.onClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Uses style_dialog2 and is not cancelable, so back presses and outside taps leave it open;
     * only its three views close it, with the same callbacks as showNotificationOpenDialog.
     */
    public static void showNotificationOpen2Dialog(
            Context context,
            ClickCallback openClick,
            ClickCallback closeClick
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.style_dialog2);
        DialogNotificationOpen2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_notification_open2, null, false);
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        binding.tvLater.setOnClickListener(v -> {
            dialog.dismiss();
            if (closeClick != null) {
                closeClick.onClick();
            }
        });
        binding.btnOpen.setOnClickListener(v -> {
            dialog.dismiss();
            if (openClick != null) {
                openClick.onClick();
            }
        });
        dialog.show();
    }

    /**
     * Shared by both agreement prompts. The disagree listener is passed unwrapped; the agree
     * button dismisses, calls confirmClick and then stores agree state 1 on the application
     * singleton, so the state is only stored when confirmClick returns without throwing.
     */
    private static void showAgreementDialog(
            Activity activity,
            Spannable spannable,
            String title,
            String okText,
            CommonDialog.OnDialogClickListener cancelClick,
            CommonDialog.OnDialogClickListener confirmClick
    ) {
        new CommonDialog.CommonDialogBuilder(activity)
                .setFlags(97)
                .setTitle(title)
                .setMessage(spannable)
                .setLeftButton("不同意", cancelClick)
                .setRightButton(
                        okText,
                        dialog -> {
                            dialog.dismiss();
                            confirmClick.onClick(dialog);
                            CaiboApp.getInstance().setPrivacyAgreeState(1);
                        }
                ).build().show();
    }

    /**
     * Same full-screen overlay as showLiveRankExplain, with a layout that adds a title; the close
     * control here is a TextView.
     */
    public static void showOutLawExplain(Activity activity, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertLoadingDialog);
        View view = View.inflate(activity, R.layout.dialog_out_law_explain, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        RelativeLayout container = view.findViewById(R.id.container);
        ViewGroup.LayoutParams containerLP = container.getLayoutParams();
        containerLP.width = DisplayUtils.getScreenWidth();
        containerLP.height = DisplayUtils.getScreenHeight();
        TextView contentView = view.findViewById(R.id.content);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);
        contentView.setText(content);
        TextView closeView = view.findViewById(R.id.close);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same overlay again with the content text only.
     */
    public static void showOutWordsDialog(Activity activity, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertLoadingDialog);
        View view = View.inflate(activity, R.layout.dialog_out_words, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        RelativeLayout container = view.findViewById(R.id.container);
        ViewGroup.LayoutParams containerLP = container.getLayoutParams();
        containerLP.width = DisplayUtils.getScreenWidth();
        containerLP.height = DisplayUtils.getScreenHeight();
        TextView contentView = view.findViewById(R.id.content);
        contentView.setText(content);
        TextView closeView = view.findViewById(R.id.close);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A question with a left (usually cancel) and a right button.
     */
    public static void showConfirmDialog(
            Context context,
            String title,
            String leftText,
            String rightText,
            CommonDialog.OnDialogClickListener leftListener,
            CommonDialog.OnDialogClickListener rightListener
    ) {
        // Passes an empty message on to showTwoButtonDialog.
        showTwoButtonDialog(context, title, leftText, rightText, "", leftListener, rightListener);
    }

    /**
     * The same with a message of up to two lines under the title; an empty line is left out.
     */
    public static void showConfirmDialog(
            Context context,
            String title,
            String message,
            String subMessage,
            String leftText,
            String rightText,
            CommonDialog.OnDialogClickListener leftListener,
            CommonDialog.OnDialogClickListener rightListener
    ) {
        // Example: message "A" with subMessage "B" gives "A\nB"; an empty message with "B" gives
        // "B"; an empty or null subMessage returns message unchanged, even when it is empty too.
        String text = TextUtils.isEmpty(subMessage) ? message
                : (TextUtils.isEmpty(message) ? subMessage : message + "\n" + subMessage);
        showTwoButtonDialog(context, title, leftText, rightText, text, leftListener, rightListener);
    }

    /**
     * No-argument callback for the custom-layout dialogs; each call site checks it for null first,
     * so callers may pass null to ignore a button.
     */
    public interface ClickCallback {
        void onClick();
    }

    /**
     * Blue, non-underlined link span that forwards clicks to the given listener.
     */
    public static class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {
        /**
         * onClick calls it without a null check, so it must be non-null.
         */
        private final View.OnClickListener delegate;

        public ClickableLinkSpan(View.OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View view) {
            delegate.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xFF639dfa);
            ds.setUnderlineText(false);
        }
    }
}
