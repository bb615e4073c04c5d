/*
 * Drives the football betting screen: it feeds the view a Cursor of matches from FootballStore
 * through a LoaderManager loader, and refreshes the stored match list from the server. It rebuilds
 * the league filter and works out which pass types the current selection allows. It also counts
 * bets on a background thread. A bet-list request needs systemTime, so refreshAndSubmit fetches it
 * first when it is empty. Server results are written to the store on an io thread, and every view
 * call is made on the main thread. playTypes, validPlayTypes, the league lists, systemTime and the
 * pending subscription are shared state that these calls read and rewrite.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.TextUtils;

import com.google.common.primitives.Ints;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.caipiaodata.JCBetList;
import com.sylevo.cp365.caipiaodata.SystemTimeData;
import app.rx.ResponseData;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.provider.CursorConverter;
import com.sylevo.cp365.util.PassTypeUtil;
import com.zentarex.common.CombinationUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FootballPresenter implements LoaderManager.LoaderCallbacks {
/**
 * Passed to the JCBean single-pass checks in checkDanRules.
 */
String gameType="201";
LoaderManager loaderManager;
AttentionService dataApi;
String systemTime;
FootballContract.FootballView view;
FootballStore store;
/**
 * Selects which pass types updatePlayTypes accepts and which match limit addMatch enforces.
 */
byte playType;
boolean quickMode;

public FootballPresenter(LoaderManager loaderManager, AttentionService dataApi, String systemTime, FootballContract.FootballView view, FootballStore store, byte playType, boolean quickMode) {
	this.loaderManager = loaderManager;
	this.dataApi = dataApi;
	this.systemTime = systemTime;
	this.view = view;
	this.store = store;
	this.playType = playType;
	this.quickMode = quickMode;
}

public Cursor queryMatches(String sortType,boolean isAscAscend){
	return store.query(sortType,isAscAscend);
}

/**
 * Loader id 1 is the only id handled. The loader is created on first use and restarted afterwards,
 * so each call re-queries the store.
 */
public void startLoader(){
	Loader loader = loaderManager.getLoader(1);
	if(loader == null){
		loaderManager.initLoader(1,null,this);
	}else {
		loaderManager.restartLoader(1,null,this);
	}
}

@Override
public Loader<Cursor> onCreateLoader(int id,Bundle args){
	return store.createLoader();
}

@Override
public void onLoadFinished(Loader loader,Object data){
	handleLoadResult(loader,(Cursor) data);
}

@Override
public void onLoaderReset(Loader loader){
	// Passing null makes the view drop the cursor the loader is about to release.
	view.showMatches(null);
}

public void handleLoadResult(Loader loader,Cursor data){
	if(loader != null && loader.getId() == 1){
		view.showMatches(data);
	}
}

/**
 * 根据已选赛事重新生成过关方式
 */
public void refreshPlayTypeOptions(boolean isDan,ArrayList<JCBean> datas){
	// updatePlayTypes must run first, because the single-pass check below reads validPlayTypes.
	// Example: with no dan match, three matches give playTypes ["3串1"], and one match gives ["单关"]
	// only if that type is valid. With a dan match or no matches, playTypes stays empty.
	updatePlayTypes(datas);
	getPlayTypes().clear();
	if(!isDan){
		if(datas.size() > 0){
			if(datas.size() == 1){
				if(getValidPlayTypes().contains("单关")){
					getPlayTypes().add("单关");
				}
			}else {
				getPlayTypes().add(datas.size() + "串1");
			}
		}
	}
	view.showPassTypes(getValidPlayTypes().size() > 0,getPlayTypes());
}

/**
 * 按场次数和玩法计算可用的过关方式
 */
