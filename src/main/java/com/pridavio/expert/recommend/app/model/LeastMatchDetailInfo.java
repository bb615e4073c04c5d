package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

/**
 * 
 * @Description: 最少场次详情
 */
public class LeastMatchDetailInfo implements Serializable{

	private String methodName;

	private String resultCode;

	private String resultDesc;

	private String serviceName;

	private LeastMatchDetailInfo$Result result;

	/**
	 * Leaves result null, and toString needs result to be set.
	 */
	public LeastMatchDetailInfo() {
	}

	public LeastMatchDetailInfo(LeastMatchDetailInfo$Result result) {
		this.result = result;
	}

	public String getMethodName() {
		return methodName;
	}

	public LeastMatchDetailInfo$Result getResult() {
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

	public void setResult(LeastMatchDetailInfo$Result result) {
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
		// Throws NullPointerException while result is null. Only result is printed; methodName,
		// resultCode, resultDesc and serviceName are left out.
		return "LeastMatchDetailInfo [result=" + result.toString() + "]";
	}
}
