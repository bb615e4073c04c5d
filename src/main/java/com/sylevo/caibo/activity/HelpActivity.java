/*
 * Shows a static help page for one lottery play, chosen by an integer key carried in the launching
 * intent. buildIntent or buildIntentWithName packs the key. onCreate hands the extras to
 * setupByType, which picks the title, the content layout, the strategy category wanfaType and the
 * analytics label playName. Only after that does initViews look up views in the chosen layout. The
 * strategy button opens WanFaJiQiaoNewActivity with wanfaType, while the group-buying key instead
 * builds an expandable question-and-answer list through HelpAdapter. The back key and this
 * activity's own click handler both report RESULT_OK before finishing.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;

/**
 * Implements OnClickListener so the K3 branches of setupByType can pass this activity itself as
 * the title right-button handler.
 */
public class HelpActivity extends BaseActivity implements OnClickListener{
    
	/**
	 * Key read from the intent; setupByType and initViews compare it against the constants below.
	 */
	int helpType ;
	
    /**
     * Help keys, one per page, sent as plain int values under HELP_KEY. Bundle.getInt yields 0 for
     * a missing key, so an intent without the key shows the JC_SPF page.
     */
    public static int JC_SPF = 0;
    public static int SSQ = 1;
    public static int SFC = 2;
    public static int RX11X5 = 3;
    public static int HEMAI = 4;
    public static int DALETOU = 5;
    public static int FC3D = 6;
    public static int BJDC = 7;
    public static int FIRST_PASS = 8;
    public static int GOLD_SILVER_BRONZE = 9;
    public static int NO_HELP_CONTENT = 10;
    public static int JC_FOOTBALL_SCORE = 11;
    public static int JC_FOOTBALL_GOALS = 12;
    public static int JC_FOOTBALL_HALFFULL = 13;
    public static int PAILIE5 = 14;
    public static int ERSHIER5 = 15;
    public static int QIXINGCAI = 16;
    public static int QILECAI = 17;
    public static int JC_BASKET_WINLOSE = 18;
    public static int JC_BASKET_HANDICAP = 19;
    public static int JC_BASKET_WINMARGIN = 20;
    public static int JC_BASKET_OVERUNDER = 21;
    public static int RX9 = 22;
    public static int HLJ_SSC = 23;
    public static int PAILIE3 = 24;
    public static int KL10 = 25;
    public static int NEW_K3 = 26;
    public static int JC_SPF_HANDICAP = 27;
    public static int JC_MIXED = 28;
    public static int JC_ONE_OF_TWO = 29;
    public static int JC_BASKET_MIXED = 30;
    public static int BD_HALFFULL = 31;
    public static int BD_GOALS = 32;
    public static int BD_SCORE = 33;
    public static int BD_UPDOWN = 34;
    public static int HAPPY_POKER = 35;
    public static int GD11X5 = 36;
    public static int JS_K3 = 37;
    public static int OLD_SSC = 38;
    public static int BD_WINLOSE_PASS = 39;
    public static int WC_CHAMPION = 40;
    public static int WC_RUNNERUP = 41;
    public static int JC_BIG_MIXED = 42;
    public static int HB_K3 = 43;
    public static int JL_K3 = 44;
    public static int JX11X5 = 45;
    public static int SX11X5 = 46;
    public static int NEW_K3_ALT = 47;

    

    /**
     * Bundle key shared by both builders and by setupByType; writer and reader must use the same
     * string.
     */
    static String HELP_KEY = "HELPKEY";

    /**
     * Read back only in the HEMAI branch of setupByType.
     */
    static String CAIZHONG_NAME_KEY = "CAIZHONGNAME";


	/**
	 * Packs only the help key, so a HEMAI page opened this way reads a null caizhongName, because
	 * getString returns null for a missing key.
	 */
	public static Intent buildIntent(Context c, int key) {
		Intent it = new Intent(c, HelpActivity.class);
		Bundle b = new Bundle();
		b.putInt(HELP_KEY, key);
		it.putExtras(b);
		return it;
	}