private void updatePlayTypes(ArrayList<JCBean> datas){
	// Each row from PassTypeUtil.getPassTypes is read as [match count, label]; rows whose count
	// does not parse are skipped. Count 1 is accepted only if checkDanRules passes. Other counts
	// depend on playType: 1–4 need count == size, and 16 accepts any count ≤ size. 17 needs count
	// == size and a label ending in "1", while 19 needs count ≤ size and a label ending in "串1".
	// Any other playType adds nothing beyond the single type. Example: playType 16 with 3 matches
	// accepts the rows with counts 1 (if dan rules pass), 2 and 3.
	int size = datas.size();
	getValidPlayTypes().clear();
	for(String[] temps : PassTypeUtil.getPassTypes()){
		Integer integer = Ints.tryParse(temps[0]);
		if(integer != null){
			if(integer == 1){
				if(checkDanRules(datas)){
					getValidPlayTypes().add(temps[1]);
				}
			}else {
				switch(playType){
				case 1:
				case 2:
				case 3:
				case 4:
					if(integer == size){
						getValidPlayTypes().add(temps[1]);
					}
					break;
				case 16:
					if(integer <= size){
						getValidPlayTypes().add(temps[1]);
					}
					break;
				case 17:
					if(integer == size && temps[1].endsWith("1")){
						getValidPlayTypes().add(temps[1]);
					}
					break;
				case 19:
					if(integer <= size && temps[1].endsWith("串1")){
						getValidPlayTypes().add(temps[1]);
					}
					break;
				}
			}
		}
	}
}

ArrayList<String> playTypes;
/**
 * Created lazily so callers never see null.
 */
public ArrayList<String> getPlayTypes(){
	if(playTypes == null){
		playTypes = new ArrayList<>();
	}
	return playTypes;
}

public void saveBetType(byte betType){
	store.saveBetType(betType);
}

public void refreshAndSubmit(byte betType,String suffix,com.trello.rxlifecycle3.LifecycleProvider<?> lifecycle){
	// Without a server time the time is fetched first; on failure only the loading state is hidden
	// and no bet list is requested.
	if(TextUtils.isEmpty(systemTime)){
		dataApi.getSystemTime()
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResponseData>() {
					@Override
					public void accept(ResponseData response) {
						SystemTimeData data = SystemTimeData.parse(response.stream, response.code);
						systemTime = data.systemTime;
						requestBetList(betType,suffix,lifecycle);
					}
				},new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						view.hideLoading();
					}
				});
	}else {
		requestBetList(betType,suffix,lifecycle);
	}
}

io.reactivex.disposables.Disposable subscription;

/**
 * 获取详情列表
 */
public void requestBetList(byte betType,String suffix,com.trello.rxlifecycle3.LifecycleProvider<?> lifecycle){
	// systemTime must be non-null here. Only the part before the first space is used, and a
	// non-empty suffix is appended after "@": "A B" with suffix "s" becomes "A@s".
	String time = systemTime.split(" ")[0];
	if(!TextUtils.isEmpty(suffix)){
		time += "@" + suffix;
	}
	// A request starts only when none exists yet or subscription.isDisposed() is true; otherwise the call
	// does nothing.
	if(subscription == null || subscription.isDisposed()){
		subscription = dataApi.getBetList((byte) 1,betType,"","-",time,"gg")
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResponseData>() {
					@Override
					public void accept(ResponseData response) {
						JCBetList result = JCBetList.parse(response.stream, response.code);
						ArrayList<JCBean> datas = getMatchList();
						boolean isSame = true;
						// The selection counts as unchanged only if every selected matchId occurs
						// as a substring of some betList entry; one miss stops the scan.
						for(JCBean item : datas){
							boolean exisit = false;
							for(String match : result.betList){
								if(match.contains(item.matchId)){
									exisit = true;
								}
							}
							if(!exisit){
								isSame = false;
								break;
							}
						}
						// With the selection intact and quickMode off, the view receives the
						// result, after the store is rewritten if haveNew. Otherwise, haveNew
						// rewrites the store without notifying onBetListLoaded, and no new data
						// resets the selection and reloads leagues.
						if(datas.size() > 0 && isSame && !quickMode){
							if(result.haveNew){//在显示的同时开始更新后台数据
								handleBetResult(result,true,datas);
							}else {
								view.onBetListLoaded(result,datas);
							}
						}else {
							if(result.haveNew){
								handleBetResult(result,false,datas);
							}else {
								reset();
								loadLeagues();
								view.updateTimeStamp(result.timeStamp);
								view.hideLoading();
							}
						}
					}
				},new ErrorHandler(){
					@Override
					public void accept(Throwable throwable) {
						super.accept(throwable);
						view.hideLoading();
					}
				});
	}
}

