/*
 * Carries a response listing rolling-recommendation display settings, one ResultEntity per type
 * with a whether-show flag, both kept as Strings.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 滚动推荐请求设置
 */
public class RollState implements Serializable {
	
	private String resultCode;
	private String resultDesc;
	/**
	 * Starts as an empty list, so getResult returns a non-null list until setResult replaces it,
	 * possibly with null.
	 */
	private ArrayList<RollState.ResultEntity> result = new ArrayList<RollState.ResultEntity>();
	
	public ArrayList<RollState.ResultEntity> getResult() {
		return result;
	}
	public String getResultCode() {
		return resultCode;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResult(ArrayList<RollState.ResultEntity> result) {
		this.result = result;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	public static class ResultEntity implements Serializable {
	
		/**
		 * The type and its flag are both raw Strings; nothing here limits their values or checks
		 * for duplicate types.
		 */
		private String type;
		private String whetherShow;
	
		public String getType() {
			return type;
		}
		public String getWhetherShow() {
			return whetherShow;
		}
		public void setType(String type) {
			this.type = type;
		}
		public void setWhetherShow(String whetherShow) {
			this.whetherShow = whetherShow;
		}
	}
}
