/*
 * Holds a response whose result is a ResultBean with four string values, one each for basketBall,
 * asian, jcSingle and jcCombine, plus method name, service name, result code and description.
 * Unlike the other nested types here, ResultBean is static, so it can be created on its own with
 * new PublishRemain.ResultBean(). Both classes are Serializable and use only the implicit
 * no-argument constructor.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

public class PublishRemain implements Serializable{

	private String methodName;
	/**
	 * Null until setResult; no toString is declared, so the printed form is the default class name
	 * and hash.
	 */
	private ResultBean result;
	private String resultCode;
	private String resultDesc;
	private String serviceName;


	public String getMethodName() {
		return methodName;
	}

	public ResultBean getResult() {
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

	public void setResult(ResultBean result) {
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

	public static class ResultBean implements Serializable {

		/**
		 * All four are strings with no default, so each is null until its setter runs; no numeric
		 * parsing happens here.
		 */
		private String basketBall;
		private String asian;
		private String jcSingle;
		private String jcCombine;


		public String getAsian() {
			return asian;
		}

		public String getBasketBall() {
			return basketBall;
		}

		public String getJcCombine() {
			return jcCombine;
		}

		public String getJcSingle() {
			return jcSingle;
		}

		public void setAsian(String asian) {
			this.asian = asian;
		}

		public void setBasketBall(String basketBall) {
			this.basketBall = basketBall;
		}

		public void setJcCombine(String jcCombine) {
			this.jcCombine = jcCombine;
		}

		public void setJcSingle(String jcSingle) {
			this.jcSingle = jcSingle;
		}



	}
}
