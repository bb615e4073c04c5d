/*
 * Wraps a list of price entries with the method name, service name, result code and description
 * from the same response. Each PriceInfo pairs a price with its display name, both kept as
 * strings. PriceInfo is an inner class, so entries are tied to an outer ListPriceInfo and are
 * created through one, e.g. outer.new PriceInfo(price, name).
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 价格集合
 */
public class ListPriceInfo implements Serializable {

	private String methodName; // 方法名
	private List<PriceInfo> result; // 结果集
	private String resultCode; // 结果代码
	private String resultDesc; // 结果描述
	private String serviceName; // 服务名

	public ListPriceInfo() {
		super();
	}

	/**
	 * Keeps the caller's list itself, so later additions to it show up in getResult.
	 */
	public ListPriceInfo(List<PriceInfo> result) {
		super();
		this.result = result;
	}

	public String getMethodName() {
		return methodName;
	}

	public List<PriceInfo> getResult() {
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

	public void setResult(List<PriceInfo> result) {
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
		// Shows only the result list and needs it non-null, since its toString is called directly.
		return "ListPriceInfo [result=" + result.toString() + "]";
	}

	/**
	 * A separate type from the PriceInfo in PriceListInfo, which has the same two fields; this one
	 * is Serializable and its fields start as null instead of empty text.
	 */
	public class PriceInfo implements Serializable {

		/**
		 * Held as text, so any arithmetic on it needs parsing by the caller first.
		 */
		private String price; // 价格
		private String priceName; // 价格名称

		public PriceInfo() {
			super();
		}

		public PriceInfo(String price, String priceName) {
			super();
			this.price = price;
			this.priceName = priceName;
		}

		public String getPrice() {
			return price;
		}

		public String getPriceName() {
			return priceName;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setPriceName(String priceName) {
			this.priceName = priceName;
		}

		@Override
		public String toString() {
			return "PriceInfo [price=" + price + ", priceName=" + priceName
					+ "]";
		}
	}
}
