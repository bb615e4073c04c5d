/*
 * Serves as the base for sports lottery pages. It builds the title bar and an action menu from
 * labels and icons that each subclass supplies in prepareMenu. It also keeps a static in-memory
 * cache of match lists keyed by cacheKey. onStart clears that cache once at least 20 minutes have
 * passed since the time stored for the page's class. The side drawer and shakes call the
 * subclass's loadContent only while the page is both ready and resumed. Forecast screens are
 * opened with request code 17, and their results are routed by type to onForecastDetail or
 * onForecastSimple.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.cp365.ui.activity.BuyLotteryActivity;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.data.holder.PopupTipHolder;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.ZhongliDialog;
import com.zentarex.widget.ActionMenu;
import com.zentarex.widget.ActionMenuListener;
import com.zentarex.widget.SideDrawer;
import com.zentarex.widget.TipPopup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 复式彩种的基类，继承自BaseActivity, 封装了不同彩种的activity的一些共通的属性和行为。
 */

public abstract class ZucaiLotteryActivity extends BaseActivity implements View.OnClickListener {
    private boolean enabled;
    private SideDrawer drawer;
    boolean saishiFilterOn = false;
    /**
     * Written only by setReady, which also sets resumed to the same value.
     */
    private boolean ready=false;
    /**
     * Set true by onStart, onResume and setReady(true); set false by onPause, onStop, onDestroy
     * and setReady(false).
     */
    private boolean resumed = false;
    /**
     * 使用次数少于10次时为true
     */
    boolean needTip = false;
    /**
     * 专家模式
     */
    boolean expertMode = false;

    // 功能菜单
    ActionMenu actionMenu;
    // 菜单列表的文字
    ArrayList<String> menuTitles;
    // 菜单列表的图标
    ArrayList<Integer> menuIcons;
    // 联赛名字列表
    ArrayList<String> leagueNames;

    // 提示对话框
    ConfirmDialog restoreDialog;
    int playType = 0;


    /**
     * 是否合买
     */
    public boolean hemai = false;

    private void setPageResumed(boolean resumed) {
        this.resumed = resumed;
    }