public void handleBetResult(JCBetList result,boolean refresh,ArrayList<JCBean> datas){
	// Both map steps run on io. The first clears old data and counts the remaining rows; the
	// second clears again if any remain, inserts the new list stamped with systemTime and notifies
	// observers. Only then does the main thread rebuild leagues and update the view.
	Observable.just("")
	.observeOn(io.reactivex.schedulers.Schedulers.io())
	.subscribeOn(io.reactivex.schedulers.Schedulers.io())
	.map(new io.reactivex.functions.Function<String,Integer>() {
		@Override
		public Integer apply(String s) throws Exception{
			store.clearOldData();
			Cursor c = store.queryAll();
			// A null cursor counts as zero rows; the cursor is closed here because only its count
			// is needed.
			int count = c == null ? 0 : c.getCount();
			if(c != null && !c.isClosed()){
				c.close();
			}
			return count;
		}
	})
	.map(new io.reactivex.functions.Function<Integer,Boolean>() {
		@Override
		public Boolean apply(Integer count) throws Exception{
			if(count > 0){
				store.clearOldData();
			}
			store.insertBetList(result.betList,systemTime);
			store.notifyDataChanged();
			return true;
		}
	})
	.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
	.subscribe(new Consumer<Boolean>() {
		@Override
		public void accept(Boolean success){
			loadLeagues();
			view.updateTimeStamp(result.timeStamp);
			view.hideLoading();
			if(refresh){
				view.onBetListLoaded(result,datas);
			}
		}
	},new ErrorHandler() {
		@Override
		public void accept(Throwable throwable){
			super.accept(throwable);
			view.hideLoading();
		}
	});
}

/**
 * 联赛列表选择数据
 */
public ArrayList<String> selectedLeagues = new ArrayList<>();
/**
 * Holds the same leagues as selectedLeagues, with "全部" in front as the first option.
 */
public ArrayList<String> leagueOptions = new ArrayList<>();
/**
 * 获取联赛列表
 */
public void loadLeagues(){
	// Runs the store query on the calling thread; callers in this class invoke it from main-thread
	// subscribers. Leagues are kept in cursor order without duplicates, and parent rows are
	// skipped.
	Cursor cursor = store.queryAll();
	ArrayList<JCBean> datas = CursorConverter.toJCBeans(cursor);
	selectedLeagues.clear();
	leagueOptions.clear();
	leagueOptions.add("全部");
	for(JCBean item : datas){
		if(!item.isParent && !selectedLeagues.contains(item.matchLeague)){
			selectedLeagues.add(item.matchLeague);
			leagueOptions.add(item.matchLeague);
		}
	}
	if(cursor != null && !cursor.isClosed()){
		cursor.close();
	}
}

ArrayList<String> validPlayTypes;
/**
 * Created lazily, like playTypes.
 */
public ArrayList<String> getValidPlayTypes(){
	if(validPlayTypes == null){
		validPlayTypes = new ArrayList<>();
	}
	return validPlayTypes;
}

public void setPlayType(byte type){
	playType = type;
	// The new type is also passed to the store, so later store operations use it too.
	store.setBetType(type);
}

public void selectPlayTypes(ArrayList<String> list){
	// More than five pass types are rejected and the current playTypes list is left unchanged.
	if(list.size() > 5){
		view.showPassTypeLimit(5);
	}else {
		getPlayTypes().clear();
		getPlayTypes().addAll(list);
		view.showPassTypes(getValidPlayTypes().size() > 0,list);
		countCombinations(getMatchList());
	}
}

/**
 * 统计注数
 */
