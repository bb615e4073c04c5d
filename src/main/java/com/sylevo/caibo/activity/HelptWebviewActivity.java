/*
 * Shows the help page for one lottery play type in a WebView. An Intent from createIntent carries
 * a play-type code. onCreate passes it to readArguments, which sets the title, a separate
 * lotteryType code and an analytics label. setupTitleBar then wires the title buttons, and
 * buildUrl picks the page to load. Link taps inside the page never navigate; they open the app
 * list or the login screen, depending on isLogin.
 */
package com.sylevo.caibo.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import log.Logger;
import com.zentarex.common.util.StringUtils;

/**
 * Its OnClickListener role is used when readArguments passes this activity as the right-button
 * listener for the Kuai 3 play types; the onClick at the end of the class does nothing.
 */
public class HelptWebviewActivity extends BaseActivity implements View.OnClickListener{
    
    /**
     * Builds the launch Intent, storing playType under HELP_KEY where readArguments reads it back.
     * This factory never sets the boolean "fromcooperation" extra, so a caller that wants the
     * cooperation back button must add it to the Intent itself.
     */
    public static Intent createIntent(Context context,int playType){
        Intent intent = new Intent(context, HelptWebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(HELP_KEY, playType);
        intent.putExtras(bundle);
        return intent;
    }
    
    WebView webView;
    /**
     * Extra key shared by createIntent and readArguments; the play type only arrives if both use
     * the same key.
     */
    static String HELP_KEY = "HELPKEY";
    /**
     * Play-type codes 0 to 45, matched in readArguments for the title and in buildUrl for the
     * page. They are not the same numbers as lotteryType, which is what the tips screen receives.
     */
    public  static int JC_SPF = 0; 
    public  static int SSQ = 1; 
    public  static int SHENG_FU_CAI = 2; 
    public  static int SD_11_5 = 3; 
    public  static int BUY_TOGETHER = 4; 
    public  static int DLT = 5;
    public  static int FC_3D = 6;
    public  static int DC_RQ_SPF = 7;
    public  static int FIRST_PLACE_PASS = 8;
    public  static int JIN_YIN_TONG = 9;
    public  static int NO_TITLE_KIND = 10;
    public  static int JC_FOOTBALL_SCORE = 11;
    public  static int JC_FOOTBALL_GOALS = 12;
    public  static int JC_FOOTBALL_HTFT = 13;
    public  static int PAI_LIE_5 = 14;
    public static int TWENTY_TWO_5 = 15;    
    public static int QI_XING_CAI=16;
    public static int QI_LE_CAI=17;
    public static int JC_BASKET_WIN_LOSE=18;
    public static int JC_BASKET_HANDICAP=19;
    public static int JC_BASKET_DIFF=20;
    public static int JC_BASKET_TOTAL=21;

    public static int REN_XUAN_9 = 22;
    public static int HLJ_SSC = 23;
    public static int PAI_LIE_3 = 24;
    public static int KUAILE_10 = 25;
    public static int XIN_KUAI_3 = 26;
    public static int JC_SPF_HANDICAP = 27;
    public static int JC_MIX = 28;
    public static int JC_HUNHE = 29;
    public static int JC_BASKET_MIX = 30;
    public static int SINGLE_HALF_FULL = 31;
    public static int SINGLE_GOALS = 32;
    public static int SINGLE_SCORE = 33;
    public static int SINGLE_UPDOWN = 34;
    public static int KUAILE_PK = 35;
    public static int GD_11_5 = 36;
    public static int JS_KUAI_3 = 37;
    public static int LAO_SSC = 38;
    public static int JC_DC_WIN_LOSE = 39;
    public static int WORLD_CUP_CHAMP = 40;
    public static int WORLD_CUP_RUNNERUP = 41;
    public static int JC_BIG_MIX = 42;
    public static int HB_KUAI_3 = 43;
    public static int JL_KUAI_3 = 44;
    public static int JX_11_5 = 45;    
    
    /**
     * lotteryType keeps the int default 0 for play types whose branch never sets it. For example,
     * KUAILE_PK leaves it at 0, so the tips screen then gets the same code as the football types.
     */
    int playType;
    int lotteryType;
    
    /**
     * Label for the Umeng tips-click event. It stays null for types such as BUY_TOGETHER,
     * FIRST_PLACE_PASS or WORLD_CUP_CHAMP, and skillClickListener then skips the event.
     */
    String analyticsName;
    
    String url;
    
    String host;
    
    /**
     * Chooses which back listener setupTitleBar installs; it is false when the "fromcooperation"
     * extra is absent.
     */
    boolean fromCooperation;
    
    /**
     * Maps the football, basketball and single-match play types to their help page, and every
     * result ends with "?type=android". A type with no branch here, such as SSQ, leaves url empty,
     * so the method returns just "?type=android".
     */
    private String buildUrl() {
        String url = "";
        if (playType == JC_SPF) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/zq_SPF.jsp";
        } else if (playType == JC_HUNHE){
            url = "http://t.lottery-help.example/lottery/wf/zlc/zqHunHe_2x1.jsp";
        } else if (playType == DC_RQ_SPF){
            url = "http://t.lottery-help.example/lottery/wf/zlc/beiDRQSPF.jsp";
        } else if (playType == JC_FOOTBALL_SCORE){
            url = "http://t.lottery-help.example/lottery/wf/zlc/zq_BF.jsp";
        } else if (playType == JC_FOOTBALL_GOALS){
            url = "http://t.lottery-help.example/lottery/wf/zlc/zq_ZJQ.jsp";
        } else if (playType == JC_FOOTBALL_HTFT){
            url = "http://t.lottery-help.example/lottery/wf/zlc/zqBQC_SPF.jsp";   
        } else if (playType == JC_BASKET_WIN_LOSE){
            url = "http://t.lottery-help.example/lottery/wf/zlc/lq_SF.jsp";
        } else if (playType == JC_BASKET_HANDICAP){
            url = "http://t.lottery-help.example/lottery/wf/zlc/lq_RFSF.jsp";   
        } else if (playType == JC_BASKET_DIFF){
            url = "http://t.lottery-help.example/lottery/wf/zlc/lq_SFC.jsp";   
        } else if (playType == JC_BASKET_TOTAL){
            url = "http://t.lottery-help.example/lottery/wf/zlc/lq_DXF.jsp";   
        } else if (playType == JC_MIX) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/zqSPF_HunH.jsp";
        } else if (playType == JC_BIG_MIX) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/zqHunHe_GG.jsp";
        } else if (playType == JC_HUNHE) {   
            url = "http://t.lottery-help.example/lottery/wf/zlc/zqHunHe_GG.jsp";           
        } else if (playType == JC_BASKET_MIX) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/lq_HHGG.jsp";
        } else if (playType == SINGLE_HALF_FULL) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/beiDBQC.jsp";
        }  else if (playType == SINGLE_GOALS) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/beiDJQS.jsp";
        }  else if (playType == SINGLE_SCORE) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/beiDDCBF.jsp";
        } else if (playType == SINGLE_UPDOWN) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/beiDSXDG.jsp";
        } else if (playType == JC_DC_WIN_LOSE) {
            url = "http://t.lottery-help.example/lottery/wf/zlc/beiDSFG.jsp";
        }
        return url+"?type=android";
    }
    
    /**
     * The bundle must not be null, because it is read on the first line. Bundle.getInt returns 0
     * when HELP_KEY is missing, so an Intent without that extra is treated as JC_SPF. Each play
     * type then has one branch that sets the title (one part, or a main part and a sub part),
     * lotteryType and analyticsName.
     */
    private void readArguments(Bundle bundle){
        playType = bundle.getInt(HELP_KEY);
        fromCooperation=bundle.getBoolean("fromcooperation",false);
        // Several play types share a lotteryType. The Jingcai football variants use 0, basketball
        // 2 and single-match 3. The 11-choose-5 variants use 4, and both SSC types use 5. The four
        // Kuai 3 types and TWENTY_TWO_5 all use 14.
        if (playType == JC_SPF) {
            lotteryType = 0;
            setTitle("竞彩", "胜平负");
            analyticsName = "竞彩胜平负";
        }else if (playType == JC_SPF_HANDICAP) {
            lotteryType = 0;
            setTitle("竞彩", "胜平负(让球)");
            analyticsName = "竞彩胜平负(让球)";
        }else if (playType == SSQ) {
            lotteryType = 7;
            setTitle("双色球");
            analyticsName = "双色球";
        }else if (playType == SHENG_FU_CAI) {
            lotteryType = 1;
            setTitle("胜负彩");
            analyticsName = "胜负彩";
        }else if (playType == SD_11_5) {
            lotteryType = 4;
            setTitle("新11选5");
            analyticsName = "新11选5";
        }else if (playType == GD_11_5) {
            lotteryType = 4;
            setTitle("广东11选5");
            analyticsName = "广东11选5";
        }else if (playType == JX_11_5) {
            lotteryType = 4;
            setTitle("江西11选5");
            analyticsName = "江西11选5";
        }else if(playType == QI_LE_CAI){
            lotteryType = 13;
            setTitle("七乐彩");
            analyticsName = "七乐彩";
            
        }else if(playType == BUY_TOGETHER){
            setTitle(R.string.buytogetherplay);
        }else if(playType == DLT){
            lotteryType = 8;
            setTitle("大乐透");
            analyticsName = "大乐透";
        }else if(playType == FC_3D){
            lotteryType = 9;
            setTitle(R.string.fucai3d);
            analyticsName = "福彩3D";
        }else if( playType == DC_RQ_SPF){
            lotteryType = 3;
            setTitle("单场","让球胜平负");
            analyticsName = "单场让球胜平负";
        }else if( playType == FIRST_PLACE_PASS){
            setTitle("第一名过关");
        }else if(playType == NO_TITLE_KIND){
            
        }else if( playType == JIN_YIN_TONG){
            setTitle("金银铜竞猜玩法");
        }else if(playType == JC_FOOTBALL_SCORE){
            lotteryType = 0;
            setTitle("竞彩足球", "比分");
            analyticsName = "竞彩足球比分";
        }else if(playType == JC_FOOTBALL_GOALS){
            lotteryType = 0;
            setTitle("竞彩足球", "总进球数");
            analyticsName = "竞彩足球总进球数";
        }else if(playType == JC_FOOTBALL_HTFT){
            lotteryType = 0;
            setTitle("竞彩足球", "半全场胜平负");
            analyticsName = "竞彩足球半全场胜平负";
        }else if(playType == PAI_LIE_5){
            lotteryType = 11;
            setTitle("排列五");
            analyticsName = "排列五";
        }else if(playType == TWENTY_TWO_5){
            lotteryType = 14;
            setTitle("22选5");
            analyticsName = "22选5";
        }else if(playType == QI_XING_CAI){
            setTitle("七星彩");
            lotteryType = 12;
            analyticsName = "七星彩";
        }else if(playType == JC_BASKET_WIN_LOSE){
            setTitle("竞彩篮球","胜负");
            lotteryType = 2;
            analyticsName = "竞彩篮球胜负";
        }else if(playType == JC_BASKET_HANDICAP){
            setTitle("竞彩篮球","让分胜负");
            lotteryType = 2;
            analyticsName = "竞彩篮球让分胜负";
        }else if(playType == JC_BASKET_DIFF){
            setTitle("竞彩篮球","胜分差");
            lotteryType = 2;
            analyticsName = "竞彩篮球胜分差";
        }else if(playType == JC_BASKET_TOTAL){
            setTitle("竞彩篮球","大小分");
            lotteryType = 2;
            analyticsName = "竞彩篮球大小分";
        }else if(playType == HLJ_SSC){
            setTitle("黑龙江时时彩");
            lotteryType = 5;
            analyticsName = "黑龙江时时彩";
        }else if(playType == LAO_SSC){
            setTitle("老时时彩");
            lotteryType = 5;
            analyticsName = "老时时彩";            
        }else if (playType == REN_XUAN_9) {
            setTitle("任选九");
            lotteryType = 1;
            analyticsName = "任选九";
        }else if(playType == PAI_LIE_3){
            setTitle("排列三");
            lotteryType = 10;
            analyticsName = "排列三";
        }else if(playType == KUAILE_10){
            lotteryType = 6;
            setTitle("快乐十分");
            analyticsName = "快乐十分";
        }else if(playType == XIN_KUAI_3){
            // Each Kuai 3 branch shows the right button with this activity as its listener.
            // onCreate calls setupTitleBar afterwards, and that sets the button again with
            // skillClickListener.
            lotteryType = 14;
            setTitle("新快3");
            setRighttButtonVisiable(true);
            setTitleRightButton("投注技巧", this);
            analyticsName = "新快3";
        }else if(playType == JS_KUAI_3){
            lotteryType = 14;
            setTitle("江苏快3");
            setRighttButtonVisiable(true);
            setTitleRightButton("投注技巧", this);
            analyticsName = "江苏快3";
        }else if(playType == JL_KUAI_3){
            lotteryType = 14;
            setTitle("吉林快3");
            setRighttButtonVisiable(true);
            setTitleRightButton("投注技巧", this);
            analyticsName = "吉林快3";
        }else if(playType == HB_KUAI_3){
            lotteryType = 14;
            setTitle("湖北快3");
            setRighttButtonVisiable(true);
            setTitleRightButton("投注技巧", this);
            analyticsName = "湖北快3";
        }else if (playType == JC_MIX) {
            lotteryType = 0;
            setTitle("竞彩混投");
            analyticsName = "竞彩混投";
        }else if (playType == JC_BIG_MIX) {
            lotteryType = 0;
            setTitle("竞彩大混投");
            analyticsName = "竞彩大混投";
        }else if (playType == JC_HUNHE) {  
            lotteryType = 0;
            setTitle("竞彩二选一");
            analyticsName = "竞彩二选一";
        }else if (playType == JC_BASKET_MIX) {
            setTitle("竞彩篮球","混投");
            lotteryType = 2;
            analyticsName = "竞彩篮球混投";
        }else if (playType == SINGLE_HALF_FULL) {
            setTitle("单场","半全场");
            lotteryType = 3;
            analyticsName = "单场半全场";
        }  else if (playType == SINGLE_GOALS) {
            setTitle("单场","进球数");
            lotteryType = 3;
            analyticsName = "单场进球数";
        }  else if (playType == SINGLE_SCORE) {
            setTitle("单场","比分");
            lotteryType = 3;
            analyticsName = "单场比分";
        } else if (playType == SINGLE_UPDOWN) {
            setTitle("单场","上下单双");
            lotteryType = 3;
            analyticsName = "单场上下单双";
        } else if (playType == KUAILE_PK) {
            setTitle("快乐扑克");
            analyticsName = "快乐扑克";
        } else if (playType == WORLD_CUP_CHAMP) {
            setTitle("世界杯冠军");
        }else if (playType == WORLD_CUP_RUNNERUP) {
            setTitle("世界杯冠亚军");
        }else if (playType == JC_DC_WIN_LOSE) {
            setTitle("单场","胜负过关");
            lotteryType = 3;
            analyticsName = "单场胜负过关";
        }
        
        // Shows the right button for every play type except XIN_KUAI_3 and JS_KUAI_3, whose
        // branches already call setRighttButtonVisiable; JL_KUAI_3 and HB_KUAI_3 get a second call
        // here.
        if (playType != XIN_KUAI_3 && !(playType == JS_KUAI_3)) {
			setRighttButtonVisiable(true);
		}

    }
    
    /**
     * Shows the tips button for every play type and picks the back listener from fromCooperation.
     * That field is set in readArguments, so this method must run after it.
     */
    private void setupTitleBar(){
        setRighttButtonVisiable(true);
        setTitleRightButton("投注技巧", skillClickListener );
        Logger.d("DEBUG", "isFromCoo = "+fromCooperation);
        if(fromCooperation){
            this.setTitleLeftImageButton(R.drawable.title_btn_back,cooperationBackListener);  
                  
        }else {
            this.setTitleLeftImageButton(R.drawable.title_btn_back,backListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that findViewById can locate custom_webview further down.
        setContentView(R.layout.activity_customweb);
        // readArguments must come before setupTitleBar and buildUrl, since both depend on fields
        // it sets.
        readArguments(this.getIntent().getExtras());
        setupTitleBar();
        webView = (WebView) findViewById(R.id.custom_webview);
        // JavaScript and DOM storage are on for the help pages. Overview mode with a wide viewport
        // fits the page to the screen width, and the two window settings let page scripts ask for
        // new windows.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
      
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        url = buildUrl();
        // host is parsed from the built URL. For a type with no page it is taken from
        // "?type=android" alone.
        host = Uri.parse(url).getHost();
        webView.loadUrl(url);
        // The wait dialog opened here is closed in both onPageFinished and onReceivedError, so a
        // failed load also ends the wait.
        initLogoWaitDialog(true);
        
        // The client is attached after loadUrl has been called, so the callbacks below apply to
        // that load and to later navigation.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLogoWaitDialog();
            }

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
                closeLogoWaitDialog();
			}

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    if (isLogin()) {

                        Intent intent = new Intent(
                                HelptWebviewActivity.this,
                                ApplicationListActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(
                                HelptWebviewActivity.this,
                                LoginHomeActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                return true;
            }

        });
        // The WebView does not save downloads itself. The file URL is handed to whichever app
        // handles an ACTION_VIEW intent for it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,String contentDisposition, String mimetype,long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can view this URL; the download is skipped.
                }
            }
        });
    }
    
    /**
     * Back finishes this screen when the WebView has history, instead of stepping back through
     * that history. With no history, or for any other key, the base class decides, and its result
     * is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            finish();
            handle = true;
        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }
    
    /**
     * Opens the betting-tips screen for lotteryType and sets RESULT_OK for a caller waiting on
     * this activity. It then records a Umeng event labelled with analyticsName, which is skipped
     * when that label is empty, as it is for types whose branch never sets it.
     */
    View.OnClickListener skillClickListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            Intent intent = WanFaJiQiaoNewActivity.buildIntent(HelptWebviewActivity.this, lotteryType);           
            startActivity(intent);            
            setResult(RESULT_OK);
            // 友盟统计点击事件
			if (!StringUtils.isEmpty((Object) analyticsName)) {
				MobclickAgent.onEvent(
						context, 
						"event_goucai_wanfashuoming_touzhujiqiao_caizhong",
					analyticsName);
			}
        }
    };

    /**
     * Request callbacks from the base activity; this screen takes no action on any of them.
     */
    @Override
    public void NeedResend(int action, Message msg) {

    }

    @Override
    public void ResponseError(int action, Message msg, boolean isnomobile) {

    }

    @Override
    public void ResponseSuccess(int action, Message msg) {

    }

	/**
	 * Receives clicks when readArguments registers this activity as the right-button listener for
	 * the Kuai 3 types; it does nothing.
	 */
	@Override
	public void onClick(View v) {
      
    }

}
