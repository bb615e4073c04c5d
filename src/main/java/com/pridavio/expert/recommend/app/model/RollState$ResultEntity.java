package com.pridavio.expert.recommend.app.model;

public class RollState$ResultEntity {
	
	private String type;
	/**
	 * whetherShow is a String, not a boolean; compare its text instead of testing it as true or
	 * false.
	 */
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
