package com.pridavio.expert.recommend.app.model;

/**
 * 专家排行榜bean实体
 */
public class RankingExpertBean {
	
	private String resultCode;     //返回码
	private String resultDesc;  //返回信息
	/**
	 * result stays null until setResult is called. No default instance is made here, so callers
	 * must check getResult before reading the page info or list.
	 */
	private RankingExpertBean$Data result;   //返回结果集
	
	public RankingExpertBean$Data getResult() {
		return result;
	}
	public String getResultCode() {
		return resultCode;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResult(RankingExpertBean$Data result) {
		this.result = result;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	@Override
	public String toString() {
		return "MyAttentionItemBean{" +
				"resultCode='" + resultCode + '\'' +
				", resultDesc='" + resultDesc + '\'' +
				", result=" + result +
				'}';
	}
}
