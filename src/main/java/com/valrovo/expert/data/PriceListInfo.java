/*
 * Wraps a list of price and price-name pairs in PriceListInfo, whose list starts empty unless
 * replaced through the one-argument constructor or setResult.
 */
package com.valrovo.expert.data;

import java.util.ArrayList;

public class PriceListInfo {

	private ArrayList<PriceInfo> result = new ArrayList<PriceInfo>();

	/**
	 * Inner, non-static class, so each PriceInfo needs an enclosing PriceListInfo instance to be
	 * created; both fields are empty strings when built with the no-argument constructor.
	 */
	class PriceInfo {
		private String price = "";
		private String priceName = "";

		public PriceInfo() {
			super();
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

		public PriceInfo(String price, String priceName) {
			super();
			this.price = price;
			this.priceName = priceName;
		}

	}

	public ArrayList<PriceInfo> getResult() {
		return result;
	}

	public void setResult(ArrayList<PriceInfo> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Shows only the first element; an empty list prints the literal text null.
		return "PriceListInfo [result=" + (result.size() > 0 ? result.get(0).toString() : "null") + "]";
	}

	public PriceListInfo(ArrayList<PriceInfo> result) {
		super();
		this.result = result;
	}

	public PriceListInfo() {
		super();
	}

}