public void countCombinations(final ArrayList<JCBean> datas){
	// For each selected match, one entry is added per non-empty selection kind, holding that
	// kind's pick count, in the order win/lose, let, score, half/full, total score, win score.
	// Example: 2 win/lose picks and 1 score pick give [2, 1]. A selected match with no picks adds
	// an empty list.
	List<List<Integer>> combinations = new ArrayList<>();
	for(JCBean item : datas){
		if(item.isSelected()){
			List<Integer> temp = new ArrayList<>();
			if(item.selectedList.size() > 0){
				temp.add(item.selectedList.size());
			}
			if(item.letSelectedList.size() > 0){
				temp.add(item.letSelectedList.size());
			}
			if(item.scoreSelectedList.size() > 0){
				temp.add(item.scoreSelectedList.size());
			}
			if(item.halfAllSelectedList.size() > 0){
				temp.add(item.halfAllSelectedList.size());
			}
			if(item.allScoreSelectedList.size() > 0){
				temp.add(item.allScoreSelectedList.size());
			}
			if(item.winScoreSelectedList.size() > 0){
				temp.add(item.winScoreSelectedList.size());
			}
			combinations.add(temp);
		}
	}
	// With no selected matches or no pass type, only the number of selected matches is shown.
	if(combinations.size() > 0 && getPlayTypes().size() > 0){
		// Copied so the background computation does not read playTypes while the main thread
		// changes it.
		final ArrayList<String> passTypes = new ArrayList<>(getPlayTypes());
		Observable.just(combinations)
				.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())//异步计算
				.map(new io.reactivex.functions.Function<List<List<Integer>>,Integer>() {
					@Override
					public Integer apply(List<List<Integer>> lists) throws Exception {//对彩种循环
						int count = 0;
						int music = 0;
						for(String playType : passTypes){
							if(playType.equals("单关")){
								// The single pass adds up every pick of every match in datas.
								// Example: 2 win/lose picks plus 1 score pick add 3.
								for(JCBean item : datas){
									int oneCount = item.selectedList.size() + item.letSelectedList.size() + item.scoreSelectedList.size()
											+ item.allScoreSelectedList.size() + item.halfAllSelectedList.size();
									music += oneCount + item.winScoreSelectedList.size();
								}
							}else {
								// For a type such as "2串1", index is 2. With fewer than all
								// matches, CombinationUtil.combine fills temp from the lists; when
								// index ≥ the match count, the whole list is the only group. Each
								// group's cartesian product is then counted by countBets, using
								// the label with "串" replaced by "_".
								int index = Integer.parseInt(playType.split("串")[0]);
								List<List<List<Integer>>> temp = new ArrayList<>();
								if(index < lists.size()){
									CombinationUtil.combine(lists,index,temp);
								}else {
									temp.add(lists);
								}
								for(List<List<Integer>> combination : temp){
									List<List<Integer>> play = new ArrayList<List<Integer>>();
									CombinationUtil.cartesian(combination,play);
									for(List<Integer> combination1 : play) {
										count += CombinationUtil.countBets(playType.replace("串", "_"), combination1);
									}
								}
							}
						}
						// Bets from multi-match pass types plus picks counted for the single pass.
						return count + music;
					}
				})
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) {
						view.showBetCount(integer);
					}
				});
	}else {
		view.showSelectedCount(combinations.size());
	}
}

/**
 * 保存赛事
 */
public void saveMatches(final ArrayList<JCBean> beans){
	// Each bean is saved and its parent row updated on an io thread. On the main thread, addMatch
	// runs when an item with the last bean's matchId arrives, so it runs once per occurrence of
	// that id. An empty list emits nothing, and errors are ignored.
	Observable.fromIterable(beans)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.map(new io.reactivex.functions.Function<JCBean,JCBean>() {
				@Override
				public JCBean apply(JCBean bean) throws Exception {
					store.saveMatch(bean);
					store.updateParent(bean.parentName,bean.isCurrent);
					return bean;
				}
			})
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(new Consumer<JCBean>() {
				@Override
				public void accept(JCBean item) {
					if(item.matchId.equals(beans.get(beans.size() - 1).matchId)){
						addMatch(beans.get(beans.size() - 1));
					}
				}
			},new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) {

				}
			}, new io.reactivex.functions.Action() {
				@Override
				public void run() throws Exception {

				}
			});
}