	/**
	 * Same as buildIntent, plus a name string stored under CAIZHONG_NAME_KEY.
	 */
	public static Intent buildIntentWithName(Context c, int key, String caizhongName) {
		Intent it = new Intent(c, HelpActivity.class);
		Bundle b = new Bundle();
		b.putInt(HELP_KEY, key);
		b.putString(CAIZHONG_NAME_KEY, caizhongName);
		it.putExtras(b);
		return it;
	}

	/**
	 * Strategy category passed to WanFaJiQiaoNewActivity. It stays 0 for keys whose branch never
	 * sets it, such as HEMAI, HAPPY_POKER or the world cup pages.
	 */
	int wanfaType = 0;
	/**
	 * Analytics label; wanfaTipsListener skips its event while this is empty.
	 */
	String playName = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getExtras returns null when the intent has no extras, and setupByType reads the bundle
		// without a check, so callers need one of the two builders or their own bundle.
		Bundle b = getIntent().getExtras();
		// setupByType must run before initViews, because it calls setContentView and initViews
		// looks up views in that layout.
		setupByType(b);
		initViews();
	}
	
    ImageButton helpButton;
    
    /**
     * Taken from the "fromcooperation" extra, which neither builder here sets, so it is false
     * unless the caller adds it; it chooses the back-button listener.
     */
    boolean fromCooperation;
    
    private void initViews(){
		// findViewById returns null when the chosen layout lacks this id, so the listener is
		// attached only on pages that contain the button.
		helpButton = (ImageButton) findViewById(R.id.jiangjininfo_imgbtn_help);
		if(helpButton != null) { 
			helpButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Only logged-in users reach the FAQ page; anyone else gets a toast and stays
					// here.
					if (!isLogin()) {
						showToast("请登录后再试.");
					} else {
						Intent it2 = FAQHelpActivity.buildIntent(context, 15);
						startActivity(it2);
					}
				}
			});
		}
		// These calls run after setupByType, so they come last. The poker and world cup keys get
		// no strategy button; every other key gets it wired to wanfaTipsListener, with its
		// background drawable removed.
		if(helpType == HAPPY_POKER||helpType == WC_CHAMPION
				||helpType == WC_RUNNERUP){
			setRighttButtonVisiable(false);
		}else{
			setRighttButtonVisiable(true);
			setTitleRightButton("投注技巧", wanfaTipsListener);
			baseLayout.rightButton.setBackgroundDrawable(null);
		}
    }
    
    private void setupByType(Bundle b) {
    	// A missing key reads as 0, which is JC_SPF.
    	helpType= b.getInt(HELP_KEY);
    	fromCooperation = b.getBoolean("fromcooperation", false);
        // Each branch sets the title, layout, wanfaType and playName for one key. A key with no
        // matching branch goes straight to the title-button setup below, with wanfaType 0 and an
        // empty playName.
        if(helpType == JC_SPF){
            setTitle("竞彩","胜平负");
            wanfaType = 0;
            // The plain and handicap keys share this layout; only the plain key hides the handicap
            // text view.
            setContentView(R.layout.shuoming_jingcaizuqiu);
            ((TextView)findViewById(R.id.shuoming_jingcaizuqiu_rangqiu)).setVisibility(View.GONE);
            
            playName = "竞彩胜平负";
        }else if(helpType == JC_SPF_HANDICAP){
            setTitle("竞彩", "胜平负(让球)");
            wanfaType = 0;
            setContentView(R.layout.shuoming_jingcaizuqiu);
            
            playName = "竞彩胜平负(让球)";
        } else if (helpType == SSQ) {
            setTitle("双色球");
            wanfaType = 7;
            setContentView(R.layout.shuoming_shuangseqiu);
            
            playName = "双色球";
        } else if (helpType == SFC) {
            setTitle("胜负彩");
            wanfaType = 1;
            setContentView(R.layout.shuoming_shengfucai);
            
            playName = "胜负彩";
        } else if (helpType == RX11X5) {
            setTitle("新11选5");
            wanfaType = 4;
            setContentView(R.layout.shuoming_shiyixuanwu);
            
            playName = "新11选5";
        } else if (helpType == SX11X5) {
            // Same title, wanfaType and playName as RX11X5, but a different layout.
            setTitle("新11选5");
            wanfaType = 4;
            setContentView(R.layout.shuoming_sxshiyixuanwu);
            
            playName = "新11选5";
        } 
        else if (helpType == GD11X5) {
            setTitle("广东11选5");
            wanfaType = 4;
            setContentView(R.layout.shuoming_gdshiyixuanwu);
            
            playName = "广东11选5";
        }
        else if (helpType == JX11X5) {
            setTitle("江西11选5");
            wanfaType = 4;
            // Reuses the Guangdong layout and overwrites its schedule text, so this only works
            // while that layout contains online_time.
            setContentView(R.layout.shuoming_gdshiyixuanwu);
            TextView onlineTime = (TextView) findViewById(R.id.online_time);
            onlineTime.setText("09:00-22:00    10分钟1期    每天78期");
            
            playName = "江西11选5";
        } else if (helpType == QILECAI) {
            setTitle("七乐彩");
            wanfaType = 13;
            setContentView(R.layout.shuoming_qilecai);
            // Html.fromHtml turns the font tags into colored spans. The target view exists only
            // after the setContentView just above, so that call must come first.
            Spanned textHtml = Html.fromHtml("开奖时先开出7个号码作为<font color='red'>基本号码</font>，在开出1个号码作为<font color='blue'>特别号码</font>");
            ((TextView)findViewById(R.id.shuoming_text)).setText(textHtml);
            
            playName = "七乐彩";
        } else if (helpType == HEMAI) {
            setTitle(R.string.buytogetherplay);

            setContentView(R.layout.shuoming_hemai_mbp);
            // Null when the intent was built by buildIntent.
            caizhongName = b.getString(CAIZHONG_NAME_KEY);

            ArrayList<HelpItem> hItems = new ArrayList<HelpItem>();
            
            // Titles and contents are paired by index. The loop runs over title.length, so content
            // needs at least as many entries, or content[i] throws ArrayIndexOutOfBoundsException.
            String title[] = getResources().getStringArray(R.array.hemaihelp_title);
            String content[] = getResources().getStringArray(R.array.hemaihelp_content);
            
            for (int i=0;i<title.length;i++) {
            	HelpItem hItem = new HelpItem();
            	hItem.setTitle2(title[i]);
            	hItem.setContent(content[i]);
            	hItems.add(hItem);
            }
            
            adapter = new HelpAdapter(getApplicationContext(), hItems);
            
			expandableList = (ExpandableListView)findViewById(R.id.hemaimbp_epdlist);
			expandableList.setAdapter(adapter);
			// Group 0 starts open, while expandedGroup still holds -1.
			expandableList.setSelectedGroup(selectedGroup);
			expandableList.expandGroup(selectedGroup);
			// keeps at most one group expanded; clicking the open group closes it
			expandableList.setOnGroupClickListener(new OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v,
						int groupPosition, long id) {
					// selectedGroup never changes, so group 0 is collapsed on every click.
					// Example: a first click on group 2 collapses 0, finds -1, opens 2 and records
					// 2. Clicking 2 again closes it and resets to -1. Clicking 3 instead closes 2
					// and opens 3.
					expandableList.collapseGroup(selectedGroup);
					if(expandedGroup == -1) {
						expandableList.expandGroup(groupPosition);
						expandedGroup = groupPosition;
					} else if(expandedGroup == groupPosition) {
						expandableList.collapseGroup(expandedGroup);
						expandedGroup = -1;
					} else {
					    expandableList.collapseGroup(expandedGroup);
						expandableList.expandGroup(groupPosition);
						expandedGroup = groupPosition;
					}
					// Returning true consumes the click, so the list's default toggle does not run
					// on top of this one.
					return true;
				}
			});
        }else if(helpType == DALETOU){
            setTitle("大乐透");
            wanfaType = 8;
            setContentView(R.layout.shuoming_daletou);
            
            playName = "大乐透";
        }else if(helpType == FC3D){
            setTitle(R.string.fucai3d);
            setContentView(R.layout.shuoming_fucai);
            wanfaType = 9;
            
            playName = "福彩3D";
        }else if(helpType == BJDC){
            setTitle("单场", "让球胜平负");
            setContentView(R.layout.shuoming_beijingdanchang);
            wanfaType = 3;
            
            playName = "单场让球胜平负";
        }
        else if (helpType == FIRST_PASS) {
            // This branch and GOLD_SILVER_BRONZE set only a title, leaving wanfaType 0 and
            // playName empty.
            setTitle("第一名过关");
        }
        else if (helpType == NO_HELP_CONTENT) {
            // this type has no help page of its own
        }
        else if (helpType == GOLD_SILVER_BRONZE) {
            setTitle("金银铜竞猜玩法");
        }
       else if(helpType == JC_FOOTBALL_SCORE){
            setTitle("竞彩足球","比分");
            setContentView(R.layout.shuoming_jingcaizuqiu_bifen);
            wanfaType = 0;
            playName = "竞彩足球比分";
        }
       else if(helpType == JC_FOOTBALL_GOALS){
            setTitle("竞彩足球","总进球数");
            setContentView(R.layout.shuoming_jingcaizuqiu_zongjinqiushu);
            wanfaType = 0;
            playName = "竞彩足球总进球数";
        }
       else if(helpType == JC_FOOTBALL_HALFFULL){
            setTitle("竞彩足球","半全场胜平负");
            setContentView(R.layout.shuoming_jingcaizuqiu_banchangspf);
            wanfaType = 0;
            playName = "竞彩足球半全场胜平负";
        }
       else if(helpType == PAILIE5){
            setTitle("排列五");
            wanfaType = 11;
            setContentView(R.layout.shuoming_pailiefive);
            
            playName = "排列五";
        }
       else if(helpType == ERSHIER5){
           setTitle("22选5");
           wanfaType = 14;
           setContentView(R.layout.shuoming_ershierxuanwu);
           
           playName = "22选5";
       }
       else if(helpType == QIXINGCAI){
            setTitle("七星彩");
            wanfaType = 12;
            setContentView(R.layout.shuoming_qixingcai);
            
            playName = "七星彩";
        }
        else if(helpType == JC_BASKET_WINLOSE){
            setTitle("竞彩篮球","胜负");   
            wanfaType = 2;
            setContentView(R.layout.shuoming_jingcailanqiu_shengfu); 
            
            playName = "竞彩篮球胜负";
        }
        else if(helpType == JC_BASKET_HANDICAP){
            setTitle("竞彩篮球","让分胜负");
            wanfaType = 2;
            setContentView(R.layout.shuoming_jingcailanqiu_rangfenshengfu); 
            
            playName = "竞彩篮球让分胜负";
        }
        else if(helpType == JC_BASKET_WINMARGIN){
            setTitle("竞彩篮球","胜分差");
            wanfaType = 2;
            setContentView(R.layout.shuoming_jingcailanqiu_shengfencha); 
            
            playName = "竞彩篮球胜分差";
        }
        else if(helpType == JC_BASKET_OVERUNDER){
            setTitle("竞彩篮球","大小分");  
            wanfaType = 2;
            setContentView(R.layout.shuoming_jingcailanqiu_daxiaofen);
            
            playName = "竞彩篮球大小分";
        }
        else if(helpType == HLJ_SSC){
            setTitle("黑龙江时时彩");
            wanfaType = 5;
            setContentView(R.layout.shuoming_shishicai);
            
            playName = "黑龙江时时彩";
        }else if (helpType == OLD_SSC){
			setTitle("老时时彩");
			wanfaType = 5;
			setContentView(R.layout.shuoming_cqshishicai);
            
            playName = "老时时彩";
		}else if(helpType == RX9){
            setTitle("任选九");
            // Shares wanfaType 1 with SFC.
            wanfaType = 1;
            setContentView(R.layout.shuoming_renxuanqiu);
            
            playName = "任选九";
        }
       else if(helpType == PAILIE3){
           setTitle("排列三");
           wanfaType = 10;
           setContentView(R.layout.shuoming_pailiethree);
           
           playName = "排列三";
       }
       else if(helpType == KL10){
            wanfaType = 6;
            setTitle("快乐十分");
            setContentView(R.layout.shuoming_kuaile10);
            
            playName = "快乐十分";
       }else if(helpType == NEW_K3){
           // The K3 branches show the right button here and give it this activity as listener;
           // initViews later calls setTitleRightButton again with wanfaTipsListener.
           wanfaType = 14;
           setTitle("新快3");
           setContentView(R.layout.shuoming_kuaisan);
           setRighttButtonVisiable(true);
   		   setTitleRightButton("投注技巧", this);
   		   TextView kuaiSanHelpTips = (TextView) findViewById(R.id.kuaisan_help_tips);
   		   kuaiSanHelpTips.setText(Html.fromHtml("每期开出 <font color='red'>3</font>个数字作为开奖号码，每个数字取值范围为<font color='red'>1</font>-<font color='red'>6</font>（相当于摇三个骰子）"));
    	   
           playName = "新快3";
       }else if(helpType == NEW_K3_ALT){
           wanfaType = 14;
           setTitle("新快3");
           setContentView(R.layout.shuoming_kuaisan);
           setRighttButtonVisiable(true);
   		   setTitleRightButton("投注技巧", this);
   		   // Same layout as NEW_K3, but this variant fills tv_time with its own schedule text.
   		   TextView onlineTime = (TextView) findViewById(R.id.tv_time);
   		   onlineTime.setText("08:40-22:00    10分钟1期    每天80期");
   		   TextView kuaiSanHelpTips = (TextView) findViewById(R.id.kuaisan_help_tips);
   		   kuaiSanHelpTips.setText(Html.fromHtml("每期开出 <font color='red'>3</font>个数字作为开奖号码，每个数字取值范围为<font color='red'>1</font>-<font color='red'>6</font>（相当于摇三个骰子）"));
    	   
           playName = "新快3";
       }else if(helpType == JS_K3){
           wanfaType = 14;
           setTitle("江苏快3");
           setContentView(R.layout.shuoming_jskuaisan);
           setRighttButtonVisiable(true);
   		   setTitleRightButton("投注技巧", this);
   		   TextView kuaiSanHelpTips = (TextView) findViewById(R.id.kuaisan_help_tips);
   		   kuaiSanHelpTips.setText(Html.fromHtml("每期开出 <font color='red'>3</font>个数字作为开奖号码，每个数字取值范围为<font color='red'>1</font>-<font color='red'>6</font>（相当于摇三个骰子）"));
    	   
           playName = "江苏快3";
       }else if(helpType == JL_K3){
           wanfaType = 14;
           setTitle("吉林快3");
           // Reuses the Jiangsu layout and overwrites its online_time text with this key's
           // schedule.
           setContentView(R.layout.shuoming_jskuaisan);
           setRighttButtonVisiable(true);
   		   setTitleRightButton("投注技巧", this);
   		   TextView onlineTime = (TextView) findViewById(R.id.online_time);
           onlineTime.setText("08:20-21:30    10分钟1期    每天79期");
   		   TextView kuaiSanHelpTips = (TextView) findViewById(R.id.kuaisan_help_tips);
   		   kuaiSanHelpTips.setText(Html.fromHtml("每期开出 <font color='red'>3</font>个数字作为开奖号码，每个数字取值范围为<font color='red'>1</font>-<font color='red'>6</font>（相当于摇三个骰子）"));
    	   
           playName = "吉林快3";
       }else if(helpType == HB_K3){
           wanfaType = 14;
           setTitle("湖北快3");
           setContentView(R.layout.shuoming_hbkuaisan);
           setRighttButtonVisiable(true);
   		   setTitleRightButton("投注技巧", this);
   		   TextView kuaiSanHelpTips = (TextView) findViewById(R.id.kuaisan_help_tips);
   		   kuaiSanHelpTips.setText(Html.fromHtml("每期开出 <font color='red'>3</font>个数字作为开奖号码，每个数字取值范围为<font color='red'>1</font>-<font color='red'>6</font>（相当于摇三个骰子）"));
   		   
           playName = "湖北快3";
       }else if(helpType == JC_MIXED){
            wanfaType = 0;
            setTitle("竞彩混投");
            setContentView(R.layout.shuoming_jingcaihuntou);
            
            playName = "竞彩混投";
       }else if(helpType == JC_BIG_MIXED){
    	   // This key sets no layout here, only its title, wanfaType and playName.
    	   wanfaType = 0;
           setTitle("竞彩大混投");
           
           playName = "竞彩大混投";
       }else if (helpType == JC_ONE_OF_TWO) {
    	   wanfaType = 0;
    	   setTitle("竞彩二选一");
    	   setContentView(R.layout.shuoming_jingcaierxuanyi);
    	   
       	   playName = "竞彩二选一";
       }else if(helpType == JC_BASKET_MIXED){
            setTitle("竞彩篮球","混投");
            setContentView(R.layout.shuoming_jingcailanqiu_huntou);
            wanfaType = 2;
            
            playName = "竞彩篮球混投";
       }else if(helpType == BD_HALFFULL) {
            setTitle("单场","半全场");
            setContentView(R.layout.shuoming_beidan_flatnegitave);
            wanfaType = 3;
            
            playName = "单场半全场";
        } else if (helpType == BD_GOALS) {
            setTitle("单场","进球数");
            setContentView(R.layout.shuoming_beidan_goals);
            wanfaType = 3;
            
            playName = "单场进球数";
        } else if (helpType == BD_SCORE) {
            setTitle("单场","比分");
            setContentView(R.layout.shuoming_beidan_match);
            wanfaType = 3;
            
            playName = "单场比分";
        } else if (helpType == BD_UPDOWN) {
            setTitle("单场","上下单双");
            setContentView(R.layout.shuoming_beidan_updown);
            wanfaType = 3;
            
            playName = "单场上下单双";
        } else if (helpType == HAPPY_POKER) {
            setTitle("快乐扑克");
            setContentView(R.layout.shuoming_happypocker);
            
            playName = "快乐扑克";
		} else if (helpType == WC_CHAMPION) {
            // The world cup branches set no wanfaType or playName, and initViews hides their
            // strategy button.
            setTitle("世界杯冠军");
            setContentView(R.layout.shuoming_shijiebei_guanjun);
		} else if (helpType == WC_RUNNERUP) {
            setTitle("世界杯冠亚军");
			setContentView(R.layout.shuoming_shijiebei_guanyajun);
		} else if (helpType == BD_WINLOSE_PASS) {
            setTitle("单场","胜负过关");
            setContentView(R.layout.shuoming_beidan_sfguoguan);
            wanfaType = 3;
            
            playName = "单场胜负过关";
        }
        
        // Every key except NEW_K3 and JS_K3 shows the right button here; those two already showed
        // it in their own branches.
        if(helpType != NEW_K3&&helpType != JS_K3){
        	setRighttButtonVisiable(true);
        }
    
		// Only the back-button listener differs between cooperation launches and ordinary ones.
		if(fromCooperation){
			setTitleLeftImageButton(R.drawable.title_btn_back, cooperationBackListener);
		}else{
			setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		}
    }
    
    /**
     * Field initializers run at construction, before onCreate, so these already hold 0 and -1 when
     * the HEMAI list is built. selectedGroup is the group opened first; expandedGroup is the one
     * opened by a click, or -1 for none.
     */
    int selectedGroup = 0;
    int expandedGroup = -1;
    
	/**
	 * Holder for one title and its answer text in the HEMAI list.
	 */
	class HelpItem {
		String title;

		public String getTitle() {
			return title;
		}

		public void setTitle2(String title) {
			this.title = title;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		String content;
	}

	String caizhongName = "";
    
    HelpAdapter adapter;
    ExpandableListView expandableList;
    
    /**
     * Presents each HelpItem as a group showing its title, with exactly one child showing its
     * content. Ids are plain positions and are declared unstable.
     */
    public class HelpAdapter extends BaseExpandableListAdapter {
		ArrayList<HelpItem> items;

		Context c;

		public HelpAdapter(Context context, ArrayList<HelpItem> hItems) {
			super();
			this.c = context;
			this.items = hItems;
		}

		public Object getChild(int groupPosition, int childPosition) {
			return items.get(groupPosition).getContent();
		}

		public long getChildId(int groupPosition, int childPosition) {
			return groupPosition;
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			// The stored text marks line breaks with a literal backslash-n pair. These are turned
			// into <br> before HTML parsing, so they render as breaks in the TextView.
			View content = LayoutInflater.from(getApplicationContext())
					.inflate(R.layout.faq_item_child_mbp, null);

			((TextView) content.findViewById(R.id.faq_content)).setText(Html.fromHtml(items
					.get(groupPosition).getContent().replace("\\n", "<br>")));

			return content;
		}

		public int getChildrenCount(int groupPosition) {
			return 1;
		}

		public Object getGroup(int groupPosition) {
			return items.get(groupPosition).getTitle();
		}

		public int getGroupCount() {
			return items.size();
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public View getGroupView(final int groupPosition,
				boolean isExpanded, View convertView, ViewGroup parent) {
			// The arrow image and background follow isExpanded, so the open group stands out from
			// the white closed ones.
			View group = LayoutInflater.from(HelpActivity.this).inflate(R.layout.faq_item_mbp, null);
			TextView titleTV = (TextView)group.findViewById(R.id.faq_title);
			ImageView imageview = (ImageView)group.findViewById(R.id.wfjq_group_arrow);
			
			titleTV.setText(getGroup(groupPosition).toString());
			
			if(isExpanded) {
				imageview.setImageResource(R.drawable.wfjq_right_selected);
				group.setBackgroundColor(getColorFromRes(R.color.wanfajiqiao_checked));
			} else {
				imageview.setImageResource(R.drawable.wfjq_up_normal);
				group.setBackgroundColor(getColorFromRes(R.color.white));
			}
			
			return group;
		}

		public boolean hasStableIds() {
			return false;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}
    
    /**
     * Opens the strategy page for wanfaType and sets RESULT_OK without finishing this page. The
     * analytics event is sent only with a non-empty playName, so a click on the HEMAI page logs
     * nothing.
     */
    OnClickListener wanfaTipsListener = new OnClickListener() {
        
        @Override
        public void onClick(View v) {
        	Intent wanfajiqiao = WanFaJiQiaoNewActivity.buildIntent(HelpActivity.this, wanfaType);
        	startActivity(wanfajiqiao);
            setResult(RESULT_OK);
            if (!StringUtils.isEmpty((Object) playName)) {
            	MobclickAgent.onEvent(context, "event_goucai_wanfashuoming_touzhujiqiao_caizhong", playName);
			}
        }
    };

    @Override
    public void onClick(View v) {
        if (v.equals(getRightButton())) {
        	Intent toStrategy = WanFaJiQiaoNewActivity.buildIntent(this, wanfaType);
        	startActivity(toStrategy);
        }
        setResult(RESULT_OK);
        finish();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_BACK == keyCode){
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
    
    /**
     * Network callbacks required by the base class; nothing here sends a request, so all three do
     * nothing.
     */
    @Override
    public void NeedResend(int RequestID, Message msg) {}
    @Override
    public void ResponseError(int RequestID, Message msg, boolean isConnectFail) {}
    @Override
    public void ResponseSuccess(int RequestID, Message msg) {}
}
