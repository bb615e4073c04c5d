/*
 * Holds one reply about odds limits: a result code and description, plus a ResultBean that keeps
 * two odds values as strings. Every method only reads or writes a field.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

public class LimitOdds implements Serializable{

	/**
	 * methodName and serviceName have no getter or setter in this class, unlike resultCode,
	 * resultDesc and result.
	 */
	private String methodName;
	private String serviceName;
	private String resultCode;
	private String resultDesc;
	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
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

	/**
	 * Static nested class, so it can be built on its own. Both values stay null until set, and
	 * nothing here parses them as numbers.
	 */
	public static class ResultBean implements Serializable {
		private String doubleSelectionOdds;
		private String multipleChoiceOdds;

		public String getDoubleSelectionOdds() {
			return doubleSelectionOdds;
		}

		public String getMultipleChoiceOdds() {
			return multipleChoiceOdds;
		}

		public void setDoubleSelectionOdds(String doubleSelectionOdds) {
			this.doubleSelectionOdds = doubleSelectionOdds;
		}

		public void setMultipleChoiceOdds(String multipleChoiceOdds) {
			this.multipleChoiceOdds = multipleChoiceOdds;
		}
	}

}
