/*
 * Holds a sales-statistics response: service and method names, a result code and description, and
 * a ResultEntity with a month's order count, amount and profit. It only stores values. The amount
 * is typed as Object, and its accessors are spelled MOTH.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

public class SaleNumYearAndMonth implements Serializable {
	private String methodName;
	private String serviceName;
	private String resultCode;
	private String resultDesc;
	private SaleNumYearAndMonth.ResultEntity result;
	
	public String getMethodName() {
		return methodName;
	}
	public SaleNumYearAndMonth.ResultEntity getResult() {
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
	public void setResult(SaleNumYearAndMonth.ResultEntity result) {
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
	
	

	public static class ResultEntity implements Serializable {
		 /**
		  * Field names are upper case and used as they stand, and the accessors follow them.
		  */
		 private int MONTH_ORDER_NUM;
		 /**
		  * Declared as Object but filled through an int setter, so after setMOTH_AMOUNT it holds a
		  * boxed Integer. Before that it is null.
		  */
		 private Object MONTH_AMOUNT;
	 
	 
		/** The month's profit, as the server formats it. */
		private String MONTH_PROFIT;

		/**
		 * This class has a getter for MONTH_PROFIT but no setter.
		 */
		public String getMONTH_PROFIT() {
			return MONTH_PROFIT;
		}

		public int getMONTH_ORDER_NUM() {
			return MONTH_ORDER_NUM;
		}
		/**
		 * Returns Object, so callers must cast or check its type. After setMOTH_AMOUNT(5) it
		 * returns an Integer of 5.
		 */
		public Object getMOTH_AMOUNT() {
			return MONTH_AMOUNT;
		}
		public void setMONTH_ORDER_NUM(int monthOrderNum) {
			this.MONTH_ORDER_NUM = monthOrderNum;
		}
		public void setMOTH_AMOUNT(int monthAmount) {
			this.MONTH_AMOUNT = monthAmount;
		}
		@Override
		public String toString() {
			// Prints the order count and the amount, labelled MOTH_AMOUNT. MONTH_PROFIT is left
			// out.
			return "ResultEntity [MONTH_ORDER_NUM=" + MONTH_ORDER_NUM
					+ ", MOTH_AMOUNT=" + MONTH_AMOUNT + "]";
		}
	 
	}
}
