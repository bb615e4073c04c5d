package com.pridavio.expert.recommend.app.model;

import java.util.List;

public class RankingExpertBean$Data {
	
	/**
	 * Holds the RankingExpertBean given to the constructor. Nothing here reads it, and toString
	 * leaves it out.
	 */
	final RankingExpertBean owner;
	
	private PageInfo pageInfo;
	private List<RankingExpertBean$ExpertInfo> data;
	
	public RankingExpertBean$Data(RankingExpertBean owner){
		this.owner = owner;
	}
	
	/**
	 * Returns null until setData is called; an empty list is never put in its place.
	 */
	public List<RankingExpertBean$ExpertInfo> getData() {
		return data;
	}
	public PageInfo getPageInfo() {
		return pageInfo;
	}
	public void setData(List<RankingExpertBean$ExpertInfo> data) {
		this.data = data;
	}
	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
	@Override
	public String toString() {
		return "Data{" +
				"pageInfo=" + pageInfo +
				", data=" + data +
				'}';
	}
}
