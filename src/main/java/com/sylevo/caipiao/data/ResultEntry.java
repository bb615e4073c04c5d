package com.sylevo.caipiao.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One draw of a result list (issue, result numbers and draw time), or one page of bet records
 * under a match, where count is the number of records and items holds them.
 */
public class ResultEntry implements Serializable {
	public String issue;
	public String result;
	public String time;
	public int count;
	public ArrayList<BetRecordItem> items;

	public ResultEntry() {
		items = new ArrayList<BetRecordItem>();
	}

	public ResultEntry(String issue, String result, String time) {
		this();
		this.issue = issue;
		this.result = result;
		this.time = time;
	}

	public static class BetRecordItem implements Serializable {
		public String betId;
		public String userId;
		public String nickName;
		public String secretType;
		public String allRightCount;
		public String totalCount;
		public String missOneCount;
		public String hitMatches;
	}
}
