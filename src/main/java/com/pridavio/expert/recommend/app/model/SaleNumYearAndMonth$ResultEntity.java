package com.pridavio.expert.recommend.app.model;

public class SaleNumYearAndMonth$ResultEntity {
	 private int MONTH_ORDER_NUM;
	 /**
	  * Declared as Object, but the only setter takes an int, so values set here are boxed
	  * Integers. It starts null while the int count starts 0.
	  */
	 private Object MONTH_AMOUNT;
	 
	 
	public int getMONTH_ORDER_NUM() {
		return MONTH_ORDER_NUM;
	}
	/**
	 * The accessors use MOTH_AMOUNT while the field is MONTH_AMOUNT.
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
		return "ResultEntity [MONTH_ORDER_NUM=" + MONTH_ORDER_NUM
				+ ", MOTH_AMOUNT=" + MONTH_AMOUNT + "]";
	}
	 
}
