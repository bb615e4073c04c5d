/*
 * Holds one response whose result is a list of league entries, alongside the method name, service
 * name, result code and description that came with it. The outer object stores references and
 * returns them unchanged, so a list passed to the constructor or setter is kept as given, and
 * later changes by the caller show through getResult. Each entry is a LeagueTypeInfo, an inner
 * class bound to an outer instance.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

public class ListLeagueTypeInfo implements Serializable {

	private String methodName; // 方法名
	private List<LeagueTypeInfo> result; // 结果集
	private String resultCode; // 结果代码
	private String resultDesc; // 结果描述
	private String serviceName; // 服务名

	public ListLeagueTypeInfo() {
		super();
	}

	public ListLeagueTypeInfo(List<LeagueTypeInfo> result) {
		super();
		this.result = result;
	}

	public String getMethodName() {
		return methodName;
	}

	public List<LeagueTypeInfo> getResult() {
		return result;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setResult(List<LeagueTypeInfo> result) {
		this.result = result;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@Override
	public String toString() {
		// Prints only the result list, not the code, description or names, and needs result to be
		// non-null because its toString is called directly.
		return "ListLeagueTypeInfo [result=" + result.toString() + "]";
	}

	/**
	 * Non-static, so each entry holds a reference to an enclosing ListLeagueTypeInfo and is
	 * created through one, e.g. outer.new LeagueTypeInfo(name, id).
	 */
	public class LeagueTypeInfo implements Serializable {

		private String NAME;
		private String ID; // 联赛id
		private String MATCHDATE; // 比赛日期
		/**
		 * Starts as an empty string rather than null, so getINFOSOURCE returns empty text until
		 * setINFOSOURCE runs.
		 */
		private String INFOSOURCE = "";

		public LeagueTypeInfo() {
			super();
		}

		public LeagueTypeInfo(String nAME, String iD) {
			super();
			NAME = nAME;
			ID = iD;
		}

		public String getID() {
			return ID;
		}

		public String getINFOSOURCE() {
			return INFOSOURCE;
		}

		public String getMATCHDATE() {
			return MATCHDATE;
		}

		public String getNAME() {
			return NAME;
		}

		public void setID(String iD) {
			ID = iD;
		}

		public void setINFOSOURCE(String iNFOSOURCE) {
			INFOSOURCE = iNFOSOURCE;
		}

		public void setMATCHDATE(String mATCHDATE) {
			MATCHDATE = mATCHDATE;
		}

		public void setNAME(String nAME) {
			NAME = nAME;
		}

		@Override
		public String toString() {
			// Leaves out INFOSOURCE, so two entries that differ only there print alike.
			return "LeagueTypeInfo{" + "NAME='" + NAME + '\'' + ", ID='" + ID + '\'' + ", MATCHDATE='" + MATCHDATE + '\'' + '}';
		}
	}
}
