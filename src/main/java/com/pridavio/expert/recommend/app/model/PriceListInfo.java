/*
 * Holds a list of price entries, each a price and its display name as strings. The list starts
 * empty rather than null, and each PriceInfo field starts as empty text.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.ArrayList;

public class PriceListInfo {

	private ArrayList<PriceInfo> result = new ArrayList<>();

	public PriceListInfo() {
		super();
	}

	public PriceListInfo(ArrayList<PriceInfo> result) {
		super();
		// Replaces the default empty list with the one given; passing null removes the non-null
		// default.
		this.result = result;
	}

	public ArrayList<PriceInfo> getResult() {
		return result;
	}

	public void setResult(ArrayList<PriceInfo> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Prints only the first entry, or the word null when the list is empty; with three
		// entries, only the first one's price and name appear.
		return "PriceListInfo [result=" + (result.size() > 0 ? result.get(0).toString() : "null") + "]";
	}

	/**
	 * Package-private and non-static, so only this package can name it, and each instance needs an
	 * enclosing PriceListInfo.
	 */
	class PriceInfo {

		private String price = ""; // 价格
		private String priceName = ""; // 价格名称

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
			return "PriceInfo [price=" + price + ", priceName=" + priceName + "]";
		}
	}
}
