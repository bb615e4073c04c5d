/*
 * Renders a package offer card (image, title, description, price, price unit and an extra line)
 * from a CustomSetMealMessageBean, on a self-side or other-side bubble background. A tap is routed
 * by the message's typeId string, and for typeId "1003-1" also by goodsId, to a screen of the host
 * application. It reaches that screen either by a class name looked up through reflection or by an
 * explicit Intent. Several branches build a web address from targetUrl plus the current user's
 * sid, name and id before opening it in a web activity. A typeId matching no branch makes the tap
 * do nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSetMealMessageBean;

import java.lang.reflect.Method;

import app.image.ImageLoader;

public class CustomSetMealMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomSetMealMessageHolder";
    private ImageView imgView;
    private TextView titleView;
    private TextView contentView;
    private TextView priceTv;
    private TextView priceUnitTv;
    private TextView lookView;

    public CustomSetMealMessageHolder(View itemView) {
        super(itemView);
        imgView = itemView.findViewById(R.id.img);
        titleView = itemView.findViewById(R.id.title);
        contentView = itemView.findViewById(R.id.content);
        lookView = itemView.findViewById(R.id.look);
        priceTv = itemView.findViewById(R.id.price);
        priceUnitTv = itemView.findViewById(R.id.price_unit);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_message_set_meal;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // These locals get no initial value so that each is assigned exactly once in one of the
        // two branches. That keeps them effectively final, which the click lambda needs in order
        // to capture them; adding a second assignment anywhere breaks that capture.
        String typeId;
        String goodsId;
        String title;
        String content;
        String img;
        String price;//¥88
        String priceUnit;//每周10场
        String look;//含串关N串1方案文章2篇
        String uniquenessKey;
        String targetUrl;
        // Get custom info
        if (msg instanceof CustomSetMealMessageBean) {
            title = ((CustomSetMealMessageBean)msg).getTitle();
            content = ((CustomSetMealMessageBean)msg).getContent();
            img = ((CustomSetMealMessageBean)msg).getImg();
            price = ((CustomSetMealMessageBean)msg).getPrice();
            priceUnit = ((CustomSetMealMessageBean)msg).getPriceUnit();
            typeId = ((CustomSetMealMessageBean)msg).getTypeId();
            goodsId = ((CustomSetMealMessageBean)msg).getGoodsId();
            targetUrl = ((CustomSetMealMessageBean)msg).getTargetUrl();
            uniquenessKey = ((CustomSetMealMessageBean)msg).getUniquenessKey();
            look = ((CustomSetMealMessageBean)msg).getLook();
        } else {
            typeId = "";
            goodsId = "";
            title = "";
            content = "";
            img = "";
            price = "";
            priceUnit = "";
            look = "";
            uniquenessKey = "";
            targetUrl = "";
        }

        // The bubble background depends on whether the current user sent the message.
        if (msg.isSelf()) {
            setMessageBubbleBackground(R.drawable.chat_bubble_self_cavity_bg);
        } else {
            setMessageBubbleBackground(R.drawable.chat_bubble_other_cavity_bg);
        }

        lookView.setText(look);
        priceTv.setText(price);
        priceUnitTv.setText(priceUnit);
        titleView.setText(title);
        contentView.setText(content);
        // Unlike the share-group holder, the image is loaded without checking for an empty URL.
        ImageLoader.loadImageSilently(imgView.getContext(), img, imgView, -1, -1);
        // Main part of custom layout
        this.msgContentFrame.setClickable(true);
        // Each reflective branch catches every exception and only prints it, so a missing class or
        // a changed method signature makes the tap silently do nothing.
        this.msgContentFrame.setOnClickListener(v -> {
            if ("1001-1".equals(typeId)) {//1001-1  发球
                try {
                    // invoke with a null target works only because start must be static. The int
                    // argument is 1 here; the no-URL fallback under "1002-1" calls the same method
                    // with 2 and otherwise the same arguments.
                    Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.SetMealBuyServerActivity");
                    Method method = clz.getMethod("start", Context.class, int.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                    method.invoke(null, TUIChatService.getAppContext(), 1, title, goodsId, img, content, price, priceUnit, uniquenessKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("1001-2".equals(typeId)) {//1001-2 发球VIP
                // Starting an activity from the application context, not from an Activity,
                // requires FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent();
                intent.setClassName(msgContentFrame.getContext(), "com.sylevo.cp365.ui.activity.CardActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            }else if ("1002-1".equals(typeId)) {//1002-1  服务查询
                // With a targetUrl the tap opens a web page; without one it falls back to the
                // purchase screen.
                if (!TextUtils.isEmpty(targetUrl)) {
                    try {
                        // The user's name, id and sid are read from static getters on a host class
                        // found by name. Each value is encoded with Uri.encode before being
                        // appended.
                        Class<?> clz1 = Class.forName("com.sylevo.cp365.util.UserUtil");
                        Method method1 = clz1.getMethod("getUserName");
                        Method method2 = clz1.getMethod("getUserId");
                        Method method3 = clz1.getMethod("getSid");
                        String userName = (String) method1.invoke(null);
                        String userId = (String) method2.invoke(null);
                        String sid = (String) method3.invoke(null);

                        String webUrl = targetUrl;
                        String newTargetUrl = "";
                        // The added parameters begin with "&" if the URL already has a query
                        // string and with "?" if not. For example, a URL ending in "?a=1" gets
                        // "&source=72&sid=…", and a URL without "?" gets "?source=72&sid=…".
                        if (webUrl.contains("?")) {
                            newTargetUrl = webUrl + "&source=72&sid=" + Uri.encode(sid) + "&newversion=" + "android_15.9" + "&from=match_" + "android" + "&userName=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                        } else {
                            newTargetUrl = webUrl + "?source=72&sid=" + Uri.encode(sid) + "&newversion=" + "android_15.9" + "&from=match_" + "android" + "&userName=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                        }

                        Class<?> clz = Class.forName("com.sylevo.caibo.activity.CustomWebActivity");
                        Method method = clz.getMethod("startNormalWebNoneRefresh", Context.class, String.class, String.class, boolean.class, String.class);
                        // This call passes the card title plus true and "TYPE_GAME"; the "1005-1"
                        // branch calls the same method with false and an empty string.
                        method.invoke(null, TUIChatService.getAppContext(), newTargetUrl, title, true, "TYPE_GAME");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.SetMealBuyServerActivity");
                        Method method = clz.getMethod("start", Context.class, int.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                        method.invoke(null, TUIChatService.getAppContext(), 2, title, goodsId, img, content, price, priceUnit, uniquenessKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if ("1004-2".equals(typeId)) {//1004-2  VIP确认
                try {
                    // The screen receives a fixed source label string along with the context.
                    Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.VIPCenterBuyActivity");
                    Method method = clz.getMethod("start", Context.class, String.class);
                    method.invoke(null, TUIChatService.getAppContext(), "客服聊天");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("1004-1".equals(typeId)) {//1004-1  确认下单
                try {
                    // Passes mode 1 and goodsId, which identifies what is being ordered.
                    Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.MoreOrderActivity");
                    Method method = clz.getMethod("start", Context.class, int.class, String.class);
                    method.invoke(null, TUIChatService.getAppContext(), 1, goodsId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("1003-2".equals(typeId)) {//1003-2  跳H5
                try {

                    // The same URL building as above, but with no empty check: an empty targetUrl
                    // yields a URL made only of the added parameters.
                    Class<?> clz1 = Class.forName("com.sylevo.cp365.util.UserUtil");
                    Method method1 = clz1.getMethod("getUserName");
                    Method method2 = clz1.getMethod("getUserId");
                    Method method3 = clz1.getMethod("getSid");
                    String userName = (String) method1.invoke(null);
                    String userId = (String) method2.invoke(null);
                    String sid = (String) method3.invoke(null);
                    String webUrl = targetUrl;
                    String newTargetUrl = "";
                    if (webUrl.contains("?")) {
                        newTargetUrl = webUrl + "&source=72&sid=" + Uri.encode(sid) + "&newversion=" + "android_15.9" + "&from=match_" + "android" + "&userName=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                    } else {
                        newTargetUrl = webUrl + "?source=72&sid=" + Uri.encode(sid) + "&newversion=" + "android_15.9" + "&from=match_" + "android" + "&userName=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                    }
                    Class<?> clz = Class.forName("com.sylevo.caibo.activity.CustomWebActivity");
                    // This variant takes only the context and URL, and no title.
                    Method method = clz.getMethod("startNoTitleWebNoneRefresh", Context.class, String.class);
                    method.invoke(null, TUIChatService.getAppContext(), newTargetUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("1003-1".equals(typeId)) {//1003-1  跳客户端功能
                // Under "1003-1", goodsId chooses among three screens, and any other goodsId does
                // nothing.
                if ("1003-1-1".equals(goodsId)) {//同赔率走势
                    try {
                        Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.SameOddsListActivity");
                        Method method = clz.getMethod("start", Context.class);
                        method.invoke(null, TUIChatService.getAppContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("1003-1-2".equals(goodsId)) {//趋势图
                    try {
                        Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.PredictionActivity");
                        Method method = clz.getMethod("start", Context.class);
                        method.invoke(null, TUIChatService.getAppContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("1003-1-3".equals(goodsId)) {//晒单
                    try {
                        Class<?> clz = Class.forName("com.sylevo.cp365.ui.activity.PlanSpreadListActivity");
                        Method method = clz.getMethod("start", Context.class);
                        method.invoke(null, TUIChatService.getAppContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if ("1006".equals(typeId)) {//1006  我的优惠券
                try {
                    Class<?> clz = Class.forName("com.valrovo.expert.ui.activity.ExpertCouponActivity");
                    // getIntent is a static factory whose returned Intent is started directly, so
                    // the NEW_TASK flag is added first for the application context.
                    Method method = clz.getMethod("getIntent", Context.class);
                    Intent intent = (Intent) method.invoke(null, TUIChatService.getAppContext());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TUIChatService.getAppContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("1005-1".equals(typeId)) {//h5---带回上级页面, 不刷新
                try {

                    Class<?> clz1 = Class.forName("com.sylevo.cp365.util.UserUtil");
                    Method method1 = clz1.getMethod("getUserName");
                    Method method2 = clz1.getMethod("getUserId");
                    Method method3 = clz1.getMethod("getSid");
                    String userName = (String) method1.invoke(null);
                    String userId = (String) method2.invoke(null);
                    String sid = (String) method3.invoke(null);
                    String webUrl = targetUrl;
                    String newTargetUrl = "";
                    if (webUrl.contains("?")) {
                        newTargetUrl = webUrl + "&source=72&sid=" + Uri.encode(sid) + "&newversion=" + "android_15.9" + "&from=match_" + "android" + "&userName=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                    } else {
                        newTargetUrl = webUrl + "?source=72&sid=" + Uri.encode(sid) + "&newversion=" + "android_15.9" + "&from=match_" + "android" + "&userName=" + Uri.encode(userName) + "&userId=" + Uri.encode(userId);
                    }
                    Class<?> clz = Class.forName("com.sylevo.caibo.activity.CustomWebActivity");
                    Method method = clz.getMethod("startNormalWebNoneRefresh", Context.class, String.class, String.class, boolean.class, String.class);
                    method.invoke(null, TUIChatService.getAppContext(), newTargetUrl, title, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
