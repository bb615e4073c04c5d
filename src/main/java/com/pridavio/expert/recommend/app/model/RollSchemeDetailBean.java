package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

/**
 * 滚动推荐方案详情
 */
public class RollSchemeDetailBean implements Serializable {
	
	private String methodName;
	private String serviceName;
	private String resultCode;
	private String resultDesc;
	/**
	 * result starts as an empty instance, so getResult stays non-null unless setResult(null) is
	 * called. Its fields can be read without a null check, but they are all null or 0 until
	 * filled.
	 */
	private RollSchemeDetailBean$RollSchemeResultBean result = new RollSchemeDetailBean$RollSchemeResultBean();
	
	public String getMethodName() {
		return methodName;
	}
	public RollSchemeDetailBean$RollSchemeResultBean getResult() {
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
	public void setResult(RollSchemeDetailBean$RollSchemeResultBean result) {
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
}