/**
 * 检查所选场次上限并更新过关方式
 */
public void addMatch(JCBean item){
	// Match limits: playType 2, 4 and 19 allow 4 matches, 3 allows 6, and any other type allows 8.
	// Example: playType 3 with 7 selected shows the limit 6 and removes item from the store again.
	int maxLimit;
	ArrayList<JCBean> datas = getMatchList();
	switch(playType){
		case 2:
		case 4:
		case 19:
			maxLimit = 4;
			break;
		case 3:
			maxLimit = 6;
			break;
		default:
			maxLimit = 8;
	}
	if(datas.size() <= maxLimit){
		boolean isDan = false;
		// One dan match is enough to stop refreshPlayTypeOptions from choosing a default pass
		// type.
		for(JCBean data:datas){
			if(data.isDan){
				isDan = true;
				break;
			}
		}
		refreshPlayTypeOptions(isDan,datas);
		countCombinations(datas);
	}else {
		view.showMatchLimit(maxLimit);
		store.removeMatch(item.matchId);
	}
}

/**
 * 数据库操作
 */

public ArrayList<JCBean> getMatchList(){
	return store.getSelectedMatches();
}

public void saveFilters(ArrayList<String> filter){
	store.saveFilters(filter);
}

public void reset(){
	// Clears the stored selection, then zeroes the count and both pass-type lists, so the view
	// shows no pass types.
	store.clearSelection();
	view.showBetCount(0);
	getValidPlayTypes().clear();
	getPlayTypes().clear();
	view.showPassTypes(getValidPlayTypes().size() > 0,getPlayTypes());
	view.setSelectionState(false);
}

public void loadBetDetail(String matchDetail,final String time,byte betType,com.trello.rxlifecycle3.LifecycleProvider<?> lifecycle){
	// The bet list is fetched for one match detail and written to the store with the given time;
	// no loading state is changed here.
	dataApi.getBetList((byte) 1,betType,"-","-",matchDetail,"gg")
			.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.compose(lifecycle.bindToLifecycle())
			.subscribe(new Consumer<ResponseData>() {
				@Override
				public void accept(ResponseData response) {
					JCBetList jc = JCBetList.parse(response.stream, response.code);
					store.updateBetDetail(jc.betList,time);
				}
			},new ErrorHandler());
}

/**
 * 判断所选赛事的所有玩法是否都支持单关
 */
public boolean checkDanRules(ArrayList<JCBean> datas){
	// For each match, every non-empty selection kind must pass its own rule; the first failure
	// stops the scan. Kinds with no picks leave the result unchanged, and an empty list returns
	// false.
	boolean isDan = true;
	for(JCBean item:datas){
		if(item.selectedList.size() > 0){
			isDan = item.isWinLoseDanguan(gameType);
			if(!isDan){
				break;
			}
		}

		if(item.letSelectedList.size() > 0){
			isDan = item.isLetWinLoseDanguan(gameType);
			if(!isDan){
				break;
			}
		}

		if(item.scoreSelectedList.size() > 0){
			isDan = item.isFootballScoreDanguan();
			if(!isDan){
				break;
			}
		}

		if(item.allScoreSelectedList.size() > 0){
			isDan = item.isAllScoreOrBigSmallDanguan(gameType);
			if(!isDan){
				break;
			}
		}

		if(item.halfAllSelectedList.size() > 0){
			isDan = item.isFootballHalfAllDanguan();
			if(!isDan){
				break;
			}
		}

		if(item.winScoreSelectedList.size() > 0){
			isDan = item.isWinScoreDanguan();
			if(!isDan){
				break;
			}
		}

	}
	return isDan && datas.size() > 0;
}

}
