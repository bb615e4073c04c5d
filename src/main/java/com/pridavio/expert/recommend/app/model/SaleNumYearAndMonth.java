package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

public class SaleNumYearAndMonth implements Serializable {
	private String methodName;
	private String serviceName;
	private String resultCode;
	private String resultDesc;
	/**
	 * result stays null until set, unlike RollState, whose list starts empty. Check getResult
	 * before reading the month count or amount.
	 */
	private SaleNumYearAndMonth$ResultEntity result;
	
	public String getMethodName() {
		return methodName;
	}
	public SaleNumYearAndMonth$ResultEntity getResult() {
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
	public void setResult(SaleNumYearAndMonth$ResultEntity result) {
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