    private boolean isPageResumed() {
        return resumed;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * 菜单的文字
     */
    String filterLabel = "赛事筛选";
    String issueLabel = "期号选择";
    String playLabel = "玩法选择";
    String helpLabel = "玩法说明";
    String rankLabel = "中奖排行";
    String saveLabel = "暂存";
    String expertLabel = "专家推荐";

    /**
     * Starts three 1000 ms animators together, so the icon grows from zero to full size while
     * turning twice (720 degrees).
     */
    private void animateHelpIcon() {
        baseLayout.beforeIcon.setVisibility(View.VISIBLE);
        final ImageView iv = baseLayout.beforeIcon;
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(iv, "scaleX", new float[]{0f, 1f}).setDuration(1000L).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(iv, "scaleY", new float[]{0f, 1f}).setDuration(1000L).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(iv, "rotation", new float[]{0f, 720f}).setDuration(1000L).start();
    }

    // 以中心为轴的缩放动画
    public void animateTitleView() {
        View view = baseLayout.titleGroup;
        // The pivot sits at the centre, so the 1 to 0.8 to 1 scale over 600 ms shrinks the title
        // toward its middle and back.
        com.nineoldandroids.view.ViewHelper.setPivotX(view, view.getWidth() / 2.0F);
        com.nineoldandroids.view.ViewHelper.setPivotY(view, view.getHeight() / 2.0F);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 0.8F, 1.0F}).setDuration(600L).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, 0.8F, 1.0F}).setDuration(600L).start();
    }


    // 标题栏设置
    private void setupTitle() {
        setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
        // setupActionMenu calls buildMenuItems, which calls prepareMenu, so the subclass's menu
        // lists must be filled by then.
        setupActionMenu();
    }

    // 显示标题图片，并累计使用次数
    private void setupTitleCount() {
        titleBefortImageVisible();
        // The stored count only rises while it is below 10, so it stops at 10. For example, a
        // count of 9 gives needTip true and stores 10; the next open gives false.
        needTip = getUseTimes() < 10;
        if (needTip) {
            incrementUseTimes();
        }
    }

    public int getUseTimes() {
        return PrefsHelper.getInt(this, "zucaiusetime");
    }

    public void incrementUseTimes() {
        PrefsHelper.putInt(this, "zucaiusetime", PrefsHelper.getInt(this, "zucaiusetime") + 1);
    }

    /**
     * 缓存关键字
     */
    public String cacheKey = "";

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String head, String name, byte type) {
        // For example, head "jc", name "zq" and type 3 give "jczq3"; a type of -1 gives "jczq-1".
        cacheKey = head + name + (int) type;
    }


    /**
     * The match lists kept per cache key, with the issue each belongs to, while the app runs.
     * refleshCache empties it.
     */
    private static final HashMap<String, SaishiEntry> saishiCache = new HashMap<String, SaishiEntry>();

    /**
     * Holds data and issue together, so saving always replaces both at once.
     */
    private static class SaishiEntry {
        final Object data;
        final String issue;

        SaishiEntry(Object data, String issue) {
            this.data = data;
            this.issue = issue;
        }
    }

    String getIssueFromDataBase(String key) {
        // Both lookups return null when the key has no entry.
        SaishiEntry entry = saishiCache.get(key);
        return entry == null ? null : entry.issue;
    }

    Object getSaishiFromDataBase(String key) {
        SaishiEntry entry = saishiCache.get(key);
        return entry == null ? null : entry.data;
    }

    void saveSaishiList(String key, Object data, String issue) {
        // A later save under the same key replaces the earlier entry.
        saishiCache.put(key, new SaishiEntry(data, issue));
    }

    void refleshCache() {
        saishiCache.clear();
    }

    /**
     * These three use the current cacheKey, so setCacheKey must run first. Until it does, every
     * page uses the key "".
     */
    public String getIssue() {
        return getIssueFromDataBase(getCacheKey());
    }

    public Object getSaishi() {
        return getSaishiFromDataBase(getCacheKey());
    }

    public void saveSaishi(Object data, String currentIssue) {
        saveSaishiList(getCacheKey(), data, currentIssue);
    }

    // 距上次刷新超过20分钟时返回true，并记录本次时间
    private boolean shouldRefresh() {
        // Each of the four named page classes has its own stored time; any other class shares
        // "zulancaicaches".
        String key = getClassName();
        final String URL_CACHE_KEY;
        if (key.equals(BeiDanActivity.class.getName())) {
            URL_CACHE_KEY = "beidancaches";

        } else if (key.equals(JingcaiZuQiuNewAcitivity.class.getName())) {
            URL_CACHE_KEY = "jczuqiucaches";

        } else if (key.equals(JingcaiBasketBallActivity.class.getName())) {
            URL_CACHE_KEY = "jcbasketcaches";

        } else if (key.equals(ShengfuRenJiuActivity.class.getName())) {
            URL_CACHE_KEY = "shengfucaicaches";

        } else {
            URL_CACHE_KEY = "zulancaicaches";

        }
        String lastTime = PrefsHelper.getString(this, URL_CACHE_KEY);

        // The first call only records the time and returns false. After that, true comes back only
        // when at least 1,200,000 ms have passed, and only then is the time renewed. For example,
        // stored 1,000,000 and now 2,300,000 differ by 1,300,000, giving true.
        if (!StringUtils.isEmpty((Object) lastTime)) {
            if (System.currentTimeMillis() - Long.parseLong(lastTime) >= 20 * 60 * 1000) {
                PrefsHelper.putString(this, URL_CACHE_KEY, "" + System.currentTimeMillis());
                return true;
            } else {
                return false;
            }

        } else {
            PrefsHelper.putString(this, URL_CACHE_KEY, "" + System.currentTimeMillis());
            return false;
        }
    }


    /**
     * Subclasses fill menuTitles and menuIcons here, usually through setMenuItems or
     * setMenuItemsFull.
     */
    public abstract void prepareMenu();

    /**
     * 当选定某个菜单项目之后
     *
     * @param title
     */
    public abstract void onMenuItemSelected(String title);

    /**
     * 读取保存的彩种类型，没有时为-100
     *
     * @param key
     * @return
     */
    public byte getLotteryByte(String key) {
        // -100 fits in a byte, so the cast keeps it as -100.
        return (byte) PrefsHelper.getIntOrDefault(this, key, -100);
    }


    public void saveLotteryByte(String key, byte type) {
        PrefsHelper.putInt(this, key, type);
    }

    protected void setupActionMenu() {
        // 150 dp in pixels; at density 2.0 the menu is 300 px wide.
        int width = (int) (150 * displayMetrics.density);
        actionMenu = new ActionMenu(this, buildMenuItems(),
                width, new ActionMenuListener() {
            @Override
            public void onItemSelected(Object... params) {
                // While hemai is true, menu taps are ignored.
                if (isHemai()) {
                    return;
                }
                // The first parameter is the tapped item's title, which is passed on as the
                // selection key.
                String title = (String) params[0];

                onMenuItemSelected(title);

            }
        });
        setTitleRightImageButton(R.drawable.actionmenu_more_bg, actionMenu.anchorClickListener);
    }


    /**
     * 菜单项
     *
     * @return
     */
    public ArrayList<ImgAndText> buildMenuItems() {
        prepareMenu();
        ArrayList<ImgAndText> result = new ArrayList<ImgAndText>();
        // Walks menuTitles and indexes menuIcons by the same position, so the two lists must stay
        // the same length and order.
        for (int i = 0; i < menuTitles.size(); i++) {
            ImgAndText item = new ImgAndText(menuIcons.get(i), menuTitles.get(i));
            result.add(item);
        }
        return result;

    }

    /**
     * 联赛名字
     *
     * @return
     */
    public ArrayList<String> getLeagueNames() {
        // Built once on first use. The same list object is returned each time, so a caller's
        // changes persist.
        if (leagueNames == null) {
            leagueNames = new ArrayList<String>();
            leagueNames.add("英超");
            leagueNames.add("西甲");
            leagueNames.add("意甲");
            leagueNames.add("德甲");
            leagueNames.add("法甲");

        }
        return leagueNames;
    }

    /**
     * 是否生效赛事过滤
     *
     * @return
     */
    public boolean isSaishiFilterOn() {
        return saishiFilterOn;
    }

    /**
     * 是否专家模式
     *
     * @return
     */
    public boolean isExpertMode() {
        return expertMode;
    }

    /**
     * 玩法类型
     *
     * @return
     */
    public int getPlayType() {
        return playType;
    }


    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 是否合买下的投注
     *
     * @return
     */
    public boolean isHemai() {
        return hemai;
    }

    /**
     * 预测界面返回结果时被回调。
     *
     * @param forecast
     */
    public void onForecastSimple(MatchSimple forecast) {

    }

    /**
     * 打开预测界面
     *
     * @param forecast
     * @param enabled
     */
    protected void openForecastSimple(MatchSimple forecast, boolean enabled, byte planType) {
        // Request code 17 is the one onActivityResult routes to the forecast callbacks.
        startActivityForResult(ForcastActivity.createIntent(this, forecast, enabled,
                planType), 17);
    }

    public void onForecastDetail(JingcaiBean bean) {

    }

    /**
     * 打开预测界面
     *
     * @param detail
     * @param enabled
     */
    protected void openForecastDetail(JingcaiBean detail, boolean enabled, byte planType) {
        startActivityForResult(ForcastActivity.createIntent(this, detail, enabled,
                planType), 17);
    }

    public void showRestoreDialog(DialogCallback callback) {
        // The dialog is created on the first call only, so later calls keep the first callback.
        if (restoreDialog == null) {
            // 询问是否恢复上次暂存的投注
            restoreDialog = new ConfirmDialog(this, 1, callback, "提示",
                    "是否恢复上次投注内容？");
        }
        restoreDialog.show();
    }

    protected void openBasketForecast(String issue, String date, final JingcaiBean detail) {
        // A non-empty isZhongli starting with "-" shows the neutral-venue dialog first, whose
        // callback then opens the forecast. Otherwise the forecast opens directly.
        if (!StringUtils.isEmpty((Object) detail.isZhongli)
                && detail.isZhongli.startsWith("-")) {
            // 提示不是中立场以及是否预测
            new ZhongliDialog(context, detail.homeTeam,
                    detail.guestTeam, date, issue, detail.matchNo,
                    detail.isZhongli, new DialogCallback() {
                @Override
                public boolean onResult(int type, Object... params) {
                    startActivity(BasketballForcastActivity.createIntent(context, detail.toForecastParam()));
                    return false;
                }
            }).show();

        } else {
            startActivity(BasketballForcastActivity.createIntent(context, detail.toForecastParam()));
        }
    }

    // 按钮UI监听器
    View.OnClickListener buyClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent touzhu = new Intent(ZucaiLotteryActivity.this, BuyLotteryActivity.class);
            // Clears the activities above the buy screen, and finish() also closes this one.
            touzhu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(touzhu);
            finish();
        }
    };

    /**
     * 设置菜单项
     * <p/>
     * 暂存和玩法说明总是显示
     *
     * @param saishiFilter 菜单项是否有  赛事筛选  FALSE 隐藏    true 显示
     */
    public void setMenuItems(boolean saishiFilter, boolean issueSelect,
                             boolean rankSelect, boolean skipSelect, boolean playSelect) {
        // The lists are reused and cleared, so each call rebuilds the menu from scratch. The order
        // is filter, issue, rank and play, then save and help, which are always added. For
        // example, (true, false, false, false, true) gives 赛事筛选, 玩法选择, 暂存, 玩法说明.
        if (menuTitles == null) {
            menuTitles = new ArrayList<String>();
        } else {
            menuTitles.clear();
        }
        if (menuIcons == null) {
            menuIcons = new ArrayList<Integer>();
        } else {
            menuIcons.clear();
        }
        if (saishiFilter) {
            menuTitles.add(filterLabel);
            menuIcons.add(R.drawable.jc_loudou_normal);
        }
        if (issueSelect) {
            menuTitles.add(issueLabel);
            menuIcons.add(R.drawable.changeissu);
        }
        if (rankSelect) {
            menuTitles.add(rankLabel);
            menuIcons.add(R.drawable.passico);
        }

        if (playSelect) {
            menuTitles.add(playLabel);
            menuIcons.add(R.drawable.icon_playwaysets);
        }
        {
            menuTitles.add(saveLabel);
            menuIcons.add(R.drawable.saveico);
        }
        {
            menuTitles.add(helpLabel);
            menuIcons.add(R.drawable.icon_playwayinfos);
        }
    }

    /**
     * 设置菜单项
     *
     * @param saishiFilter 菜单项是否有  赛事筛选  FALSE 隐藏    true 显示
     */
    public void setMenuItemsFull(boolean saishiFilter, boolean issueSelect,
                                 boolean rankSelect, boolean skipSelect, boolean playSelect,
                                 boolean saveSelect, boolean helpSelect, boolean expertsSelect) {
        // Every item here is optional, and the expert item comes last. The save branch adds its
        // icon before its title, but the two lists still grow together.
        if (menuTitles == null) {
            menuTitles = new ArrayList<String>();
        } else {
            menuTitles.clear();
        }
        if (menuIcons == null) {
            menuIcons = new ArrayList<Integer>();
        } else {
            menuIcons.clear();
        }
        if (saishiFilter) {
            menuTitles.add(filterLabel);
            menuIcons.add(R.drawable.jc_loudou_normal);
        }
        if (issueSelect) {
            menuTitles.add(issueLabel);
            menuIcons.add(R.drawable.changeissu);
        }
        if (rankSelect) {
            menuTitles.add(rankLabel);
            menuIcons.add(R.drawable.passico);
        }
        if (playSelect) {
            menuTitles.add(playLabel);
            menuIcons.add(R.drawable.icon_playwaysets);
        }
        if (saveSelect) {
            menuIcons.add(R.drawable.saveico);
            menuTitles.add(saveLabel);
        }

        if (helpSelect) {
            menuTitles.add(helpLabel);
            menuIcons.add(R.drawable.icon_playwayinfos);
        }
        if (expertsSelect) {
            menuTitles.add(expertLabel);
            menuIcons.add(R.drawable.passico);
        }
    }


    /**
     * 比较彩种代码
     *
     * @param code
     * @param lotteryByte
     * @return
     */
    public boolean isSameCode(byte code, byte lotteryByte) {
        // Maps the stored lottery byte through BallDrawer.mapCode before comparing it with code.
        return BallDrawer.mapCode(lotteryByte) == code;

    }

    public void applyTextColor(TextView tv, int color) {
        // Black, red and white are applied as they are; gray, dark gray and blue are swapped for
        // resource colours. Any other value leaves the text colour unchanged.
        if (color == Color.BLACK) {
            tv.setTextColor(Color.BLACK);
        } else if (color == Color.GRAY) {
            tv.setTextColor(getResources().getColor(R.color.text_enable));
        } else if (color == Color.RED) {
            tv.setTextColor(Color.RED);
        } else if (color == Color.WHITE) {
            tv.setTextColor(Color.WHITE);
        } else if (color == Color.DKGRAY) {
            tv.setTextColor(getResources().getColor(R.color.jingcai_touzhu_text_gray));
        } else if (color == Color.BLUE) {
            tv.setTextColor(getResources().getColor(R.color.bd_sfguoguan_sp));
        } else if (color == R.color.beidan_item_tv_color) {
            tv.setTextColor(getResources().getColor(R.color.beidan_item_tv_color));
        }
    }

    protected void updateTip(PopupTipHolder tipHolder, int visibility) {
        // Nothing happens without an anchor view. VISIBLE creates the popup on first use and
        // reshows it only when it is not already showing; any other visibility dismisses an
        // existing popup.
        if (tipHolder.anchorView != null) {
            if (visibility == View.VISIBLE) {
                if (tipHolder.tipPopup == null) {
                    tipHolder.tipPopup = new TipPopup(tipHolder.anchorView, this);
                    tipHolder.tipPopup.show(3000);

                } else if (!tipHolder.tipPopup.isShowing()) {
                    tipHolder.tipPopup.show(3000);
                }
            } else if (tipHolder.tipPopup != null) {
                tipHolder.tipPopup.dismiss();
            }
        }
    }

    public abstract void loadContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleCount();
        // The launching intent must carry extras, since getExtras() is used directly. A missing
        // "ishemai" reads as false.
        setSaishiFilterOn(getIntent().getExtras().getBoolean("ishemai"));
        setupTitle();
        PrefsHelper.putString(this, "touzhu_open", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setPageResumed(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPageResumed(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new SideDrawer is created on every resume, replacing the previous one.
        animateHelpIcon();
        setPageResumed(true);
        initDrawer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Any exception from shouldRefresh, such as a stored time that does not parse, is
            // logged, so onStart still goes on to mark the page resumed.
            if (shouldRefresh()) {
                refleshCache();
            }
        } catch (Exception e) {
            if (e != null)
                printLogE(e.getMessage() + "");
        }
        setPageResumed(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setPageResumed(false);

    }

    /**
     * 初始化抽屉
     */
    protected void initDrawer() {

        drawer = new SideDrawer(this);
        drawer.setListener(new SideDrawer.SideDrawerListener() {

            @Override
            public void onTriggered() {

                // Both guards must hold, so a trigger before the content is ready or while the
                // page is paused does nothing.
                if (isReady() && isPageResumed()) {
                    loadContent();
                }
            }
        });
    }

    /**
     * A shake picks at random like the drawer does: once the content is ready and the page is in
     * front.
     */
    @Override
    protected void onShake() {
        // Uses the same ready-and-resumed guard as the drawer trigger.
        if (isReady() && isPageResumed()) {
            loadContent();
        }
    }

    /**
     * @param isReady the isReady to set
     */
    public void setReady(boolean isReady) {
        this.ready=isReady;
        // Because resumed follows ready, setReady(true) allows drawer and shake triggers until the
        // next onPause or onStop.
        setPageResumed(isReady);
    }

    /**
     * 设置玩法类型
     *
     * @param playType
     */
    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * 赛事过滤是否生效
     *
     * @param saishiFilterOn
     */
    public void setSaishiFilterOn(boolean saishiFilterOn) {
        this.saishiFilterOn = saishiFilterOn;
    }

    /**
     * 是否专家模式
     *
     * @param expertMode
     */
    public void setExpertMode(boolean expertMode) {
        this.expertMode = expertMode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置是否合买投注
     *
     * @param hemai
     */
    public void setHemai(boolean hemai) {
        this.hemai = hemai;
    }

    /**
     * 是否包含联赛名
     */
    public boolean isInLeague(String leagueName) {
        return getLeagueNames().contains(leagueName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 17 and non-null data is handled. The "resultdata" extra
        // is dispatched by its runtime type, and any other type is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 17：预测界面的请求码
            if (requestCode == 17) {
                if (data != null) {
                    if (data.getExtras().getSerializable("resultdata") instanceof JingcaiBean) {
                        onForecastDetail((JingcaiBean) data.getExtras().getSerializable(
                                "resultdata"));
                    } else if (data.getExtras().getSerializable("resultdata") instanceof MatchSimple) {
                        onForecastSimple((MatchSimple) data.getExtras().getSerializable(
                                "resultdata"));
                    }
                }
            }
        }
    }

}
